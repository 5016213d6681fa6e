/*
 * Gives typed access to a booked-service row whose root is a ConstraintLayout. The row holds an
 * ImageView btnRemoveService, a CircularImageView imgEmployee, a plain View divider4 and eleven
 * TextViews. The inflate overloads create the row without letting the inflater attach it,
 * optionally add it to a parent, and hand it to bind. bind resolves the fourteen ids in
 * declaration order and returns a holder only if every one is found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Each field is set once by the private constructor and never reassigned.
 */
public final class ItemBookedServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so any ImageView subclass in the layout binds here.
   */
  @NonNull
  public final ImageView btnRemoveService;

  @NonNull
  public final View divider4;

  /**
   * Typed as CircularImageView, so the layout must use that class under imgEmployee.
   */
  @NonNull
  public final CircularImageView imgEmployee;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEmployeeName;

  @NonNull
  public final TextView txtOfferExpiryDate;

  @NonNull
  public final TextView txtOfferExpiryPercentage;

  @NonNull
  public final TextView txtOldPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtServiceDuration;

  @NonNull
  public final TextView txtServiceName;

  @NonNull
  public final TextView txtServiceType;

  @NonNull
  public final TextView txtTimeSlot;

  /**
   * Reachable only through bind, which passes fourteen non-null views plus the root.
   */
  private ItemBookedServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnRemoveService, @NonNull View divider4,
      @NonNull CircularImageView imgEmployee, @NonNull TextView textView22,
      @NonNull TextView txtDate, @NonNull TextView txtEmployeeName,
      @NonNull TextView txtOfferExpiryDate, @NonNull TextView txtOfferExpiryPercentage,
      @NonNull TextView txtOldPrice, @NonNull TextView txtPrice,
      @NonNull TextView txtServiceDuration, @NonNull TextView txtServiceName,
      @NonNull TextView txtServiceType, @NonNull TextView txtTimeSlot) {
    this.rootView = rootView;
    this.btnRemoveService = btnRemoveService;
    this.divider4 = divider4;
    this.imgEmployee = imgEmployee;
    this.textView22 = textView22;
    this.txtDate = txtDate;
    this.txtEmployeeName = txtEmployeeName;
    this.txtOfferExpiryDate = txtOfferExpiryDate;
    this.txtOfferExpiryPercentage = txtOfferExpiryPercentage;
    this.txtOldPrice = txtOldPrice;
    this.txtPrice = txtPrice;
    this.txtServiceDuration = txtServiceDuration;
    this.txtServiceName = txtServiceName;
    this.txtServiceType = txtServiceType;
    this.txtTimeSlot = txtTimeSlot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemBookedServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached row; pass a parent to the three-argument overload to have its layout parameters
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookedServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row itself because attachToRoot is false; with true, inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_booked_services, parent, false);
    // With true the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when several are missing: the earliest in
   * this sequence wins.
   */
  @NonNull
  public static ItemBookedServicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.btnRemoveService;
      ImageView btnRemoveService = rootView.findViewById(id);
      if (btnRemoveService == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.imgEmployee;
      // The generic findViewById casts at this assignment, so a view of the wrong class under
      // imgEmployee throws ClassCastException here rather than breaking out.
      CircularImageView imgEmployee = rootView.findViewById(id);
      if (imgEmployee == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEmployeeName;
      TextView txtEmployeeName = rootView.findViewById(id);
      if (txtEmployeeName == null) {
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

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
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

      id = R.id.txtServiceType;
      TextView txtServiceType = rootView.findViewById(id);
      if (txtServiceType == null) {
        break missingId;
      }

      id = R.id.txtTimeSlot;
      TextView txtTimeSlot = rootView.findViewById(id);
      if (txtTimeSlot == null) {
        break missingId;
      }

      // Constructed only after all fourteen lookups succeed; the root cast requires a
      // ConstraintLayout.
      return new ItemBookedServicesBinding((ConstraintLayout) rootView, btnRemoveService, divider4,
          imgEmployee, textView22, txtDate, txtEmployeeName, txtOfferExpiryDate,
          txtOfferExpiryPercentage, txtOldPrice, txtPrice, txtServiceDuration, txtServiceName,
          txtServiceType, txtTimeSlot);
    }
    // Example: if btnRemoveService and divider4 are found but imgEmployee is not, id still holds
    // R.id.imgEmployee and the message ends with its package:id/imgEmployee resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
