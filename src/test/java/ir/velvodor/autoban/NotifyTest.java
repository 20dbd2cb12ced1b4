/*
 * Tests the Notify screen of DashboardActivityNew against the stub server. It covers opening the
 * screen from a push through SplashScreen and MainActivity, filling the device spinner, paging
 * pictures, posting the door, alarm and live codes, polling during live, and saving the shown
 * picture. open stores the fragment's root view in the shared field view, which shownPicture and
 * text read, so open must run before those helpers. Pictures are identified by colour: the colour
 * on screen is matched with that of the JPEG the stub serves for a device token and picture
 * number.
 */
package ir.velvodor.autoban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** The Notify screen against stubs/server.py. */
@RunWith(RobolectricTestRunner.class)
public class NotifyTest {
    /**
     * As a JUnit rule, the stub server's setup and teardown wrap each test method.
     */
    @Rule
    public StubServer server = new StubServer();

    /**
     * Root view of the Notify fragment opened most recently; each call to open replaces it.
     */
    private View view;

    /**
     * Runs pending fragment transactions first, so the fragment in R.id.content is the one just
     * requested, then keeps its view for the helpers.
     */
    private View open(DashboardActivityNew dashboard) {
        dashboard.getSupportFragmentManager().executePendingTransactions();
        view = dashboard.getSupportFragmentManager().findFragmentById(R.id.content).requireView();
        return view;
    }

    /** Opens Notify from the bottom navigation and lets it load the newest picture. */
    private void openFromTheNavigation() throws InterruptedException {
        DashboardActivityNew dashboard = TestApp.dashboard(new Intent());
        ((BottomNavigationView) dashboard.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_notify);
        open(dashboard);
        TestApp.secondPasses();
    }

    /**
     * Builds the dashboard with the extras a notification carries, "notify_menu" and a device
     * name.
     */
    private static DashboardActivityNew fromNotification(String device) {
        return TestApp.dashboard(new Intent().putExtra("menuFragment", "notify_menu").putExtra("cheshmiName", device));
    }

    private int shownPicture() {
        return TestApp.shownColour(view);
    }

    /**
     * Colour of the JPEG that the stub server serves for this token and picture number.
     */
    private static int picture(String token, int number) throws Exception {
        return TestApp.colour(StubServer.jpeg(token, number));
    }

    private String text(int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The host's storage, mounted as on a phone. */
    private static void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Lists the public Pictures directory; the number of files shows how many saves happened.
     */
    private static File[] savedPictures() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
    }

