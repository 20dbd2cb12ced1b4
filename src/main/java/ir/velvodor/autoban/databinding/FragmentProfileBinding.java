/*
 * Gives typed access to the 15 child views of the fragment_profile layout, whose root is a
 * FrameLayout. The inflate overloads inflate the layout and hand the root to bind, which is also
 * the entry point for an already inflated view. bind checks the ids one by one in a fixed order
 * and calls the private constructor only if all are present. On the first missing id it throws
 * with that id's resource name.
 */
package ir.velvodor.autoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.velvodor.autoban.R;

/**
 * Holds only final view references; getRoot is its single ViewBinding method.
 */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * Private root returned by getRoot and filled by bind's cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field is the view bind found under the matching R.id constant, for example
     * cxlButton under cxl_button; none is null in a built instance.
     */
    @NonNull
    public final CardView addDeviceCard;

    @NonNull
    public final ImageView autobanImage;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final Button cxlButton;

    @NonNull
    public final Button editButton;

    /**
     * layconfirm, laypass and constraintLayout share the ConstraintLayout type, so only the
     * constructor's argument order keeps them apart.
     */
    @NonNull
    public final ConstraintLayout layconfirm;

    @NonNull
    public final ConstraintLayout laypass;

    @NonNull
    public final Button logoutButton;

    @NonNull
    public final LinearLayout row1;

    @NonNull
    public final ImageView showConfirmBtn;

    @NonNull
    public final ImageView showPassBtn;

    /**
     * The four EditText fields are adjacent in the constructor, so reordering either the
     * parameters or bind's arguments would quietly swap which box each field refers to.
     */
    @NonNull
    public final EditText signupConfirm;

    @NonNull
    public final EditText signupEmail;

    @NonNull
    public final EditText signupFullname;

    @NonNull
    public final EditText signupPassword;

    /**
     * Private, so every instance comes from bind after all 15 lookups succeeded. Parameters follow
     * the field order.
     */
    private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull CardView addDeviceCard,
            @NonNull ImageView autobanImage, @NonNull ConstraintLayout constraintLayout,
            @NonNull Button cxlButton, @NonNull Button editButton,
            @NonNull ConstraintLayout layconfirm, @NonNull ConstraintLayout laypass,
            @NonNull Button logoutButton, @NonNull LinearLayout row1,
            @NonNull ImageView showConfirmBtn, @NonNull ImageView showPassBtn,
            @NonNull EditText signupConfirm, @NonNull EditText signupEmail,
            @NonNull EditText signupFullname, @NonNull EditText signupPassword) {
        this.rootView = rootView;
        this.addDeviceCard = addDeviceCard;
        this.autobanImage = autobanImage;
        this.constraintLayout = constraintLayout;
        this.cxlButton = cxlButton;
        this.editButton = editButton;
        this.layconfirm = layconfirm;
        this.laypass = laypass;
        this.logoutButton = logoutButton;
        this.row1 = row1;
        this.showConfirmBtn = showConfirmBtn;
        this.showPassBtn = showPassBtn;
        this.signupConfirm = signupConfirm;
        this.signupEmail = signupEmail;
        this.signupFullname = signupFullname;
        this.signupPassword = signupPassword;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without container layout parameters and unattached.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true adds the root to parent after inflation, so parent must be non-null in
     * that case.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root, which bind then casts to
        // FrameLayout.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if signup_email is absent, the first twelve lookups succeed, the thirteenth returns
     * null, and the exception names signup_email; signup_fullname and signup_password are never
     * checked.
     */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id kept for the error below.
        int id;
        missingId: {
            // The id is assigned before each lookup so the later message can name whichever view
            // was missing.
            id = R.id.addDeviceCard;
            CardView addDeviceCard = ViewBindings.findChildViewById(rootView, id);
            if (addDeviceCard == null) {
                break missingId;
            }

            id = R.id.autobanImage;
            ImageView autobanImage = ViewBindings.findChildViewById(rootView, id);
            if (autobanImage == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.cxl_button;
            Button cxlButton = ViewBindings.findChildViewById(rootView, id);
            if (cxlButton == null) {
                break missingId;
            }

            id = R.id.edit_button;
            Button editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.layconfirm;
            ConstraintLayout layconfirm = ViewBindings.findChildViewById(rootView, id);
            if (layconfirm == null) {
                break missingId;
            }

            id = R.id.laypass;
            ConstraintLayout laypass = ViewBindings.findChildViewById(rootView, id);
            if (laypass == null) {
                break missingId;
            }

            id = R.id.logout_button;
            Button logoutButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutButton == null) {
                break missingId;
            }

            id = R.id.row1;
            LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
            if (row1 == null) {
                break missingId;
            }

            id = R.id.show_confirm_btn;
            ImageView showConfirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (showConfirmBtn == null) {
                break missingId;
            }

            // show_pass_btn is also looked up in the login tab binding. R.id holds one constant
            // per name, and each lookup searches only under its own root, so the two layouts do
            // not interfere.
            id = R.id.show_pass_btn;
            ImageView showPassBtn = ViewBindings.findChildViewById(rootView, id);
            if (showPassBtn == null) {
                break missingId;
            }

            id = R.id.signup_confirm;
            EditText signupConfirm = ViewBindings.findChildViewById(rootView, id);
            if (signupConfirm == null) {
                break missingId;
            }

            id = R.id.signup_email;
            EditText signupEmail = ViewBindings.findChildViewById(rootView, id);
            if (signupEmail == null) {
                break missingId;
            }

            id = R.id.signup_fullname;
            EditText signupFullname = ViewBindings.findChildViewById(rootView, id);
            if (signupFullname == null) {
                break missingId;
            }

            id = R.id.signup_password;
            EditText signupPassword = ViewBindings.findChildViewById(rootView, id);
            if (signupPassword == null) {
                break missingId;
            }

            // Reached only when every view was found. A root of any type other than FrameLayout
            // throws ClassCastException at this cast.
            return new FragmentProfileBinding((FrameLayout) rootView, addDeviceCard, autobanImage,
                    constraintLayout, cxlButton, editButton, layconfirm, laypass, logoutButton,
                    row1, showConfirmBtn, showPassBtn, signupConfirm, signupEmail, signupFullname,
                    signupPassword);
        }
        // getResourceName turns the id into package:id/name form for the message, and throws
        // Resources.NotFoundException itself if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
