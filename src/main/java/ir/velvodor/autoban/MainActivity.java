/*
 * Entry screen for authentication. If the session already holds a user, it forwards to
 * DashboardActivityNew at once; otherwise it shows a two-page ViewPager2 with the login and
 * sign-up tabs. Both tabs validate their fields with isEmpty and post their JSON body with
 * authenticate through the shared Volley queue. A status 0 reply stores the user in SessionHandler
 * and opens the dashboard. loadDashboard finishes this activity, so back from the dashboard does
 * not return here.
 */
package ir.velvodor.autoban;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.tabs.TabLayoutMediator;

import org.json.JSONException;
import org.json.JSONObject;

import ir.velvodor.autoban.databinding.ActivityMainBinding;

/** Login and sign-up; a user who is logged in goes straight on to the dashboard. */
public class MainActivity extends AppCompatActivity {
    /**
     * These are the JSON field names of the server's request and reply, separate from
     * SessionHandler's preference keys; the reply's fullname is stored there under full_name.
     */
    static final String KEY_USERNAME = "username";
    static final String KEY_PASSWORD = "password";
    static final String KEY_FULL_NAME = "fullname";
    private static final String KEY_APP_TOKEN = "apptoken";
    private static final String KEY_STATUS = "status";
    private static final String KEY_MESSAGE = "message";

    /**
     * It is created before either branch of onCreate, so authenticate can always use it.
     */
    private SessionHandler session;
    /**
     * Each authenticate call replaces it, and both response paths dismiss it before doing anything
     * else.
     */
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        session = new SessionHandler(getApplicationContext());
        // Returning before setContentView means a logged-in user never sees the tabs; the
        // dashboard starts and this activity finishes.
        if (session.isLoggedIn()) {
            loadDashboard();
            return;
        }

        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Page 0 is login and page 1 is sign-up; the tab labels below use the same
                // positions.
                return position == 0 ? new LoginTabFragment() : new SignupTabFragment();
            }

            @Override
            public int getItemCount() {
                // This count must match the two positions that createFragment and the tab mediator
                // handle.
                return 2;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(position == 0 ? R.string.login : R.string.signup)).attach();
    }

    /** Shows the reason on an empty field and answers true. */
    boolean isEmpty(EditText field, int reason) {
        // Trimming makes a field of spaces count as empty; focus moves to the field so the user
        // sees which one failed.
        if (field.getText().toString().trim().isEmpty()) {
            field.setError(getString(reason));
            field.requestFocus();
            return true;
        }
        return false;
    }

    /** Posts a login or sign-up; the server's status 0 logs the user in and opens the dashboard. */
    void authenticate(String url, JSONObject request, int waitMessage) {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage(getString(waitMessage));
        pDialog.setCancelable(false);
        pDialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, request, response -> {
            pDialog.dismiss();
            try {
                // A reply missing status, username, fullname, apptoken or message throws
                // JSONException, which is only printed; the dialog is already gone and no text is
                // shown.
                if (response.getInt(KEY_STATUS) == 0) {
                    session.loginUser(response.getString(KEY_USERNAME), response.getString(KEY_FULL_NAME),
                            response.getString(KEY_APP_TOKEN));
                    loadDashboard();
                } else {
                    Toast.makeText(getApplicationContext(), response.getString(KEY_MESSAGE), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            pDialog.dismiss();
            // Any Volley error, such as no connection or an HTTP error status, shows the same
            // connection-failed text.
            Toast.makeText(getApplicationContext(), getString(R.string.connect_fail), Toast.LENGTH_SHORT).show();
        });
        // MySingleton rewrites the url when it starts with the default server.
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    /** Opens the dashboard, handing on the screen and device that a notification asked for. */
    void loadDashboard() {
        Intent intent = new Intent(this, DashboardActivityNew.class);
        // Extras are copied from the intent that started this activity, so a notification's target
        // screen and device reach the dashboard; when they are absent, null is put and the
        // dashboard sees no value.
        intent.putExtra("menuFragment", getIntent().getStringExtra("menuFragment"));
        intent.putExtra("cheshmiName", getIntent().getStringExtra("cheshmiName"));
        startActivity(intent);
        // finish removes this screen from the back stack.
        finish();
    }
}
