/*
 * Wraps the chair_booking_item layout, rooted in a ConstraintLayout, and holds seven TextViews:
 * appointment status, chair price, customer and provider name and phone, and time slot. inflate
 * creates the tree and passes it to bind. bind resolves the seven children in alphabetical field
 * order and constructs the holder only if every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id, so a partly built holder never exists.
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

public final class ChairBookingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All seven TextView fields are required; bind refuses to build the holder unless every one of
   * them is found under the root.
   */
  @NonNull
  public final TextView appointmentStatus;

  @NonNull
  public final TextView chairPrice;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final TextView providerPhone;

  @NonNull
  public final TextView timeSlot;

  private ChairBookingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentStatus, @NonNull TextView chairPrice,
      @NonNull TextView customerName, @NonNull TextView customerPhone,
      @NonNull TextView providerName, @NonNull TextView providerPhone,
      @NonNull TextView timeSlot) {
    this.rootView = rootView;
    this.appointmentStatus = appointmentStatus;
    this.chairPrice = chairPrice;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.providerName = providerName;
    this.providerPhone = providerPhone;
    this.timeSlot = timeSlot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChairBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChairBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; parent, when given, only shapes the layout params
    // of the new root.
    View root = inflater.inflate(R.layout.chair_booking_item, parent, false);
    // attachToParent true needs a non-null parent, since the view is added to it with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChairBookingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Leaving this labelled block is the only way to reach the throw; a complete lookup returns
    // from inside it.
    missingId: {
      // Lookup order matters only for the error: with customer_name and time_slot both missing,
      // the failure names customer_name, since it is checked first.
      id = R.id.appointment_status;
      TextView appointmentStatus = rootView.findViewById(id);
      if (appointmentStatus == null) {
        break missingId;
      }

      id = R.id.chair_price;
      TextView chairPrice = rootView.findViewById(id);
      if (chairPrice == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customer_phone;
      TextView customerPhone = rootView.findViewById(id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.provider_name;
      TextView providerName = rootView.findViewById(id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.provider_phone;
      TextView providerPhone = rootView.findViewById(id);
      if (providerPhone == null) {
        break missingId;
      }

      id = R.id.time_slot;
      TextView timeSlot = rootView.findViewById(id);
      if (timeSlot == null) {
        break missingId;
      }

      // The constructor argument order must match the field list; every argument here has already
      // been checked as non-null.
      return new ChairBookingItemBinding((ConstraintLayout) rootView, appointmentStatus, chairPrice,
          customerName, customerPhone, providerName, providerPhone, timeSlot);
    }
    // id still holds the value assigned just before the failing lookup, so getResourceName
    // resolves the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
