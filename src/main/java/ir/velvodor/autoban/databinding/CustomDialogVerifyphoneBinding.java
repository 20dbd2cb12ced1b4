/*
 * Binds the custom_dialog_verifyphone layout: a code input, two text views and create and cancel
 * buttons. Either inflate overload creates the view tree and delegates to bind. bind finds all
 * five children by id before building the holder, and throws a NullPointerException naming the
 * first absent id. Callers therefore get either a complete binding or an exception, never a
 * binding with null fields.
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

public final class CustomDialogVerifyphoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button creatuserButton;

    @NonNull
    public final Button cxlButton;

    @NonNull
    public final TextView resendTxt;

    @NonNull
    public final EditText verifyPhoneTxt;

    @NonNull
    public final TextView verifyTxt;

    /**
     * Private; instances come only from bind, after every child has been confirmed non-null.
     */
    private CustomDialogVerifyphoneBinding(@NonNull LinearLayout rootView,
                                           @NonNull Button creatuserButton, @NonNull Button cxlButton, @NonNull TextView resendTxt,
                                           @NonNull EditText verifyPhoneTxt, @NonNull TextView verifyTxt) {
        this.rootView = rootView;
        this.creatuserButton = creatuserButton;
        this.cxlButton = cxlButton;
        this.resendTxt = resendTxt;
        this.verifyPhoneTxt = verifyPhoneTxt;
        this.verifyTxt = verifyTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogVerifyphoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogVerifyphoneBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_dialog_verifyphone, parent, false);
        //noinspection ConstantConditions
        if (attachToParent) {
            // Reached only when attachToParent is true; it needs a non-null parent and adds the
            // root after inflation, which did not attach. bind still receives the layout root, not
            // the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogVerifyphoneBinding bind(@NonNull View rootView) {
        int id;
        // Five sequential lookups share id. Each assigns before it searches, so a break always
        // reports the failing one. If resend_txt is absent, creatuser_button and cxl_button have
        // already resolved, and id stays R.id.resend_txt.
        missingId: {
            id = R.id.creatuser_button;
            Button creatuserButton = ViewBindings.findChildViewById(rootView, id);
            if (creatuserButton == null) {
                break missingId;
            }

            id = R.id.cxl_button;
            Button cxlButton = ViewBindings.findChildViewById(rootView, id);
            if (cxlButton == null) {
                break missingId;
            }

            id = R.id.resend_txt;
            TextView resendTxt = ViewBindings.findChildViewById(rootView, id);
            if (resendTxt == null) {
                break missingId;
            }

            id = R.id.verify_phone_txt;
            EditText verifyPhoneTxt = ViewBindings.findChildViewById(rootView, id);
            if (verifyPhoneTxt == null) {
                break missingId;
            }

            id = R.id.verify_txt;
            TextView verifyTxt = ViewBindings.findChildViewById(rootView, id);
            if (verifyTxt == null) {
                break missingId;
            }

            // All five children exist at this point; casting the root requires a LinearLayout.
            return new CustomDialogVerifyphoneBinding((LinearLayout) rootView, creatuserButton,
                    cxlButton, resendTxt, verifyPhoneTxt, verifyTxt);
        }
        // Executed only after a break from the labeled block; it names the missing view by
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
