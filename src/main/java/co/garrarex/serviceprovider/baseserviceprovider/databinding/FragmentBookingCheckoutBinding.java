/*
 * Binds the booking checkout layout to typed fields so callers reach its views without searching.
 * Either inflate overload builds the layout and hands its root to bind; bind can also be called
 * alone on a view that is already inflated. bind looks up each of the 24 required child views by
 * id once and stores them with the root in one immutable instance. If any of them is absent, no
 * instance is built and a NullPointerException names the first missing id in lookup order.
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
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentBookingCheckoutBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot so callers can attach or return it as the fragment's
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final RecyclerView bookingCalculationRV;

  @NonNull
  public final TextView btnAddService;

  @NonNull
  public final MaterialButton btnCheckout;

  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final TextView btnPickLocation;

  @NonNull
  public final TextView centerName;

  @NonNull
  public final ConstraintLayout containerPickLocation;

  /**
   * Typed as plain View, so whatever view class carries this id in the layout is accepted.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView listOfBookedServices;

  @NonNull
  public final RecyclerView listOfVouchers;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final CardView topBar;

  @NonNull
  public final TextView totalPriceLabel;

  @NonNull
  public final TextView txtCheckoutFinalPrice;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtClientPhoneNumber;

  @NonNull
  public final TextView txtPickLocationMessage;

  @NonNull
  public final TextView txtServicesCount;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView vouchersTitleTv;

  /**
   * Private, so bind is the only path to an instance and every field is known to be non-null once
   * built.
   */
  private FragmentBookingCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackImgV, @NonNull RecyclerView bookingCalculationRV,
      @NonNull TextView btnAddService, @NonNull MaterialButton btnCheckout,
      @NonNull ImageView btnPhone, @NonNull TextView btnPickLocation, @NonNull TextView centerName,
      @NonNull ConstraintLayout containerPickLocation, @NonNull View divider2,
      @NonNull RecyclerView listOfBookedServices, @NonNull RecyclerView listOfVouchers,
      @NonNull TextView textView12, @NonNull TextView textView17, @NonNull TextView textView21,
      @NonNull TextView textView24, @NonNull CardView topBar, @NonNull TextView totalPriceLabel,
      @NonNull TextView txtCheckoutFinalPrice, @NonNull TextView txtClientName,
      @NonNull TextView txtClientPhoneNumber, @NonNull TextView txtPickLocationMessage,
      @NonNull TextView txtServicesCount, @NonNull TextView txtTotalPrice,
      @NonNull TextView vouchersTitleTv) {
    this.rootView = rootView;
    this.arrowBackImgV = arrowBackImgV;
    this.bookingCalculationRV = bookingCalculationRV;
    this.btnAddService = btnAddService;
    this.btnCheckout = btnCheckout;
    this.btnPhone = btnPhone;
    this.btnPickLocation = btnPickLocation;
    this.centerName = centerName;
    this.containerPickLocation = containerPickLocation;
    this.divider2 = divider2;
    this.listOfBookedServices = listOfBookedServices;
    this.listOfVouchers = listOfVouchers;
    this.textView12 = textView12;
    this.textView17 = textView17;
    this.textView21 = textView21;
    this.textView24 = textView24;
    this.topBar = topBar;
    this.totalPriceLabel = totalPriceLabel;
    this.txtCheckoutFinalPrice = txtCheckoutFinalPrice;
    this.txtClientName = txtClientName;
    this.txtClientPhoneNumber = txtClientPhoneNumber;
    this.txtPickLocationMessage = txtPickLocationMessage;
    this.txtServicesCount = txtServicesCount;
    this.txtTotalPrice = txtTotalPrice;
    this.vouchersTitleTv = vouchersTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the layout file are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets layout parameters from it, but attaching is done
    // separately below, so inflation itself never attaches.
    View root = inflater.inflate(R.layout.fragment_booking_checkout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws before bind runs.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child view still fails with the parent already
    // holding the root.
    return bind(root);
  }

  @NonNull
  public static FragmentBookingCheckoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Each step first records the id it is about to look up. For example, if arrowBackImgV is
      // found but bookingCalculationRV is not, id holds R.id.bookingCalculationRV at the break,
      // and the error names that view.
      id = R.id.arrowBackImgV;
      // findViewById searches the root and its descendants by id; a null result means the layout
      // lacks that view.
      ImageView arrowBackImgV = rootView.findViewById(id);
      if (arrowBackImgV == null) {
        break missingId;
      }

      id = R.id.bookingCalculationRV;
      RecyclerView bookingCalculationRV = rootView.findViewById(id);
      if (bookingCalculationRV == null) {
        break missingId;
      }

      id = R.id.btnAddService;
      TextView btnAddService = rootView.findViewById(id);
      if (btnAddService == null) {
        break missingId;
      }

      id = R.id.btnCheckout;
      MaterialButton btnCheckout = rootView.findViewById(id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      ImageView btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btnPickLocation;
      TextView btnPickLocation = rootView.findViewById(id);
      if (btnPickLocation == null) {
        break missingId;
      }

      id = R.id.centerName;
      TextView centerName = rootView.findViewById(id);
      if (centerName == null) {
        break missingId;
      }

      id = R.id.containerPickLocation;
      ConstraintLayout containerPickLocation = rootView.findViewById(id);
      if (containerPickLocation == null) {
        break missingId;
      }

      id = R.id.divider2;
      // Any view type passes this check, unlike the typed lookups around it.
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.listOfBookedServices;
      RecyclerView listOfBookedServices = rootView.findViewById(id);
      if (listOfBookedServices == null) {
        break missingId;
      }

      id = R.id.listOfVouchers;
      RecyclerView listOfVouchers = rootView.findViewById(id);
      if (listOfVouchers == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.totalPriceLabel;
      TextView totalPriceLabel = rootView.findViewById(id);
      if (totalPriceLabel == null) {
        break missingId;
      }

      id = R.id.txtCheckoutFinalPrice;
      TextView txtCheckoutFinalPrice = rootView.findViewById(id);
      if (txtCheckoutFinalPrice == null) {
        break missingId;
      }

      id = R.id.txtClientName;
      TextView txtClientName = rootView.findViewById(id);
      if (txtClientName == null) {
        break missingId;
      }

      id = R.id.txtClientPhoneNumber;
      TextView txtClientPhoneNumber = rootView.findViewById(id);
      if (txtClientPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtPickLocationMessage;
      TextView txtPickLocationMessage = rootView.findViewById(id);
      if (txtPickLocationMessage == null) {
        break missingId;
      }

      id = R.id.txtServicesCount;
      TextView txtServicesCount = rootView.findViewById(id);
      if (txtServicesCount == null) {
        break missingId;
      }

      id = R.id.txtTotalPrice;
      TextView txtTotalPrice = rootView.findViewById(id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.vouchersTitleTv;
      TextView vouchersTitleTv = rootView.findViewById(id);
      if (vouchersTitleTv == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the root must itself be a ConstraintLayout, or
      // this cast throws ClassCastException even though every child was found.
      return new FragmentBookingCheckoutBinding((ConstraintLayout) rootView, arrowBackImgV,
          bookingCalculationRV, btnAddService, btnCheckout, btnPhone, btnPickLocation, centerName,
          containerPickLocation, divider2, listOfBookedServices, listOfVouchers, textView12,
          textView17, textView21, textView24, topBar, totalPriceLabel, txtCheckoutFinalPrice,
          txtClientName, txtClientPhoneNumber, txtPickLocationMessage, txtServicesCount,
          txtTotalPrice, vouchersTitleTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never hold a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
