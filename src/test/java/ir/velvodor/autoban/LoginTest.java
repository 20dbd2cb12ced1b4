/*
 * Exercises MainActivity's login and sign-up forms against the stub server. Each test builds the
 * activity, fills EditTexts and clicks a button. It then either waits for DashboardActivityNew to
 * start with MainActivity finishing, or waits for a toast carrying the server's refusal and checks
 * that nothing started. Field errors for an empty username or a mismatched confirmation are read
 * right after the click, without any wait. The last test covers a session that is already logged
 * in, which goes straight on and forwards the notification extras.
 */
package ir.velvodor.autoban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Login and sign-up against stubs/server.py. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * As a JUnit rule, the stub server's setup and teardown wrap each test method.
     */
    @Rule
    public StubServer server = new StubServer();

    /**
     * Builds and fully sets up MainActivity, then drains the main looper so work posted during
     * startup has run before fields are typed.
     */
    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private void type(MainActivity main, int field, String text) {
        ((EditText) main.findViewById(field)).setText(text);
    }

    /**
     * Polls until an activity start is queued, because the answer arrives asynchronously. It then
     * asserts that the start is the dashboard and that MainActivity is finishing, and returns that
     * intent.
     */
    private Intent dashboardOpened(MainActivity main) throws InterruptedException {
        StubServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DashboardActivityNew.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        return next;
    }

    /**
     * Waits for any toast, checks its text, then confirms nothing was started, so a refusal leaves
     * the user on the form.
     */
    private void staysRefused(MainActivity main, String reason) throws InterruptedException {
        StubServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(reason, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void loginStoresTheUserAndOpensTheDashboard() throws Exception {
        MainActivity main = main();
        type(main, R.id.login_email, "ali");
        type(main, R.id.login_password, "ali123");
        main.findViewById(R.id.login_button).performClick();

        dashboardOpened(main);
        SessionHandler session = new SessionHandler(TestApp.context());
        assertTrue(session.isLoggedIn());
        assertEquals("ali", session.getUserDetails().getUsername());
    }

    @Test
    public void anEmptyFieldOrARefusedLoginShowsTheReasonAndStays() throws Exception {
        MainActivity main = main();
        type(main, R.id.login_password, "ali123");
        main.findViewById(R.id.login_button).performClick();
        // With the username blank, the error sits on the username field and is read with no wait.
        assertEquals(main.getString(R.string.empty_username), ((EditText) main.findViewById(R.id.login_email)).getError());

        type(main, R.id.login_email, "ali");
        type(main, R.id.login_password, "wrong");
        main.findViewById(R.id.login_button).performClick();
        staysRefused(main, "Invalid username or password");
        // A refused login must leave no logged-in session behind.
        assertFalse(new SessionHandler(TestApp.context()).isLoggedIn());
    }

    @Test
    public void signUpRefusesAMismatchOrATakenNameThenStoresTheNewUserAndOpensTheDashboard() throws Exception {
        MainActivity main = main();
        ((ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // Idling lets ViewPager2 settle on item 1, the sign-up page, before its fields are typed
        // into.
        shadowOf(Looper.getMainLooper()).idle();
        type(main, R.id.signup_fullname, "Reza Karimi");
        type(main, R.id.signup_email, "reza");
        type(main, R.id.signup_password, "reza123");
        type(main, R.id.signup_confirm, "reza124");
        main.findViewById(R.id.signup_button).performClick();
        // The confirmation differs from the password in its last character, so the error lands on
        // the confirm field.
        assertEquals(main.getString(R.string.password_mismatch), ((EditText) main.findViewById(R.id.signup_confirm)).getError());

        // "sara" is a name the stub server already holds, so this otherwise valid attempt is
        // refused as taken.
        type(main, R.id.signup_email, "sara");
        type(main, R.id.signup_confirm, "reza123");
        main.findViewById(R.id.signup_button).performClick();
        staysRefused(main, "This username is taken");

        // Back to the free name with matching passwords, the sign-up now succeeds.
        type(main, R.id.signup_email, "reza");
        main.findViewById(R.id.signup_button).performClick();

        dashboardOpened(main);
        assertEquals("reza", new SessionHandler(TestApp.context()).getUserDetails().getUsername());
        // The server's stored data is read back to confirm that the full name travelled with the
        // request.
        assertEquals("Reza Karimi", server.data().getJSONObject("users").getJSONObject("reza").getString("fullname"));
    }

    @Test
    public void aLoggedInUserGoesStraightOnWithTheNotificationsExtras() {
        // A session is put in place before MainActivity is built.
        TestApp.loggedIn();
        Intent intent = new Intent().putExtra("menuFragment", "notify_menu").putExtra("cheshmiName", "Back yard");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        // The start is checked right after setup with no wait, so the hand-off happens during
        // setup.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DashboardActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals("notify_menu", next.getStringExtra("menuFragment"));
        assertEquals("Back yard", next.getStringExtra("cheshmiName"));
    }
}
