/*
 * Binds the custom_dialog_chgpass layout: a text view, an email input and two buttons. The inflate
 * overloads create the layout and delegate to bind. bind finds the four children in a fixed order
 * and fails on the first one that is absent. Callers read the buttons and input directly from the
 * public fields and attach the dialog content through getRoot.
 */
package ir.velvodor.autoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.velvodor.autoban.R;

/**
 * A view binding class for the layout custom_dialog_chgpass.xml; this uses view binding to replace
 * findById and cache the views of the layout.
 */
public final class CustomDialogChgpassBinding implements ViewBinding {
    /**
     * The top-level view handed to bind, which must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cxlButton;

    @NonNull
    public final EditText forgotEmail;

    @NonNull
    public final TextView forgotTxt;

    @NonNull
    public final Button resetButton;

    private CustomDialogChgpassBinding(@NonNull LinearLayout rootView, @NonNull Button cxlButton,
                                       @NonNull EditText forgotEmail, @NonNull TextView forgotTxt, @NonNull Button resetButton) {
        this.rootView = rootView;
        this.cxlButton = cxlButton;
        this.forgotEmail = forgotEmail;
        this.forgotTxt = forgotTxt;
        this.resetButton = resetButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogChgpassBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflation: there is no parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogChgpassBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; when requested, attaching happens by hand so the root is still
        // returned and then bound. A null parent together with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.custom_dialog_chgpass, parent, false);
        //noinspection ConstantConditions
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogChgpassBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order cxl_button, forgot_email, forgot_txt, reset_button.
        // Breaking out skips construction, and id keeps the value of the lookup that failed. For
        // example, if forgot_email is absent, cxl_button has already been checked and the error
        // names forgot_email.
        missingId: {
            id = R.id.cxl_button;
            Button cxlButton = ViewBindings.findChildViewById(rootView, id);
            if (cxlButton == null) {
                break missingId;
            }

            id = R.id.forgot_email;
            EditText forgotEmail = ViewBindings.findChildViewById(rootView, id);
            if (forgotEmail == null) {
                break missingId;
            }

            id = R.id.forgot_txt;
            TextView forgotTxt = ViewBindings.findChildViewById(rootView, id);
            if (forgotTxt == null) {
                break missingId;
            }

            id = R.id.reset_button;
            Button resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            // Runs only when all four lookups succeeded. The cast requires the root to be a
            // LinearLayout.
            return new CustomDialogChgpassBinding((LinearLayout) rootView, cxlButton, forgotEmail,
                    forgotTxt, resetButton);
        }
        // The id resolves to a full resource name such as package:id/name, so the exception
        // identifies the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
