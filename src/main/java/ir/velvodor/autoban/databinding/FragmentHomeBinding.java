/*
 * Gives typed, direct access to the views of the fragment_home layout, so callers need no repeated
 * lookups. A caller either inflates the layout through one of the two inflate methods or passes an
 * already inflated root to bind. Both paths end in bind, which finds each of the 18 child views by
 * id and only then calls the private constructor. If any id is absent, bind throws instead of
 * returning a partly filled object, so every field of a returned instance refers to a real view.
 */
package ir.velvodor.autoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.velvodor.autoban.R;

/**
 * Implements ViewBinding so that code knowing only that interface can still reach the root through
 * getRoot. The instance holds no state beyond final view references set once at construction.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed FrameLayout because bind casts
     * the root it receives to that type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field below holds the view that bind found under the id of the same name, for
     * example FooterImage under R.id.FooterImage. None is null in a constructed instance.
     */
    @NonNull
    public final ImageView FooterImage;

    @NonNull
    public final ImageView autobanImage;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView elecImage;

    @NonNull
    public final TextView elecName;

    @NonNull
    public final ImageView helpImage;

    @NonNull
    public final ImageView logoutImage;

    @NonNull
    public final LinearLayout row1;

    @NonNull
    public final LinearLayout row2;

    @NonNull
    public final LinearLayout row3;

    @NonNull
    public final CardView updateCard;

    @NonNull
    public final TextView userGuide;

    @NonNull
    public final CardView userGuideCard;

    @NonNull
    public final CardView warrantyCard;

    @NonNull
    public final TextView warrantyName;

    @NonNull
    public final ImageView webImage;

    @NonNull
    public final TextView webName;

    @NonNull
    public final CardView websiteCard;

    /**
     * Private, so the only way to get an instance is through bind, which passes each argument only
     * after its lookup succeeded. Arguments follow the order of the fields, and several neighbours
     * share a type, so a swap would compile but attach views to the wrong fields.
     */
    private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView FooterImage,
            @NonNull ImageView autobanImage, @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView elecImage, @NonNull TextView elecName, @NonNull ImageView helpImage,
            @NonNull ImageView logoutImage, @NonNull LinearLayout row1, @NonNull LinearLayout row2,
            @NonNull LinearLayout row3, @NonNull CardView updateCard, @NonNull TextView userGuide,
            @NonNull CardView userGuideCard, @NonNull CardView warrantyCard,
            @NonNull TextView warrantyName, @NonNull ImageView webImage, @NonNull TextView webName,
            @NonNull CardView websiteCard) {
        this.rootView = rootView;
        this.FooterImage = FooterImage;
        this.autobanImage = autobanImage;
        this.constraintLayout = constraintLayout;
        this.elecImage = elecImage;
        this.elecName = elecName;
        this.helpImage = helpImage;
        this.logoutImage = logoutImage;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.updateCard = updateCard;
        this.userGuide = userGuide;
        this.userGuideCard = userGuideCard;
        this.warrantyCard = warrantyCard;
        this.warrantyName = warrantyName;
        this.webImage = webImage;
        this.webName = webName;
        this.websiteCard = websiteCard;
    }

    /**
     * Returns the very view bind received, cast to FrameLayout, on every call.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout parameters from a container and is not
     * attached, so the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout parameters during inflation. When
     * attachToParent is true, the root is then added with addView, so a non-null parent is
     * required in that case.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which is
        // what bind must cast to FrameLayout.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegating to bind means a layout missing any expected id fails here too, before the
        // caller gets an object.
        return bind(root);
    }

    /**
     * Checks ids in a fixed order from FooterImage to websiteCard, so when several are absent the
     * error names the earliest. Example: a layout without row2 passes the first eight lookups,
     * breaks out at the ninth, and the message ends with the resource name of row2, in
     * package:id/row2 form.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id kept for the error below.
        int id;
        // Each id is assigned before its lookup, so it is already set whichever break fires;
        // assigning it after the lookup would make the message name the previous view.
        missingId: {
            id = R.id.FooterImage;
            // findChildViewById searches the views inside rootView and returns null when the id is
            // absent. Its result takes the local's declared type, so a view of another type under
            // this id throws ClassCastException here rather than reaching the missing-view error.
            ImageView FooterImage = ViewBindings.findChildViewById(rootView, id);
            if (FooterImage == null) {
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

            id = R.id.elecImage;
            ImageView elecImage = ViewBindings.findChildViewById(rootView, id);
            if (elecImage == null) {
                break missingId;
            }

            id = R.id.elecName;
            TextView elecName = ViewBindings.findChildViewById(rootView, id);
            if (elecName == null) {
                break missingId;
            }

            id = R.id.helpImage;
            ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
            if (helpImage == null) {
                break missingId;
            }

            id = R.id.logoutImage;
            ImageView logoutImage = ViewBindings.findChildViewById(rootView, id);
            if (logoutImage == null) {
                break missingId;
            }

            id = R.id.row1;
            LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
            if (row1 == null) {
                break missingId;
            }

            id = R.id.row2;
            LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
            if (row2 == null) {
                break missingId;
            }

            id = R.id.row3;
            LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
            if (row3 == null) {
                break missingId;
            }

            id = R.id.updateCard;
            CardView updateCard = ViewBindings.findChildViewById(rootView, id);
            if (updateCard == null) {
                break missingId;
            }

            id = R.id.userGuide;
            TextView userGuide = ViewBindings.findChildViewById(rootView, id);
            if (userGuide == null) {
                break missingId;
            }

            id = R.id.userGuideCard;
            CardView userGuideCard = ViewBindings.findChildViewById(rootView, id);
            if (userGuideCard == null) {
                break missingId;
            }

            id = R.id.warrantyCard;
            CardView warrantyCard = ViewBindings.findChildViewById(rootView, id);
            if (warrantyCard == null) {
                break missingId;
            }

            id = R.id.warrantyName;
            TextView warrantyName = ViewBindings.findChildViewById(rootView, id);
            if (warrantyName == null) {
                break missingId;
            }

            id = R.id.webImage;
            ImageView webImage = ViewBindings.findChildViewById(rootView, id);
            if (webImage == null) {
                break missingId;
            }

            id = R.id.webName;
            TextView webName = ViewBindings.findChildViewById(rootView, id);
            if (webName == null) {
                break missingId;
            }

            id = R.id.websiteCard;
            CardView websiteCard = ViewBindings.findChildViewById(rootView, id);
            if (websiteCard == null) {
                break missingId;
            }

            // Reached only when all 18 lookups succeeded. The root itself must be a FrameLayout,
            // or this cast throws ClassCastException even though every child was found.
            return new FragmentHomeBinding((FrameLayout) rootView, FooterImage, autobanImage,
                    constraintLayout, elecImage, elecName, helpImage, logoutImage, row1, row2, row3,
                    updateCard, userGuide, userGuideCard, warrantyCard, warrantyName, webImage,
                    webName, websiteCard);
        }
        // getResourceName turns the numeric id into a readable name for the message, and throws
        // Resources.NotFoundException itself if the root's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here at bind time keeps a missing view from surfacing later as a null field deep
        // in calling code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
