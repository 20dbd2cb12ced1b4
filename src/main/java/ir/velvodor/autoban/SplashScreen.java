/*
 * Plays an intro video from the app's raw resources, then opens MainActivity: at once with
 * menuFragment and cheshmiName extras when the launch intent carries them or a "body" extra,
 * otherwise after a five-second delay. While started it listens for the FetchIncomingFCM
 * broadcast, and one second after each one it opens LockscreenActivity unless incoming_fcm1 is
 * true. The receiving flag keeps the receiver registered once; a second back press or onDestroy
 * unregisters it, and onDestroy also cancels the delayed launch. The saved SessionHandler locale
 * is applied in onStart and before the immediate launch.
 */
package ir.velvodor.autoban;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.Locale;

public class SplashScreen extends AppCompatActivity {

    /**
     * Set by the first back press and never cleared, so every later back press finishes the
     * activity.
     */
    public Boolean doubleBackToExitPressedOnce = false;
    private SessionHandler session;
    private String TAG = "splash message";
    private boolean Incoming_FCM1;
    /**
     * Tracks whether bc_incaming_fcm is registered, so onStart registers it once and onDestroy
     * unregisters only a registered receiver.
     */
    private boolean receiving = false;
    /**
     * Held as a field so onDestroy can drop the pending five-second launch of MainActivity.
     */
    private final Handler homeHandler = new Handler();

    // Receive incoming FCM data
    BroadcastReceiver bc_incaming_fcm = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {

            // The handler is created on the thread running onReceive, so the lock screen opens on
            // that thread one second after the broadcast.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openLockscreen(context, intent);
                }
            }, 1000);

        }
    };

    // Opens the lock screen unless the broadcast flags incoming_fcm1
    private void openLockscreen(Context context, Intent intent) {

        // A missing extra reads as false, so a broadcast without incoming_fcm1 opens the lock
        // screen.
        Incoming_FCM1 = intent.getBooleanExtra("incoming_fcm1", false);
        if (!Incoming_FCM1) {

            Intent i = new Intent(context, LockscreenActivity.class);
            // NEW_TASK lets startActivity run from a non-activity context passed to the receiver.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);

        // Created before onStart, which reads the saved locale from it.
        session = new SessionHandler(getApplicationContext());

        VideoView videoView = findViewById(R.id.videoView);
        Uri video = Uri.parse("android.resource://ir.velvodor.autoban/raw/intro");
        videoView.setVideoURI(video);
        videoView.start();

        String menuFragment, cheshmiName;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            menuFragment = extras.getString("menuFragment");
            cheshmiName = extras.getString("cheshmiName");

            // A "body" extra overrides the menuFragment and cheshmiName read above, whatever the
            // key order.
            for (String key : extras.keySet()) {

                if (key.contentEquals("body")) {
                    String Body_string = extras.get(key).toString();
                    int end = Body_string.indexOf("\n");
                    // Takes the text between the first colon and the first newline, or the end if
                    // there is none; for "title:abc\nrest" the colon is at 5 and the newline at 9,
                    // giving "abc".
                    cheshmiName = Body_string.substring(Body_string.indexOf(":") + 1, end < 0 ? Body_string.length() : end);
                    menuFragment = "notify_menu";
                }

            }
        } else {
            // The text "null" marks a launch without a payload; the check below treats it like a
            // real null.
            menuFragment = "null";
            cheshmiName = "null";
        }

        if (menuFragment != "null" && menuFragment != null) {

            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("menuFragment", menuFragment);
            intent.putExtra("cheshmiName", cheshmiName);

            // Applies the saved language code to the default Locale and the app resources before
            // MainActivity starts.
            String curlocale = session.getCurlocale();
            Locale locale = new Locale(curlocale);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            invalidateOptionsMenu();

            startActivity(intent);
            // Finishing removes the splash screen from the back stack.
            finish();

            Log.d(TAG, menuFragment);

        } else {

            /* New Handler to start the home screen after 5 seconds */
            homeHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent home_intent = new Intent(SplashScreen.this, MainActivity.class);
                    startActivity(home_intent);
                    // The delayed path opens MainActivity with no extras.
                    finish();
                }
            }, 5000);
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // Not exported, so only broadcasts from this app with this action reach the receiver.
        IntentFilter callInfofilter = new IntentFilter();
        callInfofilter.addAction("ir.velvodor.autoban.FetchIncomingFCM");
        if (!receiving) {
            ContextCompat.registerReceiver(this, bc_incaming_fcm, callInfofilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            receiving = true;
        }

        String curlocale = session.getCurlocale();
        Locale locale = new Locale(curlocale);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        invalidateOptionsMenu();

        super.onStart();
    }

    @Override
    public void onBackPressed() {

        // The first press only sets the flag and does not leave the screen.
        if (doubleBackToExitPressedOnce) {
            unregisterReceiver(bc_incaming_fcm);
            receiving = false;
            super.onBackPressed();
            finish();
        }

        this.doubleBackToExitPressedOnce = true;

    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so MainActivity is not started after the
        // splash screen is gone.
        homeHandler.removeCallbacksAndMessages(null);
        if (receiving) {
            unregisterReceiver(bc_incaming_fcm);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "app run again");
        super.onResume();
    }
}
