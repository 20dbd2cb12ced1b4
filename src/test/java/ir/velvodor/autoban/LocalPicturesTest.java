/*
 * Checks that, once a ring has put the connection in "loc" mode, Notify's next and previous
 * buttons page through the pictures the doorbell sent. Each shown image is identified by comparing
 * its colour with the colour of the JPEG that was sent. The test starts at the newest picture and
 * steps to the older one, where next must be disabled. It then steps back to the newer one.
 */
package ir.velvodor.autoban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Next and previous with connection "loc", over the pictures that the doorbell sent. */
@RunWith(RobolectricTestRunner.class)
public class LocalPicturesTest {
    @Rule
    public StubServer server = new StubServer();

    @Test
    public void nextAndPreviousReadThePicturesThatCameOnTheLocalNetwork() throws Exception {
        Doorbell.ringToneIsPlayable();
        DashboardActivityNew dashboard = TestApp.dashboard(new Intent());
        // The ring is what switches the connection type to "loc", as checked below.
        Doorbell.ring();
        byte[] older = StubServer.jpeg("tok-front", 2);
        byte[] newer = StubServer.jpeg("tok-back", 1);
        Doorbell.picture(older, 2);
        Doorbell.picture(newer, 3);
        assertEquals("loc", new SessionHandler(TestApp.context()).getConntype());

        ((BottomNavigationView) dashboard.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_notify);
        dashboard.getSupportFragmentManager().executePendingTransactions();
        View notify = dashboard.getSupportFragmentManager().findFragmentById(R.id.content).requireView();
        // Two secondPasses calls let the Notify screen settle before any button is pressed.
        TestApp.secondPasses();
        TestApp.secondPasses();

        notify.findViewById(R.id.btn_img_nxt).performClick();
        // The first press of next shows the newer picture, the one sent last.
        assertEquals(TestApp.colour(newer), TestApp.shownColour(notify));
        notify.findViewById(R.id.btn_img_nxt).performClick();
        assertEquals(TestApp.colour(older), TestApp.shownColour(notify));
        // At the older picture, the end of the two, next is disabled.
        assertFalse(notify.findViewById(R.id.btn_img_nxt).isEnabled());
        // Previous walks back toward the newer picture.
        notify.findViewById(R.id.btn_img_per).performClick();
        assertEquals(TestApp.colour(newer), TestApp.shownColour(notify));
    }
}
