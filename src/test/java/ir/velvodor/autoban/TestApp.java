package ir.velvodor.autoban;

import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: a logged-in user, and the dashboard opened as MainActivity opens it. */
final class TestApp {
    private TestApp() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static SessionHandler loggedIn() {
        SessionHandler session = new SessionHandler(context());
        session.loginUser("ali", "Ali Rezaei", "app-token-ali");
        return session;
    }

    static DashboardActivityNew dashboard(Intent intent) {
        loggedIn();
        return Robolectric.buildActivity(DashboardActivityNew.class, intent).setup().get();
    }
}
