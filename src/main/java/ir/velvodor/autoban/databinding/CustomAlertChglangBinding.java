/*
 * Gives typed access to the views of the custom_alert_chglang layout: a description text, three
 * radio buttons and save and cancel buttons in a ConstraintLayout. inflate builds the tree and
 * passes its root to bind. bind resolves all six views by id before calling the private
 * constructor, so a layout missing any of them throws with that view's resource name instead of
 * producing a partial binding.
 */
package ir.velvodor.autoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.velvodor.autoban.R;

public final class CustomAlertChglangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autobanDesc;

  @NonNull
  public final Button cxl1Button;

  @NonNull
  public final RadioButton rbAr;

  @NonNull
  public final RadioButton rbEn;

  @NonNull
  public final RadioButton rbFa;

  @NonNull
  public final Button saveButton;

  private CustomAlertChglangBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autobanDesc, @NonNull Button cxl1Button, @NonNull RadioButton rbAr,
      @NonNull RadioButton rbEn, @NonNull RadioButton rbFa, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.autobanDesc = autobanDesc;
    this.cxl1Button = cxl1Button;
    this.rbAr = rbAr;
    this.rbEn = rbEn;
    this.rbFa = rbFa;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertChglangBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the layout params on the layout root have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertChglangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the return value is the layout root and not the parent. The parent
    // argument still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.custom_alert_chglang, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertChglangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that could not be
    // found. The lookups go in the order autobanDesc, cxl1_button, rb_ar, rb_en, rb_fa,
    // save_button.
    missingId: {
      id = R.id.autobanDesc;
      TextView autobanDesc = ViewBindings.findChildViewById(rootView, id);
      if (autobanDesc == null) {
        break missingId;
      }

      id = R.id.cxl1_button;
      Button cxl1Button = ViewBindings.findChildViewById(rootView, id);
      if (cxl1Button == null) {
        break missingId;
      }

      id = R.id.rb_ar;
      RadioButton rbAr = ViewBindings.findChildViewById(rootView, id);
      if (rbAr == null) {
        break missingId;
      }

      id = R.id.rb_en;
      RadioButton rbEn = ViewBindings.findChildViewById(rootView, id);
      if (rbEn == null) {
        break missingId;
      }

      id = R.id.rb_fa;
      RadioButton rbFa = ViewBindings.findChildViewById(rootView, id);
      if (rbFa == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // This line runs only when all six lookups succeeded. The root must be a ConstraintLayout or
      // the cast throws.
      return new CustomAlertChglangBinding((ConstraintLayout) rootView, autobanDesc, cxl1Button,
          rbAr, rbEn, rbFa, saveButton);
    }
    // Example: if rb_en is missing, autobanDesc, cxl1Button and rbAr are found and discarded, and
    // the exception message names the rb_en resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
