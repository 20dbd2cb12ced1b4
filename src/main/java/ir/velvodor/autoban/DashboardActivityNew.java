/*
 * Hosts the app's main screen, swapping fragments into the content area from the bottom navigation
 * bar, the floating button, an optional "menuFragment" launch extra, or an incoming broadcast. At
 * creation it asks for a fixed set of runtime permissions, asks again for those the system says
 * deserve a rationale, and routes the user to overlay permission settings when drawing over other
 * apps is not allowed. In onStart it registers a not-exported receiver; one second after each
 * broadcast it plays a tone and either opens the notify fragment or starts the lock screen
 * activity. The options menu toggles flags stored through SessionHandler as "1" or "0", and the
 * SMS toggle also posts its new state to a server with Volley. The receiving flag is shared by
 * onStart, the exit dialog and onDestroy so the receiver is registered at most once and
 * unregistered at most once.
 */
package ir.velvodor.autoban;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationBarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DashboardActivityNew extends AppCompatActivity {
    /**
     * Read by onBackPressed, which calls finish only when this is true; no shown code sets it to
     * true.
     */
    public Boolean doubleBackToExitPressedOnce=false;

    private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;

    MaterialToolbar actionBar;
    private ProgressDialog pDialog;

    private static final String TAG = "DashbordActivity";

    Boolean Incoming_No1;
    String Incoming_No;

    /**
     * Allocated with each activity instance at 500000 bytes.
     */
    private byte[] inBytes = new byte[500000];

    private SessionHandler session;
    private User user;
    private String username;
    private String is_processed;

    private static final int OVERLAY_REQUEST_CODE = 1;
    /**
     * Endpoint that setsmsactivated posts the SMS on/off state to.
     */
    private String registersms_url = "http://203.0.113.10/sms/set_activated_smsuser.php";

    /**
     * JSON keys: the first two name the request fields and the last two are read from the server's
     * reply.
     */
    private static final String KEY_USERNAME= "username";
    private static final String KEY_PROCESS= "is_processed";
    private static final String KEY_STATUS = "status";
    private static final String KEY_MESSAGE= "message";
    private static final int REQUEST_CODE_BUBBLES_PERMISSION = 1;

    BottomNavigationView navigationView;

    // The doorbell's local server: one for the life of the process, since it holds its port
    private static TcpServer tcpServer;
    /**
     * True while bc_incaming_no is registered; onStart sets it and the exit dialog clears it so
     * onDestroy does not unregister a receiver twice.
     */
    private boolean receiving = false;


    /**
     * Requested all at once from onCreate; whether each entry applies depends on the device's API
     * level.
     */
    String[] permissionsStr = {
            Manifest.permission.DISABLE_KEYGUARD,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.USE_FULL_SCREEN_INTENT,
            Manifest.permission.REORDER_TASKS,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.FOREGROUND_SERVICE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.SEND_SMS,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.VIBRATE,
            Manifest.permission.CHANGE_NETWORK_STATE
    };

    ArrayList<String> permissionsList;
    AlertDialog alertDialog;

    /**
     * Set in the permission callback to how many returned permissions are still not granted and
     * get no rationale, meaning the system would not show the prompt again.
     */
    int permissionsCount = 0;


    private boolean hasPermission(Context context, String permission) {
        // Yields true only for PERMISSION_GRANTED; any other result, including a permission
        // unknown on this API level, counts as not held.
        int result = ContextCompat.checkSelfPermission(context, permission);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DashboardActivityNew.this);
        builder.setTitle("Permission required").setMessage("Some permissions are needed to be allowed to use this app without any problems.")
                .setPositiveButton("Ok",((dialogInterface, i) -> {
                    dialogInterface.dismiss();
                }));

        // Only the first dialog is ever created and shown
        if(alertDialog == null){
            alertDialog = builder.create();
            if(!alertDialog.isShowing()){
                alertDialog.show();
            }
        }
    }

    public DashboardActivityNew() {
        // registerForActivityResult must run before the activity reaches STARTED, so the launcher
        // is registered here in the constructor rather than in onCreate.
        permissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {

                        // Example: a result of {SEND_SMS=false, VIBRATE=true} where the system
                        // wants a rationale for SEND_SMS puts SEND_SMS in permissionsList and
                        // relaunches with it alone; VIBRATE is granted, so it is neither re-asked
                        // nor counted.
                        ArrayList<String> list = new ArrayList<>(result.keySet());
                        // Rebuilt on every callback, so the list only holds permissions from the
                        // latest answer.
                        permissionsList = new ArrayList<>();
                        permissionsCount = 0;

                        for (int i = 0; i < list.size(); i++) {

                            if (shouldShowRequestPermissionRationale(list.get(i))){
                                permissionsList.add(list.get(i));
                            }
                            else if (!hasPermission(DashboardActivityNew.this, list.get(i)))
                                permissionsCount++;
                        }


                        // When no permission qualifies for another request, the callback stops
                        // here without showing anything.
                        if (permissionsList.size() > 0){
                            //Some permissions are denied and can be asked again.
                            askForPermissions(permissionsList);
                        }

                    }
                });
    }

    ActivityResultLauncher<String[]> permissionsLauncher;

    private void askForPermissions(ArrayList<String> permissionsList) {
        // Copies the list into the String array that the RequestMultiplePermissions contract
        // takes.
        String[] newPermissionStr = new String[permissionsList.size()];
        for (int i = 0; i < newPermissionStr.length; i++){
            newPermissionStr[i] = permissionsList.get(i);
        }
        if (newPermissionStr.length > 0){
            permissionsLauncher.launch(newPermissionStr);
        } else {
            // Nothing left to request, so inform the user instead
            showPermissionDialog();
        }
    }


