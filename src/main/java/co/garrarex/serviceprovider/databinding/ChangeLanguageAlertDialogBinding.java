/*
 * Binds the change_language_alert_dialog layout to five typed fields: two buttons, two text views
 * and an image view. inflate builds the layout and hands its root to bind. bind looks up each id
 * in order and constructs the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package co.garrarex.serviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.R;

import com.google.android.material.button.MaterialButton;

public final class ChangeLanguageAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptBtn;

  @NonNull
  public final TextView attentionLabelTV;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView changeLanguageMessageTV;

  @NonNull
  public final ImageView warningIconImgV;

  /**
   * Both buttons share the type MaterialButton, so swapping acceptBtn and cancelBtn in the call
   * from bind would compile but wire each field to the other button.
   */
  private ChangeLanguageAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptBtn, @NonNull TextView attentionLabelTV,
      @NonNull MaterialButton cancelBtn, @NonNull TextView changeLanguageMessageTV,
      @NonNull ImageView warningIconImgV) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.attentionLabelTV = attentionLabelTV;
    this.cancelBtn = cancelBtn;
    this.changeLanguageMessageTV = changeLanguageMessageTV;
    this.warningIconImgV = warningIconImgV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLanguageAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLanguageAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.change_language_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLanguageAlertDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // A failed lookup breaks out to the throw; id still holds the id that failed.
    missingId: {
      id = R.id.acceptBtn;
      MaterialButton acceptBtn = rootView.findViewById(id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.attentionLabelTV;
      TextView attentionLabelTV = rootView.findViewById(id);
      if (attentionLabelTV == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.changeLanguageMessageTV;
      TextView changeLanguageMessageTV = rootView.findViewById(id);
      if (changeLanguageMessageTV == null) {
        break missingId;
      }

      id = R.id.warningIconImgV;
      ImageView warningIconImgV = rootView.findViewById(id);
      if (warningIconImgV == null) {
        break missingId;
      }

      // All five views were found; the root must be a ConstraintLayout for this cast to succeed.
      return new ChangeLanguageAlertDialogBinding((ConstraintLayout) rootView, acceptBtn,
          attentionLabelTV, cancelBtn, changeLanguageMessageTV, warningIconImgV);
    }
    // Turns the failing int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
