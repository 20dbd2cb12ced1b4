/*
 * Checks SplashScreen and LockscreenActivity. For the splash, it covers the intro video, the
 * switch of the default locale to English, the five-second hand-off to MainActivity, two-press
 * back handling and the receiver for push broadcasts. For the lock screen, it checks that the
 * layout shows over the keyguard and turns the screen on. Deadlines are checked on the main
 * looper's simulated clock, just before and exactly at each one.
 */
package ir.velvodor.autoban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Locale;

/** The splash screen and the lock screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashPlaysTheIntroAppliesTheLanguageAndOpensMainActivityAfterFiveSeconds() {
        // Starting from French means the "en" checked below must have been set by the splash.
        Locale.setDefault(Locale.FRENCH);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        VideoView video = splash.findViewById(R.id.videoView);
        assertEquals("android.resource://ir.velvodor.autoban/raw/intro", shadowOf(video).getVideoURIString());
        assertEquals("en", Locale.getDefault().getLanguage());

        // At 4900 ms nothing has started; the next 100 ms reach exactly five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOnTheSplashArmsFirstAndLeavesOnTheSecondPress() {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        SplashScreen splash = controller.get();

        // The first back press only arms the exit and does not finish the activity.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        splash.onBackPressed();
        assertTrue(splash.isFinishing());

        // once left, the splash's 5 s no longer open MainActivity
        controller.pause().stop().destroy();
        // Five idle seconds after destroy show that the delayed opening of MainActivity was
        // dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void pushBroadcastOpensTheLockScreenASecondLaterUnlessFlagged() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // only the app's own broadcasts reach the splash's receiver
        assertTrue(shadowOf(TestApp.context()).getRegisteredReceivers().stream().anyMatch(receiver ->
                receiver.broadcastReceiver == splash.bc_incaming_fcm && (receiver.flags & Context.RECEIVER_NOT_EXPORTED) != 0));
        // The action the splash's receiver listens for; the same intent is sent twice, first with
        // a flag and then without.
        Intent push = new Intent("ir.velvodor.autoban.FetchIncomingFCM");
        // With incoming_fcm1 true, a full second passes and no lock screen starts.
        TestApp.context().sendBroadcast(new Intent(push).putExtra("incoming_fcm1", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(TestApp.context()).getNextStartedActivity());

        TestApp.context().sendBroadcast(push);
        // Without the flag, nothing has started at 999 ms; 1 ms more brings the lock screen at
        // exactly one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(TestApp.context()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent lock = shadowOf(TestApp.context()).getNextStartedActivity();
        assertEquals(LockscreenActivity.class.getName(), lock.getComponent().getClassName());
    }

    @Test
    public void lockScreenShowsItsLayoutOverTheLockScreenAndTurnsTheScreenOn() {
        LockscreenActivity lock = Robolectric.buildActivity(LockscreenActivity.class).setup().get();
        // The shadow records the show-when-locked and turn-screen-on requests the activity made.
        assertTrue(shadowOf(lock).getShowWhenLocked());
        assertTrue(shadowOf(lock).getTurnScreenOn());
        // isShown is true only when the view and all of its ancestors are visible and attached.
        assertTrue(lock.findViewById(R.id.btn_door).isShown());
        assertTrue(lock.findViewById(R.id.imageView).isShown());
    }
}