//////////////////////////////////////////////////////////////////////////////////////////////////// bc_incaming_no
    BroadcastReceiver bc_incaming_no = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // onReceive runs on the main thread, so this Handler posts to the main looper and ring
            // runs there one second later, where it may touch views and fragments.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ring(context, intent);
                }
            }, 1000);

        }
    };
    //////////////////////////////////////////////////////////////////////////////////////////////////// onCreate

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_new);

        // The session is created first because onCreateOptionsMenu and ring read stored flags from
        // it.
        session = new SessionHandler(this);
        user = session.getUserDetails();
        if (tcpServer == null) {
            // Built with the application context so the static field never keeps this activity
            // alive after it is destroyed.
            tcpServer = new TcpServer(getApplicationContext());
        }


/////////////////////////////////////////////////////////////////////////////////////////////////// MaterialToolbar
        actionBar = findViewById(R.id.toolbar);
        // The toolbar gets the menu here and again through onCreateOptionsMenu once it becomes the
        // support action bar.
        actionBar.setOverflowIcon(getResources().getDrawable(R.drawable.uc_menu));
        actionBar.inflateMenu(R.menu.menu_flat);
        actionBar.setTitle(R.string.home);
        setSupportActionBar(actionBar);

////////////////////////////////////////////////////////////////////////////////////////////////////Permission
        //Initialize the list and add all permissions to it.
        permissionsList = new ArrayList<>();
        // Starts from the full list; the launcher callback later narrows it to the permissions
        // worth asking for again.
        permissionsList.addAll(Arrays.asList(permissionsStr));

        //Ask for the permissions
        askForPermissions(permissionsList);

        // Overlay permission is not part of the runtime request above, so it is checked separately
        // and the user is sent to a settings screen.
        if (!Settings.canDrawOverlays(this)) {
            // On Xiaomi devices a non-cancelable dialog offers the MIUI permission editor for this
            // package instead of the standard overlay settings screen.
            if ("xiaomi".equals(Build.MANUFACTURER.toLowerCase(Locale.ROOT))) {
                final Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getPackageName());

                new AlertDialog.Builder(this)
                        .setTitle("Please Enable the additional permissions")
                        .setMessage("You will not receive notifications while the app is in background if you disable these permissions")
                        .setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                startActivity(intent);
                            }
                        })

                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setCancelable(false)
                        .show();

            } else {
                // A new Intent to redirect our user to OverlayPermission settings
                Intent intent = new Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName())
                );

                //Start the activity to show OverlayPermissionScreen.
                startActivityForResult(intent, OVERLAY_REQUEST_CODE);
            }

        }

