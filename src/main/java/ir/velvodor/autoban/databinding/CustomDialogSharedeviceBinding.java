/*
 * Binds the custom_dialog_sharedevice layout: an email input, a text view and share and cancel
 * buttons. The inflate overloads create the layout and defer to bind. bind finds each child by id
 * and throws on the first absent one, so a returned binding always holds all four views.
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
 * Exposes the layout's views as non-null final fields that never change after bind builds the
 * instance.
 */
public final class CustomDialogSharedeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cxlButton;

    @NonNull
    public final TextView forgotTxt;

    @NonNull
    public final Button shareButton;

    @NonNull
    public final EditText shareEmail;

    private CustomDialogSharedeviceBinding(@NonNull LinearLayout rootView, @NonNull Button cxlButton,
                                           @NonNull TextView forgotTxt, @NonNull Button shareButton, @NonNull EditText shareEmail) {
        this.rootView = rootView;
        this.cxlButton = cxlButton;
        this.forgotTxt = forgotTxt;
        this.shareButton = shareButton;
        this.shareEmail = shareEmail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogSharedeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogSharedeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, which keeps the returned view the layout root;
        // attaching is done below only on request. attachToParent true with a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.custom_dialog_sharedevice, parent, false);
        //noinspection ConstantConditions
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogSharedeviceBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run cxl_button, forgot_txt, share_button, share_email, and id is set before each
        // one. A break therefore names the first child not found; if share_button is missing,
        // share_email is never searched.
        missingId: {
            id = R.id.cxl_button;
            Button cxlButton = ViewBindings.findChildViewById(rootView, id);
            if (cxlButton == null) {
                break missingId;
            }

            id = R.id.forgot_txt;
            TextView forgotTxt = ViewBindings.findChildViewById(rootView, id);
            if (forgotTxt == null) {
                break missingId;
            }

            id = R.id.share_button;
            Button shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.share_email;
            EditText shareEmail = ViewBindings.findChildViewById(rootView, id);
            if (shareEmail == null) {
                break missingId;
            }

            // Runs only after every lookup succeeded. The root must be a LinearLayout for this
            // cast to pass.
            return new CustomDialogSharedeviceBinding((LinearLayout) rootView, cxlButton, forgotTxt,
                    shareButton, shareEmail);
        }
        // Turns the last assigned id into its resource name, so the exception message points to
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
