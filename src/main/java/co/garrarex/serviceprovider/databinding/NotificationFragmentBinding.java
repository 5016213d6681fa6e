/*
 * Binds the notification_fragment layout to typed fields, two of which are nested bindings:
 * errorCL wraps its view in ErrorViewBinding and loadingCL wraps its view in LoadingViewBinding.
 * bind walks nine IDs in a fixed order and builds each nested binding right after its own view is
 * found. A failure inside a nested bind therefore surfaces before the later outer IDs are checked.
 * When an outer ID is missing, bind throws a NullPointerException naming it; otherwise the private
 * constructor receives only checked values.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.databinding.LoadingViewBinding;

public final class NotificationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its getRoot() is the view found under R.id.errorCL, cast to ConstraintLayout by
   * ErrorViewBinding.bind.
   */
  @NonNull
  public final ErrorViewBinding errorCL;

  @NonNull
  public final LoadingViewBinding loadingCL;

  @NonNull
  public final ConstraintLayout noNotificationsCL;

  @NonNull
  public final ImageView noNotificationsIconImgV;

  @NonNull
  public final TextView noNotificationsLabelTV;

  @NonNull
  public final TextView notificationHeader;

  @NonNull
  public final RecyclerView notificationsRV;

  @NonNull
  public final CardView notificationsTopBar;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  private NotificationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorViewBinding errorCL, @NonNull LoadingViewBinding loadingCL,
      @NonNull ConstraintLayout noNotificationsCL, @NonNull ImageView noNotificationsIconImgV,
      @NonNull TextView noNotificationsLabelTV, @NonNull TextView notificationHeader,
      @NonNull RecyclerView notificationsRV, @NonNull CardView notificationsTopBar,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout) {
    this.rootView = rootView;
    this.errorCL = errorCL;
    this.loadingCL = loadingCL;
    this.noNotificationsCL = noNotificationsCL;
    this.noNotificationsIconImgV = noNotificationsIconImgV;
    this.noNotificationsLabelTV = noNotificationsLabelTV;
    this.notificationHeader = notificationHeader;
    this.notificationsRV = notificationsRV;
    this.notificationsTopBar = notificationsTopBar;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout root rather than the
    // parent; the addView below attaches only when asked.
    View root = inflater.inflate(R.layout.notification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.errorCL;
      View errorCL = rootView.findViewById(id);
      if (errorCL == null) {
        break missingId;
      }
      // ErrorViewBinding.bind needs the errorCL view to be a ConstraintLayout holding
      // errorIconImgV, errorMessageTV and tryAgainBtn. If one is missing, it throws its own
      // NullPointerException naming that inner ID, and loadingCL and the views after it are never
      // checked.
      ErrorViewBinding binding_errorCL = ErrorViewBinding.bind(errorCL);

      id = R.id.loadingCL;
      View loadingCL = rootView.findViewById(id);
      if (loadingCL == null) {
        break missingId;
      }
      // The loading view's binding comes from the baseserviceprovider databinding package; its
      // result is stored as loadingCL.
      LoadingViewBinding binding_loadingCL = LoadingViewBinding.bind(loadingCL);

      id = R.id.noNotificationsCL;
      ConstraintLayout noNotificationsCL = rootView.findViewById(id);
      if (noNotificationsCL == null) {
        break missingId;
      }

      id = R.id.noNotificationsIconImgV;
      ImageView noNotificationsIconImgV = rootView.findViewById(id);
      if (noNotificationsIconImgV == null) {
        break missingId;
      }

      id = R.id.noNotificationsLabelTV;
      TextView noNotificationsLabelTV = rootView.findViewById(id);
      if (noNotificationsLabelTV == null) {
        break missingId;
      }

      id = R.id.notificationHeader;
      TextView notificationHeader = rootView.findViewById(id);
      if (notificationHeader == null) {
        break missingId;
      }

      id = R.id.notificationsRV;
      RecyclerView notificationsRV = rootView.findViewById(id);
      if (notificationsRV == null) {
        break missingId;
      }

      id = R.id.notificationsTopBar;
      CardView notificationsTopBar = rootView.findViewById(id);
      if (notificationsTopBar == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshLayout;
      SwipeRefreshLayout swipeToRefreshLayout = rootView.findViewById(id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here, after both nested binds and all outer lookups have passed.
      return new NotificationFragmentBinding((ConstraintLayout) rootView, binding_errorCL,
          binding_loadingCL, noNotificationsCL, noNotificationsIconImgV, noNotificationsLabelTV,
          notificationHeader, notificationsRV, notificationsTopBar, swipeToRefreshLayout);
    }
    // If only swipeToRefreshLayout is missing, every earlier check passes, id holds
    // R.id.swipeToRefreshLayout, and the message ends with a name of the form
    // package:id/swipeToRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