////////////////////////////////////////////////////////////////////////////////////////////////// onBackPressed
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                customExitDialog();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
////////////////////////////////////////////////////////////////////////////////////////////////// From any activity

        String fragment_extra = getIntent().getStringExtra("menuFragment");

////////////////////////////////////////////////////////////////////////////////////////////////// FloatingActionButton
        final FloatingActionButton fab = findViewById(R.id.fab);
        // navigationView is assigned further down in onCreate, but a click can only happen after
        // onCreate returns, so it is set by then.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                actionBar.setTitle(R.string.notify);
                Fragment fragment = new NotifyFragmentNew();

                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.content, fragment, "");
                ft.commit();

                // Position 2 of the bottom menu is marked checked so the bar agrees with the
                // fragment shown, and the teal tint marks the button active until a bar item
                // resets it.
                navigationView.getMenu().getItem(2).setChecked(true);
                fab.setColorFilter(getColor(R.color.teal_200));

            }
        });

        ////////////////////////////////////////////////////////////////////////////////////////////////navigationView
        navigationView =  findViewById(R.id.navigation);


        // Navigation view item click listener
        navigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            // Each case replaces whatever fragment is in the content area and retitles the
            // toolbar; returning true lets the bar show the item as selected, while false for an
            // unknown id leaves the selection unchanged.
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                // Any bar selection clears the button's active tint set by the floating button
                // click.
                fab.setColorFilter(getColor(R.color.white));
                switch (item.getItemId()) {
                    case R.id.nav_home:

                        actionBar.setTitle(R.string.home);
                        Fragment fragment_home = new HomeFragmentNew();

                        FragmentManager fm_home = getSupportFragmentManager();
                        FragmentTransaction ft_home = fm_home.beginTransaction();
                        ft_home.replace(R.id.content, fragment_home, "");
                        ft_home.commit();
                        return true;

                    case R.id.nav_notify:

                        actionBar.setTitle(R.string.notify);
                        Fragment fragment = new NotifyFragmentNew();

                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.replace(R.id.content, fragment, "");
                        ft.commit();
                        return true;

                    case R.id.nav_history:
                        actionBar.setTitle(R.string.history);
                        Fragment fragment1 = new HistoryFragmentNew();


                        FragmentManager fm_1 = getSupportFragmentManager();
                        FragmentTransaction ft_1 = fm_1.beginTransaction();
                        ft_1.replace(R.id.content, fragment1, "");
                        ft_1.commit();
                        return true;

                    case R.id.nav_settings:
                        actionBar.setTitle(R.string.setting);
                        Fragment fragment_setting = new SettingsFragmentNew();


                        FragmentManager fm_setting = getSupportFragmentManager();
                        FragmentTransaction ft_setting = fm_setting.beginTransaction();
                        ft_setting.replace(R.id.content, fragment_setting, "");
                        ft_setting.commit();
                        return true;

                    case R.id.nav_profile:
                        actionBar.setTitle(R.string.profile);
                        Fragment fragment2 = new ProfileFragment();


                        FragmentManager fm1 = getSupportFragmentManager();
                        FragmentTransaction ft1 = fm1.beginTransaction();
                        ft1.replace(R.id.content, fragment2);
                        ft1.commit();
                        return true;
                    default:
                        return false;
                }

            }
        });

        //////////////////////////////////////////////////////////////////////////////////////////////// Opened with a menu fragment request

        if(fragment_extra != null){
            // Only "notify_menu" is handled; any other non-null value adds no fragment, so the
            // content area keeps what the layout gives it.
            if(fragment_extra.equals("notify_menu")){
                actionBar.setTitle(R.string.notify);
                Bundle bundle1 = new Bundle();
                NotifyFragmentNew fragr = new NotifyFragmentNew();
                // Passes the caller's "cheshmiName" extra through to the fragment as its argument;
                // it is null when the caller did not supply it.
                bundle1.putString("cheshmiName", getIntent().getStringExtra("cheshmiName"));
                fragr.setArguments(bundle1);
                // fill view
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction ft11 = fragmentManager.beginTransaction();
                ft11.replace(R.id.content, fragr, "");
                ft11.commit();

                navigationView.getMenu().getItem(2).setChecked(true);

            }

        }else{
            // With no launch extra the home fragment is shown by default.
            actionBar.setTitle(R.string.home);
            Fragment fragment_ = new HomeFragmentNew();

            FragmentManager fm_ = getSupportFragmentManager();
            FragmentTransaction ft_ = fm_.beginTransaction();
            ft_.replace(R.id.content, fragment_, "");
            ft_.commit();
        }
    }



    //////////////////////////////////////////////////////////////////////////////////////////////////// Special Dialog
    public void customExitDialog() {
        // Builds a new dialog on every call from the custom layout; "no" only dismisses it.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_exit_dialog);
        CardView yesCard = dialog.findViewById(R.id.yesCard);
          CardView  noCard = dialog.findViewById(R.id.noCard);
            noCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        yesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The receiver is unregistered here and receiving cleared so that onDestroy skips
                // a second unregister, which would throw IllegalArgumentException.
                unregisterReceiver(bc_incaming_no);
                receiving = false;
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity.
                finishAffinity();
            }
        });
        dialog.show();
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////onRequestPermissionsResult
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 1 and expects grantResults to have at least 15 entries; a
        // shorter array throws ArrayIndexOutOfBoundsException at the first missing index.
        switch (requestCode) {
            case REQUEST_CODE_BUBBLES_PERMISSION: {
                // Keyguard
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(DashboardActivityNew.this, "Keygaurd Permission is granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DashboardActivityNew.this, "Keygaurd Permission is denied", Toast.LENGTH_SHORT).show();
                }
                // WakeLock
                if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(DashboardActivityNew.this, "Wakeup Permission is granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DashboardActivityNew.this, "Wakeup Permission is denied", Toast.LENGTH_SHORT).show();
                }
                // WIFI State
                if (grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(DashboardActivityNew.this, "Wifi Permission is granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DashboardActivityNew.this, "Wifi Permission is denied", Toast.LENGTH_SHORT).show();
                }
                // Network
                if (grantResults[3] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(DashboardActivityNew.this, "Network Permission is granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DashboardActivityNew.this, "Network Permission is denied", Toast.LENGTH_SHORT).show();
                }
                // Internet
                if (grantResults[4] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(DashboardActivityNew.this, "Internet Permission is granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DashboardActivityNew.this, "Internet Permission is denied", Toast.LENGTH_SHORT).show();
                }
                //Full screen
                if (grantResults[5] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(DashboardActivityNew.this, "FullScreen Permission is granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DashboardActivityNew.this, "FullScreen Permission is denied", Toast.LENGTH_SHORT).show();
                }
                //Reorder Task
                if (grantResults[6] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(DashboardActivityNew.this, "Reorder Permission is granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DashboardActivityNew.this, "Reorder Permission is denied", Toast.LENGTH_SHORT).show();
                }
                //Read
                if (grantResults[7] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(DashboardActivityNew.this, "Read Permission is granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DashboardActivityNew.this, "Read Permission is denied", Toast.LENGTH_SHORT).show();
                }
                //Forground Service
                if (grantResults[8] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(DashboardActivityNew.this, "Forground Permission is granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DashboardActivityNew.this, "Forground Permission is denied", Toast.LENGTH_SHORT).show();
                }
                //Alert
                if (grantResults[9] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(DashboardActivityNew.this, "Alert Permission is granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DashboardActivityNew.this, "Alert Permission is denied", Toast.LENGTH_SHORT).show();
                }
                //Write
                if (grantResults[10] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(DashboardActivityNew.this, "Write Permission is granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DashboardActivityNew.this, "Write Permission is denied", Toast.LENGTH_SHORT).show();
                }
                //SMS Permission
                if (grantResults[11] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(DashboardActivityNew.this, "SMS Permission is granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DashboardActivityNew.this, "SMS Permission is denied", Toast.LENGTH_SHORT).show();
                }
                //Manage space
                if (grantResults[12] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(DashboardActivityNew.this, "Manage storage Permission is granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DashboardActivityNew.this, "Manage storage Permission is denied", Toast.LENGTH_SHORT).show();
                }
                //read image
                if (grantResults[13] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(DashboardActivityNew.this, "Image Read Permission is granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DashboardActivityNew.this, "Image Read Permission is denied", Toast.LENGTH_SHORT).show();
                }
                //VIBRATE
                if (grantResults[14] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(DashboardActivityNew.this, "Vibrate Permission is granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(DashboardActivityNew.this, "Vibrate Permission is denied", Toast.LENGTH_SHORT).show();
                }

            }

            break;
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////// onCreateOptionsMenu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_flat, menu);

        // Each flag is stored as the string "1" or "0"; any other value leaves the matching item
        // unchecked.
        if(session.getAutosave().equals("1")) {
            menu.findItem(R.id.nav_autosave).setChecked(true);
        }

        if(session.getSilent().equals("1")) {
            menu.findItem(R.id.nav_silent).setChecked(true);
        }

        if(session.getVibrate().equals("1")) {
            menu.findItem(R.id.nav_vibrate).setChecked(true);
        }

        if(session.getSms().equals("1")) {
            menu.findItem(R.id.nav_sms).setChecked(true);
        }

        // The version label is built from the string resource followed by a fixed literal.
        menu.findItem(R.id.nav_ver).setTitle(getString(R.string.version) + "1.1.0");

        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Each checkable item flips its own check mark and writes the new state to the session;
        // ids not listed here fall through to the superclass.
        switch (item.getItemId()) {

            case R.id.nav_silent:
                if (item.isChecked()) {
                    item.setChecked(false);
                    session.setSilent("0");
                } else {
                    item.setChecked(true);
                    session.setSilent("1");
                }

                return true;

            case R.id.nav_autosave:
                if (item.isChecked()) {
                    item.setChecked(false);
                    session.setAutosave("0");
                } else {
                    item.setChecked(true);
                    session.setAutosave("1");
                }

                return true;

            case R.id.nav_sms:
                if (item.isChecked()) {
                    item.setChecked(false);
                    session.setSms("0");

                    // username and is_processed are fields that setsmsactivated reads, so they
                    // must be set before calling it; "N" goes with turning SMS off and "Y" with
                    // turning it on.
                    username = user.getUsername();
                    is_processed = "N";

                    setsmsactivated();
                } else {
                    item.setChecked(true);
                    session.setSms("1");

                    username = user.getUsername();

                    is_processed = "Y";
                    setsmsactivated();
                }

                return true;

            case R.id.nav_vibrate:
                if (item.isChecked()) {
                    item.setChecked(false);
                    session.setVibrate("0");
                } else {
                    item.setChecked(true);
                    session.setVibrate("1");
                }

                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////// setsmsactivated

    private void setsmsactivated() {

        // Displaying progress dialog
        displayLoader();

        // Creating a JSON object
        JSONObject request = new JSONObject();
        // If put fails, the exception is only printed and the request is still sent with whatever
        // fields were added.
        try {
            //Populating the JSON object
            request.put(KEY_USERNAME, username);
            request.put(KEY_PROCESS, is_processed);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Creating json object request
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, registersms_url, request, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The loader is dismissed on both success and error, since it cannot be cancelled
                // by the user.
                pDialog.dismiss();
                try {
                    int result = response.getInt(KEY_STATUS);
                    // Both status branches show the server's own message, so the status value only
                    // decides which branch reads it.
                    if (result == 0) {
                        String message = response.getString(KEY_MESSAGE);
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    } else {
                        String message = response.getString(KEY_MESSAGE);
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // If an error occurs, this prints the error to the log
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //If there is a error then displaying the error message
                pDialog.dismiss();
                // Network or HTTP failures show a fixed connection-failed string, not the server's
                // message.
                Toast.makeText(getApplicationContext(), getString(R.string.connect_fail), Toast.LENGTH_SHORT).show();
            }
        });

        // Adding the request to the queue
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }
    //////////////////////////////////////////////////////////////////////////////////////////////////// displayLoader
    private void displayLoader() {
        // A new non-cancelable dialog is created on each call and kept in pDialog so the Volley
        // callbacks can dismiss it.
        pDialog = new ProgressDialog(DashboardActivityNew.this);
        pDialog.setMessage("Signing Up.. Please wait...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(false);
        pDialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();

        IntentFilter intentFilter_ = new IntentFilter();

        intentFilter_.addAction("ir.velvodor.autoban.FetchIncomingNo");
        // onStart can run many times while the activity lives and nothing unregisters in onStop,
        // so the flag stops a second registration of the same receiver.
        if (!receiving) {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app carrying the
            // FetchIncomingNo action.
            ContextCompat.registerReceiver(this, bc_incaming_no, intentFilter_, ContextCompat.RECEIVER_NOT_EXPORTED);
            receiving = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering a receiver that is not registered throws, so this only runs while the flag
        // says it is registered.
        if (receiving) {
            unregisterReceiver(bc_incaming_no);
        }
        super.onDestroy();
    }


    //////////////////////////////////////////////////////////////////////////////////////////////// RINGINg

    private void ring(Context context, Intent intent) {

        // A missing extra counts as false, which leads to the lock screen branch.
        Incoming_No1 = intent.getBooleanExtra("incoming_no1",false);

/////////////////////////////////// Play melody//////////////////////////////////////////////////
        MediaPlayer player = null;
        // The stored setting names a raw resource in this package; while it is "not set", the
        // fixed fallback resource is played instead.
        if(!session.getSettings().equals("not set")){
            player = MediaPlayer.create(context, Uri.parse("android.resource://ir.velvodor.autoban/raw/" + session.getSettings()));
        }else{
            player = MediaPlayer.create(context, Uri.parse("android.resource://ir.velvodor.autoban/raw/" + "cheshmi01"));
        }

        // The player releases itself when playback ends, since no field keeps it for later
        // cleanup.
        player.setOnCompletionListener(mp -> mp.release());
        player.start();
        //////////////////////////////////////////////////////////////////////////////////////////////////// Fragment new-incoming number
        if (Incoming_No1) {
            actionBar.setTitle("Notify");
            navigationView = findViewById(R.id.navigation);


            navigationView.getMenu().getItem(2).setChecked(true);

            NotifyFragmentNew fragr = new NotifyFragmentNew();

            Bundle bundle = new Bundle();
            bundle.putString("Incoming_message", "Ringing");
            fragr.setArguments(bundle);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.content, fragr,"");
            if (!isFinishing()) {
                // The delayed call can land after the activity state is saved, so
                // commitAllowingStateLoss avoids the IllegalStateException that commit would throw
                // then; the transaction is also added to the back stack.
                ft.addToBackStack(null).commitAllowingStateLoss();
            } else {
                ft.commit();
            }
        }else{
            Intent lockscreen = new Intent(context, LockscreenActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the given context is not
            // an Activity.
            lockscreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(lockscreen);
        }

    }
///////////////////////////////////////////////////////////////////////////////////////////////////backpressed
    @Override
    public void onBackPressed() {

        // Shows the same exit dialog as the dispatcher callback.
        customExitDialog();
        if (doubleBackToExitPressedOnce) {

            finish();
        }
    }

    @Override
    protected void onResume() {

        // Logs each return to the foreground under TAG.
        Log.d(TAG, "app run again");
        super.onResume();

    }

}
