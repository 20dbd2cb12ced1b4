/*
 * Checks that every listed view-binding class can inflate its layout under the app theme. Each
 * class's static inflate(LayoutInflater) is called by reflection. Generated bindings throw when a
 * required view id is missing, so a throw there or a null root fails the test. A new layout's
 * binding is only covered once it is added to the array.
 */
package ir.velvodor.autoban;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.velvodor.autoban.databinding.*;

/** Every binding class inflates its layout and finds every view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The app theme is applied so Material widgets find the theme attributes they read during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(TestApp.context(), R.style.Theme_Autoban));
        Class<?>[] bindings = {ActivityDashboardNewBinding.class, ActivityLockscreenBinding.class,
                ActivityMainBinding.class, ActivitySplashScreenBinding.class, CardCallBinding.class,
                CustomAlertAdddeviceBinding.class, CustomAlertChglangBinding.class,
                CustomAlertChgringtoneBinding.class, CustomDeleteDialogBinding.class,
                CustomDialogChgpassBinding.class, CustomDialogNewdeviceBinding.class,
                CustomDialogSharedeviceBinding.class, CustomDialogSmspnlBinding.class,
                CustomDialogVerifyphoneBinding.class, CustomExitDialogBinding.class,
                CustomNotificationLayoutBinding.class, FragmentHistoryBinding.class, FragmentHomeBinding.class,
                FragmentLoginTabBinding.class, FragmentNotifyBinding.class, FragmentProfileBinding.class,
                FragmentSettingsBinding.class, FragmentSignupTabBinding.class, ListItemCallBinding.class,
                ListItemRingtoneBinding.class};
        for (Class<?> binding : bindings) {
            // The static method is invoked with a null receiver; an exception thrown inside
            // inflate arrives wrapped in InvocationTargetException and fails the test.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // The class name is the assertion message, which names the layout that failed.
            assertNotNull(binding.getSimpleName(), bound.getRoot());
        }
    }
}
