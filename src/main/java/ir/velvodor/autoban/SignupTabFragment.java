/*
 * Sign-up form whose button checks that full name, username and password are filled and that the
 * confirmation matches. It then sends the three values as JSON to MainActivity.authenticate. Like
 * the login tab, it assumes MainActivity as its host, and a status 0 reply logs the new user
 * straight in.
 */
package ir.velvodor.autoban;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

import ir.velvodor.autoban.databinding.FragmentSignupTabBinding;

/** The sign-up tab of MainActivity. */
public class SignupTabFragment extends Fragment {
    /**
     * This begins with the default server, so the shared queue rewrites it to the saved server.
     */
    private String register_url = "http://203.0.113.10/member/register.php";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSignupTabBinding binding = FragmentSignupTabBinding.inflate(inflater, container, false);
        binding.signupButton.setOnClickListener(v -> {
            MainActivity activity = (MainActivity) requireActivity();
            // Fields are checked in screen order; the first blank one gets the error and the rest
            // are not checked.
            if (activity.isEmpty(binding.signupFullname, R.string.empty_fullname)
                    || activity.isEmpty(binding.signupEmail, R.string.empty_username)
                    || activity.isEmpty(binding.signupPassword, R.string.empty_password)) {
                return;
            }
            String password = binding.signupPassword.getText().toString();
            // The comparison is exact, with no trimming; the password has already passed the blank
            // check, so an empty confirmation always fails here.
            if (!password.equals(binding.signupConfirm.getText().toString())) {
                binding.signupConfirm.setError(getString(R.string.password_mismatch));
                binding.signupConfirm.requestFocus();
                return;
            }
            JSONObject request = new JSONObject();
            try {
                request.put(MainActivity.KEY_USERNAME, binding.signupEmail.getText().toString().trim());
                // The same untrimmed string that matched the confirmation is the one sent.
                request.put(MainActivity.KEY_PASSWORD, password);
                request.put(MainActivity.KEY_FULL_NAME, binding.signupFullname.getText().toString().trim());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.authenticate(register_url, request, R.string.wait_signup);
        });
        return binding.getRoot();
    }
}
