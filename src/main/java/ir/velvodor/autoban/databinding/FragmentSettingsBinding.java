/*
 * Gives typed, non-null access to the views of the settings layout, so a caller reaches each one
 * through a field instead of a lookup by ID. Both inflate overloads build the view tree from
 * R.layout.fragment_settings and pass its root to bind. bind finds every required view by ID and
 * then either builds the binding or throws a NullPointerException naming the first ID it could not
 * find. The constructor is private, so bind is the only path to an instance, and each public field
 * has already passed its null check. getRoot returns the same FrameLayout that bind was given.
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

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The top of the inflated tree; each public field below refers to a view found somewhere under
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addDevice;

  @NonNull
  public final CardView addDeviceCard;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView autobanImage;

  @NonNull
  public final TextView changeRingtone;

  @NonNull
  public final CardView changeRingtoneCard;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView deleteDevice;

  @NonNull
  public final CardView deleteDeviceCard;

  @NonNull
  public final ImageView deleteDeviceImage;

  @NonNull
  public final TextView enableDevice;

  @NonNull
  public final CardView enableDeviceCard;

  @NonNull
  public final ImageView enableDeviceImage;

  @NonNull
  public final TextView lang;

  @NonNull
  public final CardView langCard;

  @NonNull
  public final ImageView langImage;

  @NonNull
  public final ImageView ringtoneImage;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final TextView shareDevice;

  @NonNull
  public final CardView shareDeviceCard;

  @NonNull
  public final ImageView shareDeviceImage;

  /**
   * Called only from bind, after every argument has been found and checked, so no argument here is
   * null; it only stores the references.
   */
  private FragmentSettingsBinding(@NonNull FrameLayout rootView, @NonNull TextView addDevice,
      @NonNull CardView addDeviceCard, @NonNull ImageView addImage,
      @NonNull ImageView autobanImage, @NonNull TextView changeRingtone,
      @NonNull CardView changeRingtoneCard, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView deleteDevice, @NonNull CardView deleteDeviceCard,
      @NonNull ImageView deleteDeviceImage, @NonNull TextView enableDevice,
      @NonNull CardView enableDeviceCard, @NonNull ImageView enableDeviceImage, @NonNull TextView lang,
      @NonNull CardView langCard, @NonNull ImageView langImage, @NonNull ImageView ringtoneImage,
      @NonNull LinearLayout row1, @NonNull LinearLayout row2, @NonNull LinearLayout row3,
      @NonNull TextView shareDevice, @NonNull CardView shareDeviceCard,
      @NonNull ImageView shareDeviceImage) {
    this.rootView = rootView;
    this.addDevice = addDevice;
    this.addDeviceCard = addDeviceCard;
    this.addImage = addImage;
    this.autobanImage = autobanImage;
    this.changeRingtone = changeRingtone;
    this.changeRingtoneCard = changeRingtoneCard;
    this.constraintLayout = constraintLayout;
    this.deleteDevice = deleteDevice;
    this.deleteDeviceCard = deleteDeviceCard;
    this.deleteDeviceImage = deleteDeviceImage;
    this.enableDevice = enableDevice;
    this.enableDeviceCard = enableDeviceCard;
    this.enableDeviceImage = enableDeviceImage;
    this.lang = lang;
    this.langCard = langCard;
    this.langImage = langImage;
    this.ringtoneImage = ringtoneImage;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.shareDevice = shareDevice;
    this.shareDeviceCard = shareDeviceCard;
    this.shareDeviceImage = shareDeviceImage;
  }

  /**
   * Returns the root stored at construction, which is the same object that inflate produced or
   * that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root gets no layout params from a container and is
   * attached nowhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params
    // matching the parent's type without adding the view. Attaching is then done explicitly below,
    // which means bind always receives this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // attachToParent may only be true when parent is non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so after a break the variable holds exactly the ID
      // that failed. Checks run in this fixed order and stop at the first miss: if both addDevice
      // and shareDevice are absent, the message names only addDevice.
      id = R.id.addDevice;
      // findChildViewById is generic, so the result takes its type from this assignment; a view
      // with this ID but of another class fails here with ClassCastException rather than returning
      // null.
      TextView addDevice = ViewBindings.findChildViewById(rootView, id);
      if (addDevice == null) {
        break missingId;
      }

      id = R.id.addDeviceCard;
      CardView addDeviceCard = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceCard == null) {
        break missingId;
      }

      id = R.id.addImage;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.autobanImage;
      ImageView autobanImage = ViewBindings.findChildViewById(rootView, id);
      if (autobanImage == null) {
        break missingId;
      }

      id = R.id.changeRingtone;
      TextView changeRingtone = ViewBindings.findChildViewById(rootView, id);
      if (changeRingtone == null) {
        break missingId;
      }

      id = R.id.changeRingtoneCard;
      CardView changeRingtoneCard = ViewBindings.findChildViewById(rootView, id);
      if (changeRingtoneCard == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.deleteDevice;
      TextView deleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (deleteDevice == null) {
        break missingId;
      }

      id = R.id.deleteDeviceCard;
      CardView deleteDeviceCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteDeviceCard == null) {
        break missingId;
      }

      id = R.id.deleteDeviceImage;
      ImageView deleteDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteDeviceImage == null) {
        break missingId;
      }

      id = R.id.enableDevice;
      TextView enableDevice = ViewBindings.findChildViewById(rootView, id);
      if (enableDevice == null) {
        break missingId;
      }

      id = R.id.enableDeviceCard;
      CardView enableDeviceCard = ViewBindings.findChildViewById(rootView, id);
      if (enableDeviceCard == null) {
        break missingId;
      }

      id = R.id.enableDeviceImage;
      ImageView enableDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (enableDeviceImage == null) {
        break missingId;
      }

      id = R.id.lang;
      TextView lang = ViewBindings.findChildViewById(rootView, id);
      if (lang == null) {
        break missingId;
      }

      id = R.id.langCard;
      CardView langCard = ViewBindings.findChildViewById(rootView, id);
      if (langCard == null) {
        break missingId;
      }

      id = R.id.langImage;
      ImageView langImage = ViewBindings.findChildViewById(rootView, id);
      if (langImage == null) {
        break missingId;
      }

      id = R.id.ringtoneImage;
      ImageView ringtoneImage = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneImage == null) {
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

      id = R.id.shareDevice;
      TextView shareDevice = ViewBindings.findChildViewById(rootView, id);
      if (shareDevice == null) {
        break missingId;
      }

      id = R.id.shareDeviceCard;
      CardView shareDeviceCard = ViewBindings.findChildViewById(rootView, id);
      if (shareDeviceCard == null) {
        break missingId;
      }

      id = R.id.shareDeviceImage;
      ImageView shareDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (shareDeviceImage == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The root is cast to FrameLayout here, so bind
      // must be given this layout's top view; a root of any other type throws ClassCastException.
      return new FragmentSettingsBinding((FrameLayout) rootView, addDevice, addDeviceCard, addImage,
          autobanImage, changeRingtone, changeRingtoneCard, constraintLayout, deleteDevice,
          deleteDeviceCard, deleteDeviceImage, enableDevice, enableDeviceCard, enableDeviceImage,
          lang, langCard, langImage, ringtoneImage, row1, row2, row3, shareDevice, shareDeviceCard,
          shareDeviceImage);
    }
    // getResourceName gives the full name, for example "ir.velvodor.autoban:id/addDevice", so the
    // message names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here, so a layout lacking any one required ID fails at bind time
    // rather than later, when the field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