    @Test
    public void notificationOpensNotifyWithItsDeviceAndAutoSavesThePicture() throws Exception {
        // a body without a newline names the device up to its end
        Intent plain = new Intent().putExtra("body", "Device:Back yard");
        SplashScreen plainSplash = Robolectric.buildActivity(SplashScreen.class, plain).setup().get();
        assertEquals("Back yard", shadowOf(plainSplash).getNextStartedActivity().getStringExtra("cheshmiName"));

        // Autosave set to "1", together with the mounted storage, makes the picture save itself
        // once it loads.
        TestApp.loggedIn().setAutosave("1");
        mountStorage();
        Intent push = new Intent().putExtra("body", "Device:Back yard\nRing");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, push).setup().get();
        // The splash reads the device from the body "Device:Back yard\nRing" and forwards it, with
        // the notify_menu target, to MainActivity.
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals("notify_menu", toMain.getStringExtra("menuFragment"));
        assertEquals("Back yard", toMain.getStringExtra("cheshmiName"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Each hop is driven by hand: the intent MainActivity started is used to build the
        // dashboard.
        DashboardActivityNew dashboard = Robolectric.buildActivity(DashboardActivityNew.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        open(dashboard);
        // Opening from a notification leaves the bottom navigation's item at index 2 checked.
        assertTrue(((BottomNavigationView) dashboard.findViewById(R.id.navigation)).getMenu().getItem(2).isChecked());

        TestApp.secondPasses();
        TestApp.secondPasses();
        assertEquals("Back yard", ((Spinner) view.findViewById(R.id.cheshmispinner)).getSelectedItem());
        // Selecting "Back yard" put its token, "tok-back", into the session.
        assertEquals("tok-back", new SessionHandler(TestApp.context()).getUserDetails().getDeviceToken());
        assertEquals(picture("tok-back", 1), shownPicture());
        // One more second lets the autosave finish and show its toast.
        TestApp.secondPasses();
        assertEquals(dashboard.getString(R.string.image_save_on_picture_folder), ShadowToast.getTextOfLatestToast());
        // Exactly one file, so the picture was saved once.
        assertEquals(1, savedPictures().length);
    }

    @Test
    public void aSlowDeviceListStillSelectsTheNotifiedDevice() throws Exception {
        // The stub server is held with STOP so that the device list arrives late; CONT below lets
        // it answer.
        server.signal("STOP");
        open(fromNotification("Back yard"));
        // Two seconds pass with no answer, so the screen is set up before any device list exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        server.signal("CONT");
        TestApp.secondPasses();
        TestApp.secondPasses();
        // Even so, the notified device ends up selected once the list arrives.
        assertEquals("Back yard", ((Spinner) view.findViewById(R.id.cheshmispinner)).getSelectedItem());
        assertEquals("tok-back", new SessionHandler(TestApp.context()).getUserDetails().getDeviceToken());
    }

    @Test
    public void devicesFillTheSpinnerAndChoosingOneShowsItsNewestPicture() throws Exception {
        openFromTheNavigation();
        // The first spinner entry, tok-front, opens on its picture 1 with a battery reading of "75
        // %".
        assertEquals(picture("tok-front", 1), shownPicture());
        assertEquals("75 %", text(R.id.txt_BatteryStatus));

        ((Spinner) view.findViewById(R.id.cheshmispinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting a device shows a dialog while it loads; the test waits until that dialog
        // closes.
        StubServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(picture("tok-back", 1), shownPicture());
        assertEquals("50 %", text(R.id.txt_BatteryStatus));
        SessionHandler session = new SessionHandler(TestApp.context());
        assertEquals("tok-back", session.getUserDetails().getDeviceToken());
    }

    @Test
    public void previousAndNextAskTheServerForEachPictureAndItsRefusalIsShown() throws Exception {
        openFromTheNavigation();
        // Each press of previous asks for the next older picture: first number 2, then 3.
        for (int number = 2; number <= 3; number++) {
            view.findViewById(R.id.btn_img_per).performClick();
            StubServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(picture("tok-front", number), shownPicture());
        }
        // Next goes back from picture 3 to picture 2.
        view.findViewById(R.id.btn_img_nxt).performClick();
        StubServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(picture("tok-front", 2), shownPicture());

        // From 2, two presses of previous ask for 3 and then 4. The stub has no picture 4, so its
        // refusal "No picture 4" is toasted and picture 3 stays on screen.
        view.findViewById(R.id.btn_img_per).performClick();
        view.findViewById(R.id.btn_img_per).performClick();
        StubServer.waitFor(() -> "No picture 4".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(picture("tok-front", 3), shownPicture());
    }

    @Test
    public void doorAlarmAndLivePostTheirCodesAndLivePollsThePicture() throws Exception {
        // The codes posted by the door, alarm and live cards, in the same order as cards.
        String[] codes = {"0700", "0200", "0500"};
        int[] cards = {R.id.openDoorCard, R.id.alarmCard, R.id.liveCard};
        for (int i = 0; i < cards.length; i++) {
            // Each round opens a fresh dashboard, so the card starts enabled.
            open(fromNotification("Front door"));
            TestApp.secondPasses();
            TestApp.secondPasses();
            assertTrue(view.findViewById(cards[i]).isEnabled());
            view.findViewById(cards[i]).performClick();
            // The card disables itself at once when clicked.
            assertFalse(view.findViewById(cards[i]).isEnabled());
            // Messages accumulate on tok-front, so after round i the list holds i + 1 entries and
            // entry i has this round's code; round 2, for example, expects 3 entries with "0500"
            // last.
            int sent = i + 1;
            StubServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            JSONArray messages = server.data().getJSONObject("devices").getJSONObject("tok-front").getJSONArray("messages");
            assertEquals(sent, messages.length());
            assertEquals(codes[i], messages.getJSONObject(i).getString("appmessage"));
            assertEquals("ali", messages.getJSONObject(i).getString("username"));
        }

        // After the live card, the response text shows the live string.
        assertEquals(TestApp.context().getString(R.string.live), text(R.id.ResponceText));
        ((ImageView) view.findViewById(R.id.imageView)).setImageDrawable(null);
        // Clearing the image and idling 100 ms lets the next poll fill it again, showing that live
        // refreshes the picture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StubServer.waitFor(() -> ((ImageView) view.findViewById(R.id.imageView)).getDrawable() != null);
        assertEquals(picture("tok-front", 1), shownPicture());
        for (int poll = 1; poll < 300; poll++) {
            // The response text blinks every 10 steps of 100 ms: it is visible when (poll - 1) %
            // 20 is 10 to 19. Poll 11 gives 10, so it is visible; poll 21 gives 0, so it is
            // hidden.
            assertEquals(View.VISIBLE == view.findViewById(R.id.ResponceText).getVisibility(), (poll - 1) % 20 >= 10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // At step 300, where the pattern would show the text, it is hidden, so the blinking stops
        // after about 30 s of polling.
        assertEquals(View.INVISIBLE, view.findViewById(R.id.ResponceText).getVisibility());

        // leaving while live runs ends it: no poll answers on the screen that is gone
        DashboardActivityNew dashboard = fromNotification("Front door");
        open(dashboard);
        TestApp.secondPasses();
        TestApp.secondPasses();
        // Live is started here, and the navigation then leaves Notify.
        view.findViewById(R.id.liveCard).performClick();
        StubServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((BottomNavigationView) dashboard.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_home);
        dashboard.getSupportFragmentManager().executePendingTransactions();
        // With the server stopped, any late poll fails. The loop mixes simulated and real time for
        // about a second and makes no assertion, so the test fails only if something throws.
        server.stop();
        for (int poll = 0; poll < 10; poll++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void saveWritesTheShownPictureIntoThePicturesFolder() throws Exception {
        mountStorage();
        DashboardActivityNew dashboard = TestApp.dashboard(new Intent());
        // The floating action button leads to Notify, whose view open then picks up.
        dashboard.findViewById(R.id.fab).performClick();
        open(dashboard);
        TestApp.secondPasses();
        // The toast is read right after the click with no wait.
        view.findViewById(R.id.saveCard).performClick();
        assertEquals(dashboard.getString(R.string.image_save_on_picture_folder), ShadowToast.getTextOfLatestToast());
        assertEquals(1, savedPictures().length);
        // The saved file is given a .jpg name.
        assertTrue(savedPictures()[0].getName().endsWith(".jpg"));
    }
}
