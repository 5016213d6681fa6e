/*
 * Wraps the change_profile_pic_alert_dialog layout, rooted in a ConstraintLayout, which shows a
 * camera option and a gallery option, each an ImageView icon with a TextView label. inflate builds
 * the view tree and delegates to bind. bind checks the four children in a fixed order, camera pair
 * first and then gallery pair, and builds the holder only when all are present. Otherwise it
 * throws with the name of the first missing id.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class ChangeProfilePicAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraIconImgV;

  @NonNull
  public final TextView cameraLabelTV;

  @NonNull
  public final ImageView galleryIconImgV;

  @NonNull
  public final TextView galleryLabelTV;

  private ChangeProfilePicAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraIconImgV, @NonNull TextView cameraLabelTV,
      @NonNull ImageView galleryIconImgV, @NonNull TextView galleryLabelTV) {
    this.rootView = rootView;
    this.cameraIconImgV = cameraIconImgV;
    this.cameraLabelTV = cameraLabelTV;
    this.galleryIconImgV = galleryIconImgV;
    this.galleryLabelTV = galleryLabelTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeProfilePicAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeProfilePicAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attaching is controlled only by the flag below; a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.change_profile_pic_alert_dialog, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeProfilePicAlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The camera icon is checked first; if it is missing, nothing else is looked up and the
      // error names cameraIconImgV.
      id = R.id.cameraIconImgV;
      ImageView cameraIconImgV = rootView.findViewById(id);
      if (cameraIconImgV == null) {
        break missingId;
      }

      id = R.id.cameraLabelTV;
      TextView cameraLabelTV = rootView.findViewById(id);
      if (cameraLabelTV == null) {
        break missingId;
      }

      // The gallery pair is reached only when both camera views exist, so a layout missing views
      // from both pairs reports a camera id.
      id = R.id.galleryIconImgV;
      ImageView galleryIconImgV = rootView.findViewById(id);
      if (galleryIconImgV == null) {
        break missingId;
      }

      id = R.id.galleryLabelTV;
      TextView galleryLabelTV = rootView.findViewById(id);
      if (galleryLabelTV == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ChangeProfilePicAlertDialogBinding((ConstraintLayout) rootView, cameraIconImgV,
          cameraLabelTV, galleryIconImgV, galleryLabelTV);
    }
    // The missing id is reported by resource name rather than as a raw integer, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
