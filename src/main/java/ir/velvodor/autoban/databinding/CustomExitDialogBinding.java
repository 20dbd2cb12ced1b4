/*
 * Binds the custom_exit_dialog layout, with the same child ids and field types as the delete
 * dialog: two cards, three text views and a row. inflate creates the layout and passes it to bind.
 * bind finds the six children in order and throws at the first missing one. A successful result
 * has every field non-null and fixed.
 */
package ir.velvodor.autoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.velvodor.autoban.R;

/**
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class CustomExitDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView closeApp;

    @NonNull
    public final TextView forgotTxt;

    @NonNull
    public final CardView noCard;

    @NonNull
    public final TextView returnApp;

    @NonNull
    public final LinearLayout row1;

    @NonNull
    public final CardView yesCard;

    private CustomExitDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView closeApp,
                                    @NonNull TextView forgotTxt, @NonNull CardView noCard, @NonNull TextView returnApp,
                                    @NonNull LinearLayout row1, @NonNull CardView yesCard) {
        this.rootView = rootView;
        this.closeApp = closeApp;
        this.forgotTxt = forgotTxt;
        this.noCard = noCard;
        this.returnApp = returnApp;
        this.row1 = row1;
        this.yesCard = yesCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomExitDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but the view is not attached during inflation. The
        // addView below attaches it when requested and requires a non-null parent.
        View root = inflater.inflate(R.layout.custom_exit_dialog, parent, false);
        //noinspection ConstantConditions
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomExitDialogBinding bind(@NonNull View rootView) {
        int id;
        // The order is close_App, forgot_txt, noCard, return_app, row1, yesCard. id takes each
        // value before its search, so a break reports the first gap. For instance, if return_app
        // is missing, row1 and yesCard are never searched.
        missingId: {
            id = R.id.close_App;
            TextView closeApp = ViewBindings.findChildViewById(rootView, id);
            if (closeApp == null) {
                break missingId;
            }

            id = R.id.forgot_txt;
            TextView forgotTxt = ViewBindings.findChildViewById(rootView, id);
            if (forgotTxt == null) {
                break missingId;
            }

            id = R.id.noCard;
            CardView noCard = ViewBindings.findChildViewById(rootView, id);
            if (noCard == null) {
                break missingId;
            }

            id = R.id.return_app;
            TextView returnApp = ViewBindings.findChildViewById(rootView, id);
            if (returnApp == null) {
                break missingId;
            }

            id = R.id.row1;
            LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
            if (row1 == null) {
                break missingId;
            }

            id = R.id.yesCard;
            CardView yesCard = ViewBindings.findChildViewById(rootView, id);
            if (yesCard == null) {
                break missingId;
            }

            // Reached only with all six views found. The root must be a LinearLayout or the cast
            // fails.
            return new CustomExitDialogBinding((LinearLayout) rootView, closeApp, forgotTxt, noCard,
                    returnApp, row1, yesCard);
        }
        // The id left by the failing step becomes its resource name for the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
