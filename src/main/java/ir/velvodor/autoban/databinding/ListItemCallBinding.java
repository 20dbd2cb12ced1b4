/*
 * Binds the views of R.layout.list_item_call. inflate builds the tree, and bind finds the avatar
 * image and three text views by ID, throwing a NullPointerException with the resource name of the
 * first one that is missing. The root itself serves as listCallRelativeLayout, so getRoot and that
 * field return the same LinearLayout.
 */
package ir.velvodor.autoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.velvodor.autoban.R;

public final class ListItemCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * The same object as rootView; bind assigns it from the root rather than from an ID lookup.
   */
  @NonNull
  public final LinearLayout listCallRelativeLayout;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  private ListItemCallBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull LinearLayout listCallRelativeLayout, @NonNull TextView txtMessage,
      @NonNull TextView txtName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.listCallRelativeLayout = listCallRelativeLayout;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view this layout's root, so bind's LinearLayout cast
    // applies; adding the view to the parent, when requested, happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCallBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID that was not found. The first
    // miss in the order img_avatar, txt_message, txt_name, txt_time decides the message.
    int id;
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // No lookup or null check is made here, since the root is this view itself; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout listCallRelativeLayout = (LinearLayout) rootView;

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new ListItemCallBinding((LinearLayout) rootView, imgAvatar, listCallRelativeLayout,
          txtMessage, txtName, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
