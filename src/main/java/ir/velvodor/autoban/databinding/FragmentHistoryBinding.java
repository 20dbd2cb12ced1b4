/*
 * Binds the fragment_history layout: a FrameLayout root holding a card, an image, a
 * ConstraintLayout, a RecyclerView and a row. The inflate overloads create the tree and delegate
 * to bind. bind finds the five children in a fixed order and throws on the first missing one. A
 * binding that is returned always has every field non-null, so the fragment can set up the list
 * and card without null checks.
 */
package ir.velvodor.autoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.velvodor.autoban.R;

/**
 * A view binding class for the layout fragment_history.xml; this uses view binding to replace
 * findById and cache the views of the layout.
 */
public final class FragmentHistoryBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so both getRoot and the cast in bind depend on the layout's root being
     * a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView addDeviceCard;

    @NonNull
    public final ImageView autobanImage;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * This is the list view in the layout; it is found by id like the other children, so a layout
     * without idRVCourse fails in bind.
     */
    @NonNull
    public final RecyclerView idRVCourse;

    @NonNull
    public final LinearLayout row1;

    private FragmentHistoryBinding(@NonNull FrameLayout rootView, @NonNull CardView addDeviceCard,
                                   @NonNull ImageView autobanImage, @NonNull ConstraintLayout constraintLayout,
                                   @NonNull RecyclerView idRVCourse, @NonNull LinearLayout row1) {
        this.rootView = rootView;
        this.addDeviceCard = addDeviceCard;
        this.autobanImage = autobanImage;
        this.constraintLayout = constraintLayout;
        this.idRVCourse = idRVCourse;
        this.row1 = row1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, with parent used only for layout params. The
        // attach happens by hand when requested and needs a non-null parent. bind always receives
        // the layout root.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        //noinspection ConstantConditions
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id and then searches, so an early break keeps the failing id. For
        // example, if constraintLayout is missing, addDeviceCard and autobanImage were found, and
        // idRVCourse and row1 are never searched.
        missingId: {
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

            id = R.id.idRVCourse;
            RecyclerView idRVCourse = ViewBindings.findChildViewById(rootView, id);
            if (idRVCourse == null) {
                break missingId;
            }

            id = R.id.row1;
            LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
            if (row1 == null) {
                break missingId;
            }

            // All five children were found; the cast throws a ClassCastException if the root is
            // not a FrameLayout.
            return new FragmentHistoryBinding((FrameLayout) rootView, addDeviceCard, autobanImage,
                    constraintLayout, idRVCourse, row1);
        }
        // Only break paths arrive here, and the message gives the resource name of the first child
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
