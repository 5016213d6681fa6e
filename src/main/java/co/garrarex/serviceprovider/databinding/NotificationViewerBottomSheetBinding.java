/*
 * Gives typed, null-checked access to the views of the notification_viewer_bottom_sheet layout.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up each
 * required child by ID and hands the results to the private constructor, so an instance exists
 * only when every child was found. A missing child ends the lookup at the first absent ID and
 * raises a NullPointerException naming it. Callers then read the public final fields and reach the
 * whole sheet through getRoot().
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.R;

import com.google.android.material.card.MaterialCardView;

public final class NotificationViewerBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), whose ConstraintLayout return type narrows
   * the plain View of the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotificationImage;

  @NonNull
  public final MaterialCardView ivNotificationImageCard;

  @NonNull
  public final ConstraintLayout layoutProceed;

  @NonNull
  public final TextView tvNavigate;

  @NonNull
  public final TextView tvNotificationBody;

  @NonNull
  public final TextView tvNotificationTime;

  @NonNull
  public final TextView tvNotificationTitle;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null afterwards.
   */
  private NotificationViewerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull ImageView imageView4,
      @NonNull ImageView ivClose, @NonNull ImageView ivNotificationImage,
      @NonNull MaterialCardView ivNotificationImageCard, @NonNull ConstraintLayout layoutProceed,
      @NonNull TextView tvNavigate, @NonNull TextView tvNotificationBody,
      @NonNull TextView tvNotificationTime, @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imageView4 = imageView4;
    this.ivClose = ivClose;
    this.ivNotificationImage = ivNotificationImage;
    this.ivNotificationImageCard = ivNotificationImageCard;
    this.layoutProceed = layoutProceed;
    this.tvNavigate = tvNavigate;
    this.tvNotificationBody = tvNotificationBody;
    this.tvNotificationTime = tvNotificationTime;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationViewerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams for
    // parent without adding it. Attaching separately keeps bind working on the layout's own root
    // rather than on parent.
    View root = inflater.inflate(R.layout.notification_viewer_bottom_sheet, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException, so
      // parent is optional only when not attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationViewerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block, skipping the constructor and leaving id
    // on the ID that failed. For example, if guideline3 and guideline4 are found but imageView4 is
    // not, id is R.id.imageView4 at the throw.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_notification_image;
      ImageView ivNotificationImage = rootView.findViewById(id);
      if (ivNotificationImage == null) {
        break missingId;
      }

      id = R.id.iv_notification_image_card;
      MaterialCardView ivNotificationImageCard = rootView.findViewById(id);
      if (ivNotificationImageCard == null) {
        break missingId;
      }

      id = R.id.layout_proceed;
      ConstraintLayout layoutProceed = rootView.findViewById(id);
      if (layoutProceed == null) {
        break missingId;
      }

      id = R.id.tv_navigate;
      TextView tvNavigate = rootView.findViewById(id);
      if (tvNavigate == null) {
        break missingId;
      }

      id = R.id.tv_notification_body;
      TextView tvNotificationBody = rootView.findViewById(id);
      if (tvNotificationBody == null) {
        break missingId;
      }

      id = R.id.tv_notification_time;
      TextView tvNotificationTime = rootView.findViewById(id);
      if (tvNotificationTime == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = rootView.findViewById(id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NotificationViewerBottomSheetBinding((ConstraintLayout) rootView, guideline3,
          guideline4, imageView4, ivClose, ivNotificationImage, ivNotificationImageCard,
          layoutProceed, tvNavigate, tvNotificationBody, tvNotificationTime, tvNotificationTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
