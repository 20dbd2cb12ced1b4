/*
 * Sets its window to appear above the keyguard and to wake the display, then shows the lock-screen
 * layout.
 */
package ir.velvodor.autoban;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import ir.velvodor.autoban.databinding.ActivityLockscreenBinding;

/** Shown over the lock screen when the doorbell rings while the screen is off. */
public class LockscreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 27 the activity has its own setters for both behaviours; earlier releases take
        // the equivalent window flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        setContentView(ActivityLockscreenBinding.inflate(getLayoutInflater()).getRoot());
    }
}
