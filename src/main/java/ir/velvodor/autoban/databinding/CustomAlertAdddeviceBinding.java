/*
 * Gives typed access to the views of the custom_alert_adddevice layout: a form with five text
 * fields, a volume seek bar, two switches and date, save and cancel buttons. inflate builds the
 * tree and passes its root to bind. bind resolves every required view by id and only then calls
 * the private constructor. Each field of the result is therefore non-null, and the absence of any
 * view in the tree is reported at construction with its resource name.
 */
package ir.velvodor.autoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.velvodor.autoban.R;

public final class CustomAlertAdddeviceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnDatePicker;

  /**
   * This is the same object as rootView: bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Button cxl1Button;

  @NonNull
  public final EditText edtChname;

  @NonNull
  public final EditText edtDate;

  @NonNull
  public final EditText edtPass;

  @NonNull
  public final EditText edtRing;

  @NonNull
  public final EditText edtSsid;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final SeekBar seekBarVolume;

  @NonNull
  public final Switch switchMotiondetect;

  @NonNull
  public final Switch switchNightled;

  private CustomAlertAdddeviceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnDatePicker, @NonNull CoordinatorLayout coordinator,
      @NonNull Button cxl1Button, @NonNull EditText edtChname, @NonNull EditText edtDate,
      @NonNull EditText edtPass, @NonNull EditText edtRing, @NonNull EditText edtSsid,
      @NonNull Button saveButton, @NonNull SeekBar seekBarVolume,
      @NonNull Switch switchMotiondetect, @NonNull Switch switchNightled) {
    this.rootView = rootView;
    this.btnDatePicker = btnDatePicker;
    this.coordinator = coordinator;
    this.cxl1Button = cxl1Button;
    this.edtChname = edtChname;
    this.edtDate = edtDate;
    this.edtPass = edtPass;
    this.edtRing = edtRing;
    this.edtSsid = edtSsid;
    this.saveButton = saveButton;
    this.seekBarVolume = seekBarVolume;
    this.switchMotiondetect = switchMotiondetect;
    this.switchNightled = switchNightled;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertAdddeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the layout params written on the layout root have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertAdddeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root, which bind needs. Asking to attach
    // the result to its parent returns the parent instead.
    View root = inflater.inflate(R.layout.custom_alert_adddevice, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertAdddeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten id lookups run in order, each storing its id in id first. A break therefore leaves id on
    // the first missing view, and every view found before it is discarded.
    missingId: {
      id = R.id.btn_date_picker;
      Button btnDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnDatePicker == null) {
        break missingId;
      }

      // The coordinator is taken from the root and needs no check. This cast is where a root of
      // the wrong type first fails, after btn_date_picker has already been found.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.cxl1_button;
      Button cxl1Button = ViewBindings.findChildViewById(rootView, id);
      if (cxl1Button == null) {
        break missingId;
      }

      id = R.id.edt_chname;
      EditText edtChname = ViewBindings.findChildViewById(rootView, id);
      if (edtChname == null) {
        break missingId;
      }

      id = R.id.edt_date;
      EditText edtDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edt_pass;
      EditText edtPass = ViewBindings.findChildViewById(rootView, id);
      if (edtPass == null) {
        break missingId;
      }

      id = R.id.edt_ring;
      EditText edtRing = ViewBindings.findChildViewById(rootView, id);
      if (edtRing == null) {
        break missingId;
      }

      id = R.id.edt_ssid;
      EditText edtSsid = ViewBindings.findChildViewById(rootView, id);
      if (edtSsid == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.seekBar_volume;
      SeekBar seekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.switch_motiondetect;
      Switch switchMotiondetect = ViewBindings.findChildViewById(rootView, id);
      if (switchMotiondetect == null) {
        break missingId;
      }

      id = R.id.switch_nightled;
      Switch switchNightled = ViewBindings.findChildViewById(rootView, id);
      if (switchNightled == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups returned views. The root passes in both as
      // rootView and as coordinator.
      return new CustomAlertAdddeviceBinding((CoordinatorLayout) rootView, btnDatePicker,
          coordinator, cxl1Button, edtChname, edtDate, edtPass, edtRing, edtSsid, saveButton,
          seekBarVolume, switchMotiondetect, switchNightled);
    }
    // Example: if switch_motiondetect is missing, the nine views before it are found, id equals
    // R.id.switch_motiondetect, and the message carries that name. switch_nightled is then never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
