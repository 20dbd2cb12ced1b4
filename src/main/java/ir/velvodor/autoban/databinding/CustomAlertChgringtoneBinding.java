/*
 * Gives typed access to the views of the custom_alert_chgringtone layout: a description text, a
 * ListView and save and cancel buttons under a ConstraintLayout. inflate builds the tree and
 * passes its root to bind. bind resolves the four views by id and throws with the resource name of
 * the first one missing, so a returned binding holds only non-null views.
 */
package ir.velvodor.autoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.velvodor.autoban.R;

public final class CustomAlertChgringtoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autobanDesc;

  @NonNull
  public final Button cxl1Button;

  @NonNull
  public final ListView lwRingtone;

  @NonNull
  public final Button saveButton;

  private CustomAlertChgringtoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autobanDesc, @NonNull Button cxl1Button, @NonNull ListView lwRingtone,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.autobanDesc = autobanDesc;
    this.cxl1Button = cxl1Button;
    this.lwRingtone = lwRingtone;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertChgringtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout params have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertChgringtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.custom_alert_chgringtone, parent, false);
    if (attachToParent) {
      // Callers asking to attach must pass a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertChgringtoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order, with id holding the current one. If lw_ringtone is missing,
    // save_button is never looked up and the message names lw_ringtone.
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

      id = R.id.lw_ringtone;
      ListView lwRingtone = ViewBindings.findChildViewById(rootView, id);
      if (lwRingtone == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new CustomAlertChgringtoneBinding((ConstraintLayout) rootView, autobanDesc,
          cxl1Button, lwRingtone, saveButton);
    }
    // The name comes from the id left by the failed lookup, turning a bare integer into a readable
    // resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
