/*
 * Wraps the notifications_list_item layout so its six child views can be read as typed fields.
 * inflate builds the layout and passes the root to bind. bind resolves each child by ID in a fixed
 * order and either constructs the binding or throws a NullPointerException naming the first ID not
 * found.
 */
package co.garrarex.serviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.R;

import com.google.android.material.card.MaterialCardView;

public final class NotificationsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvNotificationImage;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final TextView notificationContentTV;

  @NonNull
  public final CardView notificationListItemCV;

  @NonNull
  public final TextView notificationTimeTV;

  @NonNull
  public final TextView notificationTitleTV;

  /**
   * Private; reached only from bind once all six lookups have succeeded.
   */
  private NotificationsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvNotificationImage, @NonNull ImageView ivNotifications,
      @NonNull TextView notificationContentTV, @NonNull CardView notificationListItemCV,
      @NonNull TextView notificationTimeTV, @NonNull TextView notificationTitleTV) {
    this.rootView = rootView;
    this.cvNotificationImage = cvNotificationImage;
    this.ivNotifications = ivNotifications;
    this.notificationContentTV = notificationContentTV;
    this.notificationListItemCV = notificationListItemCV;
    this.notificationTimeTV = notificationTimeTV;
    this.notificationTitleTV = notificationTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when a parent is given. Only the explicit addView below
    // attaches it, and bind still receives the item's own root.
    View root = inflater.inflate(R.layout.notifications_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_notification_image;
      // findViewById casts its result to the declared type, so a view with this ID but of another
      // class fails with ClassCastException, not with the missing-ID error.
      MaterialCardView cvNotificationImage = rootView.findViewById(id);
      if (cvNotificationImage == null) {
        break missingId;
      }

      id = R.id.iv_notifications;
      ImageView ivNotifications = rootView.findViewById(id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.notification_content_TV;
      TextView notificationContentTV = rootView.findViewById(id);
      if (notificationContentTV == null) {
        break missingId;
      }

      id = R.id.notification_list_item_CV;
      // Declared as the androidx CardView, while cvNotificationImage is a MaterialCardView. The
      // view under this ID must be a CardView or a subclass for the assignment to succeed.
      CardView notificationListItemCV = rootView.findViewById(id);
      if (notificationListItemCV == null) {
        break missingId;
      }

      id = R.id.notification_time_TV;
      TextView notificationTimeTV = rootView.findViewById(id);
      if (notificationTimeTV == null) {
        break missingId;
      }

      id = R.id.notification_title_TV;
      TextView notificationTitleTV = rootView.findViewById(id);
      if (notificationTitleTV == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The root is cast to ConstraintLayout, the type
      // getRoot() returns.
      return new NotificationsListItemBinding((ConstraintLayout) rootView, cvNotificationImage,
          ivNotifications, notificationContentTV, notificationListItemCV, notificationTimeTV,
          notificationTitleTV);
    }
    // id still holds the last ID tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
