/*
 * Gives typed access to the views of the card_call layout: a CardView holding an image and three
 * text views. This binding is built per inflated card, either through inflate or through bind on a
 * tree that already exists. bind requires all four views and throws with the resource name of the
 * first one it cannot find.
 */
package ir.velvodor.autoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.velvodor.autoban.R;

public final class CardCallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView idIVCallImage;

  @NonNull
  public final TextView idTVCallMessage;

  @NonNull
  public final TextView idTVCallName;

  @NonNull
  public final TextView idTVCallTime;

  private CardCallBinding(@NonNull CardView rootView, @NonNull ImageView idIVCallImage,
      @NonNull TextView idTVCallMessage, @NonNull TextView idTVCallName,
      @NonNull TextView idTVCallTime) {
    this.rootView = rootView;
    this.idIVCallImage = idIVCallImage;
    this.idTVCallMessage = idTVCallMessage;
    this.idTVCallName = idTVCallName;
    this.idTVCallTime = idTVCallTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCallBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the card's layout params from the layout file have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false so that the card root, not the parent, comes back for bind. The parent
    // argument still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.card_call, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups go in the order image, message, name, time, with id holding the current one.
    // Example: if only idTVCallName is missing, the first two results are discarded and the
    // message names idTVCallName.
    missingId: {
      id = R.id.idIVCallImage;
      ImageView idIVCallImage = ViewBindings.findChildViewById(rootView, id);
      if (idIVCallImage == null) {
        break missingId;
      }

      id = R.id.idTVCallMessage;
      TextView idTVCallMessage = ViewBindings.findChildViewById(rootView, id);
      if (idTVCallMessage == null) {
        break missingId;
      }

      id = R.id.idTVCallName;
      TextView idTVCallName = ViewBindings.findChildViewById(rootView, id);
      if (idTVCallName == null) {
        break missingId;
      }

      id = R.id.idTVCallTime;
      TextView idTVCallTime = ViewBindings.findChildViewById(rootView, id);
      if (idTVCallTime == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws.
      return new CardCallBinding((CardView) rootView, idIVCallImage, idTVCallMessage, idTVCallName,
          idTVCallTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
