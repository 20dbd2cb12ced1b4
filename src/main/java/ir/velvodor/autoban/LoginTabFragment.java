/*
 * Login form whose button validates the two fields, packs them into a JSON body and hands it to
 * MainActivity.authenticate, which posts it and handles the reply. The click handler casts its
 * host to MainActivity, so the fragment only works inside that activity.
 */
package ir.velvodor.autoban;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

import ir.velvodor.autoban.databinding.FragmentLoginTabBinding;

/** The login tab of MainActivity. */
public class LoginTabFragment extends Fragment {
    /**
     * This begins with SessionHandler.DEFAULT_SERVER, so MySingleton redirects it to the saved
     * server.
     */
    private String login_url = "http://203.0.113.10/member/login.php";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLoginTabBinding binding = FragmentLoginTabBinding.inflate(inflater, container, false);
        binding.loginButton.setOnClickListener(v -> {
            MainActivity activity = (MainActivity) requireActivity();
            // The short-circuit checks the username first, so at most one field shows an error per
            // click.
            if (activity.isEmpty(binding.loginEmail, R.string.empty_username)
                    || activity.isEmpty(binding.loginPassword, R.string.empty_password)) {
                return;
            }
            JSONObject request = new JSONObject();
            try {
                // Only the username is trimmed; the password is sent exactly as typed.
                request.put(MainActivity.KEY_USERNAME, binding.loginEmail.getText().toString().trim());
                request.put(MainActivity.KEY_PASSWORD, binding.loginPassword.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.authenticate(login_url, request, R.string.wait_login);
        });
        return binding.getRoot();
    }
}
