/*
 * Gives typed access to the views of the activity_lockscreen layout: a FrameLayout root holding
 * four buttons, an image and a battery-status text. The inflate overloads create the tree and pass
 * its root to bind. bind looks up each view by id in a fixed order and builds the binding only
 * when all six are found. Otherwise it throws, naming the first missing id.
 */
package ir.velvodor.autoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.velvodor.autoban.R;

public final class ActivityLockscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAlarm;

  @NonNull
  public final Button btnDoor;

  @NonNull
  public final Button btnImgNxt;

  @NonNull
  public final Button btnImgPer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtBatteryStatus;

  private ActivityLockscreenBinding(@NonNull FrameLayout rootView, @NonNull Button btnAlarm,
      @NonNull Button btnDoor, @NonNull Button btnImgNxt, @NonNull Button btnImgPer,
      @NonNull ImageView imageView, @NonNull TextView txtBatteryStatus) {
    this.rootView = rootView;
    this.btnAlarm = btnAlarm;
    this.btnDoor = btnDoor;
    this.btnImgNxt = btnImgNxt;
    this.btnImgPer = btnImgPer;
    this.imageView = imageView;
    this.txtBatteryStatus = txtBatteryStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the layout root's own layout params have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching, so the value returned is the layout root and not the
    // parent. That root is what bind expects.
    View root = inflater.inflate(R.layout.activity_lockscreen, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must pass a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockscreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup. After a break it still holds the id that failed, which
    // the code after the block turns into the message.
    missingId: {
      id = R.id.btn_alarm;
      Button btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.btn_door;
      Button btnDoor = ViewBindings.findChildViewById(rootView, id);
      if (btnDoor == null) {
        break missingId;
      }

      id = R.id.btn_img_nxt;
      Button btnImgNxt = ViewBindings.findChildViewById(rootView, id);
      if (btnImgNxt == null) {
        break missingId;
      }

      id = R.id.btn_img_per;
      Button btnImgPer = ViewBindings.findChildViewById(rootView, id);
      if (btnImgPer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txt_BatteryStatus;
      TextView txtBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryStatus == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. Passing a view of another type to bind throws
      // ClassCastException instead of returning a binding.
      return new ActivityLockscreenBinding((FrameLayout) rootView, btnAlarm, btnDoor, btnImgNxt,
          btnImgPer, imageView, txtBatteryStatus);
    }
    // Example: if btn_img_nxt is absent, btnAlarm and btnDoor are found and then discarded, and
    // the exception names the btn_img_nxt resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
