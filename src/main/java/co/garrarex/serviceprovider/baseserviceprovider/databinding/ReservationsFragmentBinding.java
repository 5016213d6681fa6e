/*
 * Wraps the reservations screen layout, holding its top bar card, title, two buttons, list,
 * swipe-refresh layout, empty-state views and two nested bindings. bind resolves eleven ids in
 * order; for the errorCL and loadingCL views it calls ErrorViewBinding.bind and
 * LoadingViewBinding.bind and stores those nested holders instead of the raw views. The holder is
 * built only after every lookup and nested bind succeeds, so callers can use any field without
 * null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.button.MaterialButton;

public final class ReservationsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view with id errorCL, not that view itself.
   */
  @NonNull
  public final ErrorViewBinding errorCL;

  /**
   * Same as errorCL: a nested binding over the loadingCL view.
   */
  @NonNull
  public final LoadingViewBinding loadingCL;

  @NonNull
  public final ConstraintLayout noReservationsCL;

  @NonNull
  public final ImageView noReservationsIconImgV;

  @NonNull
  public final TextView noReservationsLabelTV;

  @NonNull
  public final MaterialButton previousReservationsBtn;

  @NonNull
  public final RecyclerView reservationsRV;

  @NonNull
  public final CardView reservationsTopBar;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final TextView topBarTitleTV;

  @NonNull
  public final MaterialButton upcomingReservationsBtn;

  private ReservationsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorViewBinding errorCL, @NonNull LoadingViewBinding loadingCL,
      @NonNull ConstraintLayout noReservationsCL, @NonNull ImageView noReservationsIconImgV,
      @NonNull TextView noReservationsLabelTV, @NonNull MaterialButton previousReservationsBtn,
      @NonNull RecyclerView reservationsRV, @NonNull CardView reservationsTopBar,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull TextView topBarTitleTV,
      @NonNull MaterialButton upcomingReservationsBtn) {
    this.rootView = rootView;
    this.errorCL = errorCL;
    this.loadingCL = loadingCL;
    this.noReservationsCL = noReservationsCL;
    this.noReservationsIconImgV = noReservationsIconImgV;
    this.noReservationsLabelTV = noReservationsLabelTV;
    this.previousReservationsBtn = previousReservationsBtn;
    this.reservationsRV = reservationsRV;
    this.reservationsTopBar = reservationsTopBar;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.topBarTitleTV = topBarTitleTV;
    this.upcomingReservationsBtn = upcomingReservationsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the screen root, not parent; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.reservations_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationsFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.errorCL;
      View errorCL = rootView.findViewById(id);
      if (errorCL == null) {
        break missingId;
      }
      // Runs the nested bind at once, before any later lookup here; an exception from it
      // propagates out of this bind, so a broken error sub-layout fails the whole screen even if
      // the rest is present.
      ErrorViewBinding binding_errorCL = ErrorViewBinding.bind(errorCL);

      id = R.id.loadingCL;
      View loadingCL = rootView.findViewById(id);
      if (loadingCL == null) {
        break missingId;
      }
      // Same pattern for the loading sub-layout, reached only after the error sub-layout bound
      // successfully.
      LoadingViewBinding binding_loadingCL = LoadingViewBinding.bind(loadingCL);

      // From here on the lookups are plain views again, with no nested bind step.
      id = R.id.noReservationsCL;
      ConstraintLayout noReservationsCL = rootView.findViewById(id);
      if (noReservationsCL == null) {
        break missingId;
      }

      id = R.id.noReservationsIconImgV;
      ImageView noReservationsIconImgV = rootView.findViewById(id);
      if (noReservationsIconImgV == null) {
        break missingId;
      }

      // If this view is absent, the first four lookups have already succeeded and the message
      // names noReservationsLabelTV.
      id = R.id.noReservationsLabelTV;
      TextView noReservationsLabelTV = rootView.findViewById(id);
      if (noReservationsLabelTV == null) {
        break missingId;
      }

      id = R.id.previousReservationsBtn;
      MaterialButton previousReservationsBtn = rootView.findViewById(id);
      if (previousReservationsBtn == null) {
        break missingId;
      }

      id = R.id.reservationsRV;
      RecyclerView reservationsRV = rootView.findViewById(id);
      if (reservationsRV == null) {
        break missingId;
      }

      id = R.id.reservationsTopBar;
      CardView reservationsTopBar = rootView.findViewById(id);
      if (reservationsTopBar == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshLayout;
      SwipeRefreshLayout swipeToRefreshLayout = rootView.findViewById(id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topBarTitleTV;
      TextView topBarTitleTV = rootView.findViewById(id);
      if (topBarTitleTV == null) {
        break missingId;
      }

      id = R.id.upcomingReservationsBtn;
      MaterialButton upcomingReservationsBtn = rootView.findViewById(id);
      if (upcomingReservationsBtn == null) {
        break missingId;
      }

      // Both nested holders, not the raw sub-layout views, go into the constructor; the root cast
      // assumes a ConstraintLayout root.
      return new ReservationsFragmentBinding((ConstraintLayout) rootView, binding_errorCL,
          binding_loadingCL, noReservationsCL, noReservationsIconImgV, noReservationsLabelTV,
          previousReservationsBtn, reservationsRV, reservationsTopBar, swipeToRefreshLayout,
          topBarTitleTV, upcomingReservationsBtn);
    }
    // Any missing id, including errorCL or loadingCL themselves, ends up here; only all eleven
    // lookups plus both nested binds succeeding avoids it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
