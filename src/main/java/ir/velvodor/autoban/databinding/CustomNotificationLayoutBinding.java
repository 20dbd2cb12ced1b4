/*
 * Binds the custom_notification_layout layout, whose root RelativeLayout holds an image and a
 * title. inflate creates the layout and passes it to bind. bind treats the root itself as one of
 * the fields and finds only the two children by id, throwing if either is absent.
 */
package ir.velvodor.autoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.velvodor.autoban.R;

/**
 * A view binding class for the layout custom_notification_layout.xml; this uses view binding to replace
 * findById and cache the views of the layout.
 */
public final class CustomNotificationLayoutBinding implements ViewBinding {
    /**
     * The RelativeLayout handed to bind; the same object is also stored in
     * customNotificationLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not a separate child: bind assigns the root view itself here, so this field and getRoot
     * refer to one object.
     */
    @NonNull
    public final RelativeLayout customNotificationLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    private CustomNotificationLayoutBinding(@NonNull RelativeLayout rootView,
                                            @NonNull RelativeLayout customNotificationLayout, @NonNull ImageView image,
                                            @NonNull TextView title) {
        this.rootView = rootView;
        this.customNotificationLayout = customNotificationLayout;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_notification_layout, parent, false);
        //noinspection ConstantConditions
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomNotificationLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup happens for the root, so there is no null check. A root that is not a
            // RelativeLayout throws a ClassCastException before any id is assigned.
            RelativeLayout customNotificationLayout = (RelativeLayout) rootView;

            // The first break can only happen after this assignment, so id is always set when the
            // code after the block runs. If image is missing, id is R.id.image and title is never
            // searched.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is passed twice, once as the private rootView and once as
            // customNotificationLayout.
            return new CustomNotificationLayoutBinding((RelativeLayout) rootView, customNotificationLayout,
                    image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
