/*
 * Binds the custom_dialog_smspnl layout, whose root is a ConstraintLayout holding two buttons and
 * a credit text view. inflate creates the layout and passes it to bind. bind finds the three
 * children by id and throws on the first one missing. A returned binding therefore has every field
 * set.
 */
package ir.velvodor.autoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.velvodor.autoban.R;

public final class CustomDialogSmspnlBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot returns that type and bind's cast requires it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button cxlsmsButton;

    @NonNull
    public final Button registerButton;

    @NonNull
    public final TextView txtCredit;

    private CustomDialogSmspnlBinding(@NonNull ConstraintLayout rootView, @NonNull Button cxlsmsButton,
                                      @NonNull Button registerButton, @NonNull TextView txtCredit) {
        this.rootView = rootView;
        this.cxlsmsButton = cxlsmsButton;
        this.registerButton = registerButton;
        this.txtCredit = txtCredit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogSmspnlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogSmspnlBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params only; the explicit addView runs when
        // attachToParent is true, and only then is a non-null parent needed.
        View root = inflater.inflate(R.layout.custom_dialog_smspnl, parent, false);
        //noinspection ConstantConditions
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogSmspnlBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each of the three searches, so leaving the block early keeps
        // the id that failed. For example, a missing txt_credit leaves id as R.id.txt_credit after
        // both buttons were found.
        missingId: {
            id = R.id.cxlsms_button;
            Button cxlsmsButton = ViewBindings.findChildViewById(rootView, id);
            if (cxlsmsButton == null) {
                break missingId;
            }

            id = R.id.register_button;
            Button registerButton = ViewBindings.findChildViewById(rootView, id);
            if (registerButton == null) {
                break missingId;
            }

            id = R.id.txt_credit;
            TextView txtCredit = ViewBindings.findChildViewById(rootView, id);
            if (txtCredit == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws a ClassCastException here, even when
            // all children were found.
            return new CustomDialogSmspnlBinding((ConstraintLayout) rootView, cxlsmsButton,
                    registerButton, txtCredit);
        }
        // The numeric id becomes a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
