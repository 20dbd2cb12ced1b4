/*
 * Robolectric test that walks the app's opening path screen by screen and prints what each one
 * shows, without asserting anything. start builds SplashScreen and advances the main looper's
 * clock five seconds. It then repeatedly takes the next activity that the current one started,
 * builds it with that intent and prints it, until an activity starts nothing more. print and
 * printTexts write the title and each visible text view, depth-first.
 */
package ir.velvodor.autoban;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app as its host does (README: the start command): launches SplashScreen, lets its
 * 5 s pass, follows each activity that it starts and prints the screen that shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    /** The app's web server: stubs/server.py on 127.0.0.1, which the server setting points at. */
    @Rule
    public StubServer server = new StubServer();

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
        print(activity);
        // idleFor moves the paused main looper's clock forward, running the delayed posts that
        // fall due within five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next;
        // getNextStartedActivity consumes the recorded intent, so each start is followed once; the
        // loop ends when the newest activity has started nothing.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            // The class name in the intent's component is resolved by reflection, so any activity
            // type can be built.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            // This runs the tasks that the new activity posted during setup before its screen is
            // printed.
            shadowOf(Looper.getMainLooper()).idle();
            print(activity);
        }
    }

    private static void print(Activity activity) {
        MaterialToolbar toolbar = activity.findViewById(R.id.toolbar);
        System.out.println("== " + activity.getClass().getSimpleName() + " | title: "
                + (toolbar != null ? toolbar.getTitle() : activity.getTitle()));
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            // An invisible or gone view is skipped together with all its children.
            return;
        }
        // EditText is tested before TextView because it is a TextView subclass; fields print as
        // [hint: text].
        if (view instanceof EditText) {
            System.out.println("   [" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
