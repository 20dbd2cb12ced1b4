/*
 * Binds the sign-up layout's views to typed fields. inflate creates the tree from
 * R.layout.fragment_signup_tab, and bind looks up its nine required children by ID. bind returns a
 * binding only when every one of them is present; otherwise it throws a NullPointerException with
 * the resource name of the missing ID. The private constructor makes bind the only source of
 * instances, and getRoot hands back the LinearLayout root.
 */
package ir.velvodor.autoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.velvodor.autoban.R;

public final class FragmentSignupTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-case forms of the layout IDs, for example showConfirmBtn for
   * show_confirm_btn, so search the layout by the underscored ID when tracing a field.
   */
  @NonNull
  public final ConstraintLayout layconfirm;

  @NonNull
  public final ConstraintLayout laypass;

  @NonNull
  public final ImageView showConfirmBtn;

  @NonNull
  public final ImageView showPassBtn;

  @NonNull
  public final Button signupButton;

  @NonNull
  public final EditText signupConfirm;

  @NonNull
  public final EditText signupEmail;

  @NonNull
  public final EditText signupFullname;

  @NonNull
  public final EditText signupPassword;

  private FragmentSignupTabBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layconfirm, @NonNull ConstraintLayout laypass,
      @NonNull ImageView showConfirmBtn, @NonNull ImageView showPassBtn,
      @NonNull Button signupButton, @NonNull EditText signupConfirm, @NonNull EditText signupEmail,
      @NonNull EditText signupFullname, @NonNull EditText signupPassword) {
    this.rootView = rootView;
    this.layconfirm = layconfirm;
    this.laypass = laypass;
    this.showConfirmBtn = showConfirmBtn;
    this.showPassBtn = showPassBtn;
    this.signupButton = signupButton;
    this.signupConfirm = signupConfirm;
    this.signupEmail = signupEmail;
    this.signupFullname = signupFullname;
    this.signupPassword = signupPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's LinearLayout rather
    // than the parent, which bind needs for its cast; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_signup_tab, parent, false);
    // attachToParent may only be true when parent is non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The IDs are checked in this order, so if both laypass and signup_email are absent the
      // exception names laypass. id is set before each lookup, so after the break it holds the ID
      // that failed.
      id = R.id.layconfirm;
      ConstraintLayout layconfirm = ViewBindings.findChildViewById(rootView, id);
      if (layconfirm == null) {
        break missingId;
      }

      id = R.id.laypass;
      ConstraintLayout laypass = ViewBindings.findChildViewById(rootView, id);
      if (laypass == null) {
        break missingId;
      }

      id = R.id.show_confirm_btn;
      ImageView showConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (showConfirmBtn == null) {
        break missingId;
      }

      id = R.id.show_pass_btn;
      ImageView showPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtn == null) {
        break missingId;
      }

      id = R.id.signup_button;
      Button signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.signup_confirm;
      EditText signupConfirm = ViewBindings.findChildViewById(rootView, id);
      if (signupConfirm == null) {
        break missingId;
      }

      id = R.id.signup_email;
      EditText signupEmail = ViewBindings.findChildViewById(rootView, id);
      if (signupEmail == null) {
        break missingId;
      }

      id = R.id.signup_fullname;
      EditText signupFullname = ViewBindings.findChildViewById(rootView, id);
      if (signupFullname == null) {
        break missingId;
      }

      id = R.id.signup_password;
      EditText signupPassword = ViewBindings.findChildViewById(rootView, id);
      if (signupPassword == null) {
        break missingId;
      }

      // Reached once all nine lookups have returned views; the cast succeeds only if rootView is a
      // LinearLayout, so bind must receive the layout's top view.
      return new FragmentSignupTabBinding((LinearLayout) rootView, layconfirm, laypass,
          showConfirmBtn, showPassBtn, signupButton, signupConfirm, signupEmail, signupFullname,
          signupPassword);
    }
    // getResourceName turns the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
