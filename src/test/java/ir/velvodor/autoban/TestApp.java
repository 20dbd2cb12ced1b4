package ir.velvodor.autoban;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Test helpers: a logged-in user, and the dashboard opened as MainActivity opens it. */
final class TestApp {
    private TestApp() {
    }

    static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    static SessionHandler loggedIn() {
        SessionHandler session = new SessionHandler(context());
        session.loginUser("ali", "Ali Rezaei", "app-token-ali");
        return session;
    }

    /** Lets one second of the Notify screen's start-up timer pass once the server has answered. */
    static void secondPasses() throws InterruptedException {
        StubServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StubServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static int colour(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The colour of a JPEG (each stub picture has its own). */
    static int colour(byte[] jpeg) {
        return colour(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
    }

    /** The colour of the picture that a Notify screen shows. */
    static int shownColour(View notify) {
        return colour(((BitmapDrawable) ((ImageView) notify.findViewById(R.id.imageView)).getDrawable()).getBitmap());
    }

    /** The dashboard's controller, for tests that stop, start or destroy it as its host does. */
    static ActivityController<DashboardActivityNew> dashboardController(Intent intent) {
        loggedIn();
        return Robolectric.buildActivity(DashboardActivityNew.class, intent).setup();
    }

    static DashboardActivityNew dashboard(Intent intent) {
        return dashboardController(intent).get();
    }
}
