/*
 * Holds typed references for a booking-service row whose root is a ConstraintLayout: eleven
 * TextViews, btnAdd among them, and one plain View, divider3. Both inflate overloads create the
 * row without letting the inflater attach it, optionally add it to a parent by hand, and then call
 * bind. bind resolves each id in declaration order and builds the holder only when all twelve are
 * present. A missing id aborts with a NullPointerException naming that resource.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

/**
 * No setters exist; each field is assigned once in the private constructor.
 */
public final class ItemAddNewBookingServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  /**
   * Typed as View rather than TextView, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final TextView firstDivider;

  @NonNull
  public final TextView secondDivider;

  @NonNull
  public final TextView txtCurrentPrice;

  @NonNull
  public final TextView txtOfferExpiryDate;

  @NonNull
  public final TextView txtOfferExpiryPercentage;

  @NonNull
  public final TextView txtOldPrice;

  @NonNull
  public final TextView txtServiceDuration;

  @NonNull
  public final TextView txtServiceName;

  @NonNull
  public final TextView txtServiceQueueType;

  @NonNull
  public final TextView txtServiceType;

  /**
   * Only bind calls this, after checking every argument, so no field is null.
   */
  private ItemAddNewBookingServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAdd, @NonNull View divider3, @NonNull TextView firstDivider,
      @NonNull TextView secondDivider, @NonNull TextView txtCurrentPrice,
      @NonNull TextView txtOfferExpiryDate, @NonNull TextView txtOfferExpiryPercentage,
      @NonNull TextView txtOldPrice, @NonNull TextView txtServiceDuration,
      @NonNull TextView txtServiceName, @NonNull TextView txtServiceQueueType,
      @NonNull TextView txtServiceType) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.divider3 = divider3;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.txtCurrentPrice = txtCurrentPrice;
    this.txtOfferExpiryDate = txtOfferExpiryDate;
    this.txtOfferExpiryPercentage = txtOfferExpiryPercentage;
    this.txtOldPrice = txtOldPrice;
    this.txtServiceDuration = txtServiceDuration;
    this.txtServiceName = txtServiceName;
    this.txtServiceQueueType = txtServiceQueueType;
    this.txtServiceType = txtServiceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's getRoot to ConstraintLayout so callers avoid a cast.
    return rootView;
  }

  @NonNull
  public static ItemAddNewBookingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for a detached row: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNewBookingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the row itself; a given parent only shapes the
    // row's layout parameters.
    View root = inflater.inflate(R.layout.item_add_new_booking_service, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id, so later ids are not checked. A ClassCastException follows if
   * the root is not a ConstraintLayout.
   */
  @NonNull
  public static ItemAddNewBookingServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      // The generic findViewById casts to TextView at this assignment, so a non-text view under
      // this id throws ClassCastException rather than breaking out.
      TextView firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      TextView secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.txtCurrentPrice;
      TextView txtCurrentPrice = rootView.findViewById(id);
      if (txtCurrentPrice == null) {
        break missingId;
      }

      id = R.id.txtOfferExpiryDate;
      TextView txtOfferExpiryDate = rootView.findViewById(id);
      if (txtOfferExpiryDate == null) {
        break missingId;
      }

      id = R.id.txtOfferExpiryPercentage;
      TextView txtOfferExpiryPercentage = rootView.findViewById(id);
      if (txtOfferExpiryPercentage == null) {
        break missingId;
      }

      id = R.id.txtOldPrice;
      TextView txtOldPrice = rootView.findViewById(id);
      if (txtOldPrice == null) {
        break missingId;
      }

      id = R.id.txtServiceDuration;
      TextView txtServiceDuration = rootView.findViewById(id);
      if (txtServiceDuration == null) {
        break missingId;
      }

      id = R.id.txtServiceName;
      TextView txtServiceName = rootView.findViewById(id);
      if (txtServiceName == null) {
        break missingId;
      }

      id = R.id.txtServiceQueueType;
      TextView txtServiceQueueType = rootView.findViewById(id);
      if (txtServiceQueueType == null) {
        break missingId;
      }

      id = R.id.txtServiceType;
      TextView txtServiceType = rootView.findViewById(id);
      if (txtServiceType == null) {
        break missingId;
      }

      // The root cast happens only here, after all twelve lookups.
      return new ItemAddNewBookingServiceBinding((ConstraintLayout) rootView, btnAdd, divider3,
          firstDivider, secondDivider, txtCurrentPrice, txtOfferExpiryDate, txtOfferExpiryPercentage,
          txtOldPrice, txtServiceDuration, txtServiceName, txtServiceQueueType, txtServiceType);
    }
    // Example: if btnAdd through txtOldPrice resolve but txtServiceDuration does not, id holds
    // R.id.txtServiceDuration and the message ends with its package:id/txtServiceDuration name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
