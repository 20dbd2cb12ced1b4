/*
 * Covers the dashboard toolbar's overflow menu. It checks the version title, four check toggles
 * kept in the session, their checked state after the menu is rebuilt, and the SMS toggle posting
 * to the stub server. A second test points the session at an address where nothing listens and
 * expects the connect_fail toast.
 */
package ir.velvodor.autoban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The dashboard's overflow menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * As a JUnit rule, the stub server's setup and teardown wrap each test method.
     */
    @Rule
    public StubServer server = new StubServer();

    /**
     * Called again after invalidateOptionsMenu, so later checks run against the rebuilt menu
     * instead of the Menu fetched earlier.
     */
    private Menu menu(DashboardActivityNew dashboard) {
        return ((MaterialToolbar) dashboard.findViewById(R.id.toolbar)).getMenu();
    }

    @Test
    public void togglesAreKeptAndShownCheckedAndSmsPostsToTheServer() throws Exception {
        DashboardActivityNew dashboard = TestApp.dashboard(new Intent());
        Menu menu = menu(dashboard);
        assertEquals("Version 1.1.0", menu.findItem(R.id.nav_ver).getTitle().toString());

        int[] toggles = {R.id.nav_autosave, R.id.nav_silent, R.id.nav_vibrate, R.id.nav_sms};
        for (int toggle : toggles) {
            menu.performIdentifierAction(toggle, 0);
        }
        SessionHandler session = new SessionHandler(TestApp.context());
        // Each getter gives "1" once its toggle is on, so the four joined give "1111".
        assertEquals("1111", session.getAutosave() + session.getSilent() + session.getVibrate() + session.getSms());
        // The SMS toggle also sends a request, and this toast shows that the server answered.
        StubServer.waitFor(() -> "SMS alerts are on".equals(ShadowToast.getTextOfLatestToast()));
        // The stub server stored "Y" under the user ali.
        assertEquals("Y", server.data().getJSONObject("users").getJSONObject("ali").getString("sms"));

        dashboard.invalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        for (int toggle : toggles) {
            assertTrue(menu(dashboard).findItem(toggle).isChecked());
        }

        // A second press of silent turns it back to "0".
        menu(dashboard).performIdentifierAction(R.id.nav_silent, 0);
        assertEquals("0", session.getSilent());
    }

    @Test
    public void smsToastsConnectFailWhenTheServerIsOut() throws Exception {
        DashboardActivityNew dashboard = TestApp.dashboard(new Intent());
        // Nothing normally listens on port 1 of the loopback address, so the SMS request fails to
        // connect.
        new SessionHandler(TestApp.context()).setServer("http://127.0.0.1:1");
        menu(dashboard).performIdentifierAction(R.id.nav_sms, 0);
        StubServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(dashboard.getString(R.string.connect_fail), ShadowToast.getTextOfLatestToast());
    }
}
