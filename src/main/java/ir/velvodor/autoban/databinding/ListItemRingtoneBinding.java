/*
 * Binds R.layout.list_item_ringtone, whose only looked-up child is the radio button rb_ringtone;
 * the root LinearLayout doubles as listRingtoneRelativeLayout. inflate creates the tree, and bind
 * either returns the binding or throws a NullPointerException naming rb_ringtone when that view is
 * absent.
 */
package ir.velvodor.autoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.velvodor.autoban.R;

public final class ListItemRingtoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind takes it from the root instead of searching by
   * ID.
   */
  @NonNull
  public final LinearLayout listRingtoneRelativeLayout;

  @NonNull
  public final RadioButton rbRingtone;

  private ListItemRingtoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listRingtoneRelativeLayout, @NonNull RadioButton rbRingtone) {
    this.rootView = rootView;
    this.listRingtoneRelativeLayout = listRingtoneRelativeLayout;
    this.rbRingtone = rbRingtone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means bind receives this layout's root, not the parent; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRingtoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // before the missing-ID path can run.
      LinearLayout listRingtoneRelativeLayout = (LinearLayout) rootView;

      id = R.id.rb_ringtone;
      RadioButton rbRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rbRingtone == null) {
        break missingId;
      }

      return new ListItemRingtoneBinding((LinearLayout) rootView, listRingtoneRelativeLayout,
          rbRingtone);
    }
    // The name is the full one, for example "ir.velvodor.autoban:id/rb_ringtone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
