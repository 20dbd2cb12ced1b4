/*
 * Holds the views of the custom_delete_dialog layout in typed fields: two cards, three text views
 * and an inner row. Either inflate overload creates the layout and passes it to bind. bind finds
 * each child by id once and builds the holder, and it can also be called on a view inflated
 * elsewhere. If any child is missing, bind throws instead of returning a partial binding, so every
 * public field is non-null once a binding exists.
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

public final class CustomDeleteDialogBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, kept private and exposed only through
     * getRoot.
     */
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

    private CustomDeleteDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView closeApp,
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

    /**
     * Inflates with no parent, so the root gets no layout params from a container and the caller
     * must add it somewhere itself.
     */
    @NonNull
    public static CustomDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build matching layout params while still not attaching;
        // the manual addView below does the attaching. The return value is therefore always the
        // layout root, never the parent. If attachToParent is true, parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.custom_delete_dialog, parent, false);
        //noinspection ConstantConditions
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDeleteDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first child
        // that was not found. For example, if close_App and forgot_txt resolve but noCard does
        // not, id holds R.id.noCard.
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

            // The root must itself be a LinearLayout, or this cast throws a ClassCastException.
            return new CustomDeleteDialogBinding((LinearLayout) rootView, closeApp, forgotTxt, noCard,
                    returnApp, row1, yesCard);
        }
        // Reached only through a break; converts the numeric id into its resource name for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
