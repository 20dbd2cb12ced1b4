/*
 * Drives the doorbell's ring against the stub server. With the screen on, a ring must switch the
 * dashboard to Notify with the message "Ringing", set the connection type to "loc" and start one
 * media player on the raw cheshmi01 tone. With the display off, a ring must start
 * LockscreenActivity instead. Every MediaPlayer created is collected through the shadow's create
 * listener, so the size of that list counts the tones started. The dashboard goes through a stop
 * and start first and is destroyed at the end, which checks that each ring is heard once and not
 * at all after destruction.
 */
package ir.velvodor.autoban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Display;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A ring from the doorbell on the local network. */
@RunWith(RobolectricTestRunner.class)
public class DoorbellRingTest {
    /**
     * As a JUnit rule, the stub server's setup and teardown wrap the test method.
     */
    @Rule
    public StubServer server = new StubServer();

    @Test
    public void ringPlaysTheToneAndShowsNotifyWithTheScreenOnOrTheLockScreenWithItOff() throws Exception {
        Doorbell.ringToneIsPlayable();
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every new player's shadow is recorded here; the list size is the number of tones started
        // so far.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ActivityController<DashboardActivityNew> controller = TestApp.dashboardController(new Intent());
        DashboardActivityNew dashboard = controller.get();
        // the dashboard stopped and started again still hears each ring once
        controller.pause().stop().start().resume();

        Doorbell.ring();
        // The ring is handled asynchronously, so the test polls until the fragment swap happens
        // instead of asserting at once.
        Doorbell.waitFor(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.content) instanceof NotifyFragmentNew);
        Fragment notify = dashboard.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals("Ringing", notify.requireArguments().getString("Incoming_message"));
        assertEquals("Notify", ((MaterialToolbar) dashboard.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("loc", new SessionHandler(TestApp.context()).getConntype());
        // Exactly one player after the pause, stop, start and resume cycle means this ring was
        // acted on once.
        assertEquals(1, players.size());
        assertTrue(players.get(0).isReallyPlaying());
        assertEquals(DataSource.toDataSource(TestApp.context(), Uri.parse("android.resource://ir.velvodor.autoban/raw/cheshmi01")),
                players.get(0).getDataSource());

        // Turning the default display off changes how the next ring is presented.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setState(Display.STATE_OFF);
        // Clearing activity starts queued earlier makes the wait below react only to this ring.
        shadowOf(TestApp.context()).clearNextStartedActivities();
        Doorbell.ring();
        Doorbell.waitFor(() -> shadowOf(TestApp.context()).peekNextStartedActivity() != null);
        Intent lock = shadowOf(TestApp.context()).getNextStartedActivity();
        assertEquals(LockscreenActivity.class.getName(), lock.getComponent().getClassName());
        // The second ring still plays a tone, so the count reaches 2.
        assertEquals(2, players.size());

        // once the dashboard is gone, a ring reaches it no more
        controller.pause().stop().destroy();
        Doorbell.ring();
        // Nothing should happen here, so the test idles a fixed two seconds rather than waiting on
        // a condition, then checks that no player and no activity appeared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, players.size());
        assertNull(shadowOf(TestApp.context()).getNextStartedActivity());
    }
}
