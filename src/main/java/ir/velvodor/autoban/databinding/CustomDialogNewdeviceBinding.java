/*
 * Binds the custom_dialog_newdevice layout: a label, a name input and save and cancel buttons.
 * Either inflate overload creates the view tree and hands it to bind. bind checks each child id in
 * turn and builds the holder only when all are present. A null field therefore never reaches
 * callers, because a missing view throws instead.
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
 * A view binding class for the layout custom_dialog_newdevice.xml; this uses view binding to replace
 * findById and cache the views of the layout.
 */
public final class CustomDialogNewdeviceBinding implements ViewBinding {
    /**
     * The layout's top-level LinearLayout, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cxlButton;

    @NonNull
    public final EditText edtChname;

    @NonNull
    public final TextView newdevTxt;

    @NonNull
    public final Button saveButton;

    private CustomDialogNewdeviceBinding(@NonNull LinearLayout rootView, @NonNull Button cxlButton,
                                         @NonNull EditText edtChname, @NonNull TextView newdevTxt, @NonNull Button saveButton) {
        this.rootView = rootView;
        this.cxlButton = cxlButton;
        this.edtChname = edtChname;
        this.newdevTxt = newdevTxt;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDialogNewdeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogNewdeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent to the inflater supplies layout params without attaching. The explicit
        // addView attaches only when asked, and it needs a non-null parent. In both cases bind
        // receives the layout root itself.
        View root = inflater.inflate(R.layout.custom_dialog_newdevice, parent, false);
        //noinspection ConstantConditions
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogNewdeviceBinding bind(@NonNull View rootView) {
        int id;
        // Four lookups share the single id variable, which each step overwrites before searching.
        // If edt_chname is missing, the break leaves id equal to R.id.edt_chname, and the code
        // after the block reports that name.
        missingId: {
            id = R.id.cxl_button;
            Button cxlButton = ViewBindings.findChildViewById(rootView, id);
            if (cxlButton == null) {
                break missingId;
            }

            id = R.id.edt_chname;
            EditText edtChname = ViewBindings.findChildViewById(rootView, id);
            if (edtChname == null) {
                break missingId;
            }

            id = R.id.newdev_txt;
            TextView newdevTxt = ViewBindings.findChildViewById(rootView, id);
            if (newdevTxt == null) {
                break missingId;
            }

            id = R.id.save_button;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            // All four children were found. Casting rootView requires the layout's root element to
            // be a LinearLayout.
            return new CustomDialogNewdeviceBinding((LinearLayout) rootView, cxlButton, edtChname,
                    newdevTxt, saveButton);
        }
        // Only break paths reach here, and id always holds the failing lookup because each break
        // follows an assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
