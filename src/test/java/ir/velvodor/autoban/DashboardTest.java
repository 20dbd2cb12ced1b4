/*
 * Robolectric tests of DashboardActivityNew, with a StubServer rule in place. They cover switching
 * screens through bottom navigation and the floating button, with their toolbar titles, and the
 * layouts of Home, Settings and Profile. They also cover the start-up permission and overlay
 * requests, the repeat request after a denial, and the back-press exit dialog. The shown helper
 * runs pending fragment transactions before reading the fragment in the content container, and
 * deny passes a refusal straight to onRequestPermissionsResult.
 */
package ir.velvodor.autoban;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The dashboard's navigation, permissions, exit dialog and plain screens. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * The same stub web server rule that AppHost uses.
     */
    @Rule
    public StubServer server = new StubServer();

    private Fragment shown(DashboardActivityNew dashboard) {
        // Fragment commits run asynchronously, so without this the previous screen could still be
        // found after a selection.
        dashboard.getSupportFragmentManager().executePendingTransactions();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void bottomNavigationAndTheFloatingButtonOpenEachScreenWithItsTitle() {
        DashboardActivityNew dashboard = TestApp.dashboard(new Intent());
        MaterialToolbar toolbar = dashboard.findViewById(R.id.toolbar);
        BottomNavigationView navigation = dashboard.findViewById(R.id.navigation);
        assertTrue(shown(dashboard) instanceof HomeFragmentNew);
        // The third menu item is Notify, the slot that the floating-button check relies on later.
        assertEquals(R.id.nav_notify, navigation.getMenu().getItem(2).getItemId());

        // Each item differs from the one before it, starting away from the initial Home screen and
        // ending back at Home, so every selection is a real change.
        int[] items = {R.id.nav_history, R.id.nav_notify, R.id.nav_settings, R.id.nav_profile, R.id.nav_home};
        Class<?>[] screens = {HistoryFragmentNew.class, NotifyFragmentNew.class, SettingsFragmentNew.class,
                ProfileFragment.class, HomeFragmentNew.class};
        int[] titles = {R.string.history, R.string.notify, R.string.setting, R.string.profile, R.string.home};
        for (int i = 0; i < items.length; i++) {
            // Selecting an item must both swap the fragment and set the toolbar title to the
            // matching string.
            navigation.setSelectedItemId(items[i]);
            assertEquals(screens[i], shown(dashboard).getClass());
            assertEquals(dashboard.getString(titles[i]), toolbar.getTitle().toString());
        }

        // The floating button also leads to Notify and must mark its menu item checked, so the
        // navigation bar and the screen agree.
        dashboard.findViewById(R.id.fab).performClick();
        assertTrue(shown(dashboard) instanceof NotifyFragmentNew);
        assertEquals(dashboard.getString(R.string.notify), toolbar.getTitle().toString());
        assertTrue(navigation.getMenu().getItem(2).isChecked());
    }

    @Test
    public void homeSettingsAndProfileShowTheirLayouts() {
        DashboardActivityNew dashboard = TestApp.dashboard(new Intent());
        BottomNavigationView navigation = dashboard.findViewById(R.id.navigation);
        // Each screen is recognised by a view id from its layout: the user guide card, the
        // ringtone card and the logout button.
        assertNotNull(shown(dashboard).requireView().findViewById(R.id.userGuideCard));
        navigation.setSelectedItemId(R.id.nav_settings);
        assertNotNull(shown(dashboard).requireView().findViewById(R.id.changeRingtoneCard));
        navigation.setSelectedItemId(R.id.nav_profile);
        assertNotNull(shown(dashboard).requireView().findViewById(R.id.logout_button));
    }

    private static void deny(DashboardActivityNew dashboard, ShadowActivity.PermissionsRequest request) {
        // One denial per requested permission keeps the results array the same length as the
        // permissions array.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The request code is passed back unchanged, so the dashboard treats this as the answer to
        // its own request.
        dashboard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
    }

    @Test
    public void startAsksForThePermissionsAndTheOverlayScreen() {
        // The controller is kept so the test can drive the lifecycle later.
        ActivityController<DashboardActivityNew> controller = TestApp.dashboardController(new Intent());
        DashboardActivityNew dashboard = controller.get();
        ShadowActivity.PermissionsRequest asked = shadowOf(dashboard).getLastRequestedPermission();
        // The first request asks for exactly the dashboard's permissionsStr array, in order.
        assertArrayEquals(dashboard.permissionsStr, asked.requestedPermissions);
        Intent overlay = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        // The overlay settings screen opens for this app's own package.
        assertEquals("package:ir.velvodor.autoban", overlay.getDataString());

        // a refusal that may be explained is asked again, for that permission alone; the answer to
        // that second request reaches the dashboard (activity 1.7.2) when it starts again
        shadowOf(dashboard.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.SEND_SMS, true);
        String[] sms = {Manifest.permission.SEND_SMS};
        deny(dashboard, asked);
        ShadowActivity.PermissionsRequest again = shadowOf(dashboard).getLastRequestedPermission();
        // The follow-up leaves out the other refused permissions, which have no rationale set.
        assertArrayEquals(sms, again.requestedPermissions);
        deny(dashboard, again);
        controller.pause().stop().start().resume();
        // assertNotSame shows that the restart made a fresh request, rather than the earlier one
        // still being the latest.
        assertNotSame(again, shadowOf(dashboard).getLastRequestedPermission());
        assertArrayEquals(sms, shadowOf(dashboard).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void backOpensTheExitDialogWhereNoStaysAndYesCloses() {
        DashboardActivityNew dashboard = TestApp.dashboard(new Intent());

        // Back is intercepted to show the exit dialog instead of closing the activity.
        dashboard.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No dismisses the dialog and leaves the dashboard running.
        dialog.findViewById(R.id.noCard).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(dashboard.isFinishing());

        dashboard.onBackPressed();
        // A second back builds a new dialog, which getLatestDialog returns; Yes finishes the
        // activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesCard).performClick();
        assertTrue(dashboard.isFinishing());
    }
}
