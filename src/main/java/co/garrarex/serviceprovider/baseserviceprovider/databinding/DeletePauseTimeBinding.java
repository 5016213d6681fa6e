/*
 * Gives typed access to the delete_pause_time layout: a label text view, cancel and confirm
 * MaterialButtons, a message text view and a warning icon, all under a CardView root. Callers
 * either use one of the two inflate methods, which both end in bind, or call bind directly on a
 * view they inflated themselves. bind checks each ID in field order and constructs the object only
 * when all five are found, so the public fields are never null on a returned instance.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.button.MaterialButton;

public final class DeletePauseTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView attentionLabelTV;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final ImageView warningIconImgV;

  private DeletePauseTimeBinding(@NonNull CardView rootView, @NonNull TextView attentionLabelTV,
      @NonNull MaterialButton cancel, @NonNull MaterialButton confirm,
      @NonNull TextView messageTV, @NonNull ImageView warningIconImgV) {
    this.rootView = rootView;
    this.attentionLabelTV = attentionLabelTV;
    this.cancel = cancel;
    this.confirm = confirm;
    this.messageTV = messageTV;
    this.warningIconImgV = warningIconImgV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletePauseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletePauseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the root's layout_ attributes resolve against the
    // parent without attaching it; addView then attaches it once when asked.
    View root = inflater.inflate(R.layout.delete_pause_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletePauseTimeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // findViewById checks the root itself and all its descendants; the first null result exits
      // the labeled block and skips the remaining lookups.
      id = R.id.attentionLabelTV;
      TextView attentionLabelTV = rootView.findViewById(id);
      if (attentionLabelTV == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = rootView.findViewById(id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.warningIconImgV;
      ImageView warningIconImgV = rootView.findViewById(id);
      if (warningIconImgV == null) {
        break missingId;
      }

      return new DeletePauseTimeBinding((CardView) rootView, attentionLabelTV, cancel, confirm,
          messageTV, warningIconImgV);
    }
    // This line is reached only through a break, with id naming the lookup that failed, e.g.
    // R.id.messageTV when the first three views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
