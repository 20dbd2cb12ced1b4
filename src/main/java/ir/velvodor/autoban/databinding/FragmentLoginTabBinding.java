/*
 * Gives typed access to the six views of the fragment_login_tab layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up forgot_txt, laypass,
 * login_button, login_email, login_password and show_pass_btn in that order. It builds an instance
 * only when all six are found and otherwise throws, naming the first missing id.
 */
package ir.velvodor.autoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.velvodor.autoban.R;

public final class FragmentLoginTabBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot; typed LinearLayout because bind casts the received view
     * to it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field holds the view found under the matching R.id constant. The field names are
     * the camel-case forms of the underscored ids, so forgotTxt comes from forgot_txt.
     */
    @NonNull
    public final TextView forgotTxt;

    @NonNull
    public final ConstraintLayout laypass;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final EditText loginEmail;

    @NonNull
    public final EditText loginPassword;

    @NonNull
    public final ImageView showPassBtn;

    /**
     * Reachable only from bind, so every argument has already passed its null check. The two
     * EditText parameters sit side by side and must keep bind's order.
     */
    private FragmentLoginTabBinding(@NonNull LinearLayout rootView, @NonNull TextView forgotTxt,
                                    @NonNull ConstraintLayout laypass, @NonNull Button loginButton, @NonNull EditText loginEmail,
                                    @NonNull EditText loginPassword, @NonNull ImageView showPassBtn) {
        this.rootView = rootView;
        this.forgotTxt = forgotTxt;
        this.laypass = laypass;
        this.loginButton = loginButton;
        this.loginEmail = loginEmail;
        this.loginPassword = loginPassword;
        this.showPassBtn = showPassBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginTabBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no container layout parameters and is left unattached.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true adds the root to parent after inflation, so parent must then be
     * non-null.
     */
    @NonNull
    public static FragmentLoginTabBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, as bind's LinearLayout
        // cast requires.
        View root = inflater.inflate(R.layout.fragment_login_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if the layout lacks login_email, the first three lookups succeed, the fourth
     * returns null, and the exception names login_email; login_password and show_pass_btn are
     * never looked up.
     */
    @NonNull
    public static FragmentLoginTabBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id kept for the error below.
        int id;
        missingId:
        {
            id = R.id.forgot_txt;
            TextView forgotTxt = ViewBindings.findChildViewById(rootView, id);
            if (forgotTxt == null) {
                break missingId;
            }

            id = R.id.laypass;
            ConstraintLayout laypass = ViewBindings.findChildViewById(rootView, id);
            if (laypass == null) {
                break missingId;
            }

            id = R.id.login_button;
            // A view under login_button that is not a Button throws ClassCastException on this
            // assignment, not the missing-view error.
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.login_email;
            EditText loginEmail = ViewBindings.findChildViewById(rootView, id);
            if (loginEmail == null) {
                break missingId;
            }

            id = R.id.login_password;
            EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginPassword == null) {
                break missingId;
            }

            id = R.id.show_pass_btn;
            ImageView showPassBtn = ViewBindings.findChildViewById(rootView, id);
            if (showPassBtn == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; any other root type fails here even after
            // all six children were found.
            return new FragmentLoginTabBinding((LinearLayout) rootView, forgotTxt, laypass,
                    loginButton, loginEmail, loginPassword, showPassBtn);
        }
        // getResourceName yields the package:id/name form used in the message, and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
