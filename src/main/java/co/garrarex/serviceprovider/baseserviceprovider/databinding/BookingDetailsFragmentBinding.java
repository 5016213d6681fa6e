/*
 * Wraps the booking-details layout and exposes each required child view as a typed final field, so
 * other code reaches the status, client, payment, period, provider, location, phone, cost and
 * working-time views without its own lookups. Either inflate overload leads into bind, which finds
 * every view by id, and bind then calls the private constructor, which only stores what was found.
 * The error sub-layout is kept as its own ErrorViewBinding rather than a raw view. Binding is all
 * or nothing: the first missing id ends in a NullPointerException naming it, so the layout file
 * and this class must list the same ids.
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
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

/**
 * Instances come only from bind, because the constructor is private; all fields are final and set
 * once, so one binding always points at one view tree and must be recreated if the layout is
 * inflated again.
 */
public final class BookingDetailsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting its argument to
   * ConstraintLayout, so it is always the very view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final TextView bookingDetailsLabelTV;

  @NonNull
  public final CardView bookingDetailsTopBar;

  @NonNull
  public final TextView bookingStatusLabelTV;

  @NonNull
  public final TextView bookingStatusTV;

  @NonNull
  public final TextView changeStatusTV;

  @NonNull
  public final TextView clientNameTV;

  @NonNull
  public final ConstraintLayout dataCL;

  /**
   * Unlike the other fields this holds a nested binding object for the error sub-layout rather
   * than a view, so that sub-layout's views are reached through it.
   */
  @NonNull
  public final ErrorViewBinding errorCL;

  @NonNull
  public final TextView expectedTimeTV;

  /**
   * Fields are declared, passed and looked up in alphabetical order of name, so a view's position
   * in bind, not its place on screen, decides which missing id is reported first.
   */
  @NonNull
  public final CardView numberOfCustomersAndExpectedTimeCV;

  @NonNull
  public final ImageView numberOfCustomersAndExpectedTimeIconImgV;

  /**
   * Typed as ConstraintLayout even though its name ends in Card; casting it to CardView like the
   * fields ending in CV would fail at run time.
   */
  @NonNull
  public final ConstraintLayout numberOfCustomersCard;

  @NonNull
  public final TextView numberOfCustomersTV;

  @NonNull
  public final CardView paymentTypeCV;

  @NonNull
  public final ImageView paymentTypeIconImgV;

  @NonNull
  public final TextView paymentTypeTV;

  @NonNull
  public final CardView serviceEmployeeCV;

  @NonNull
  public final ImageView serviceEmployeeIconImgV;

  @NonNull
  public final TextView serviceEmployeeNameTV;

  @NonNull
  public final TextView serviceEmployeeTypeTV;

  @NonNull
  public final CardView servicePeriodCV;

  @NonNull
  public final ImageView servicePeriodIconImgV;

  @NonNull
  public final TextView servicePeriodLabelTV;

  @NonNull
  public final TextView servicePeriodTV;

  @NonNull
  public final CardView serviceProviderCV;

  @NonNull
  public final ImageView serviceProviderIconImgV;

  @NonNull
  public final TextView serviceProviderLabelTV;

  @NonNull
  public final CardView serviceProviderLocationCV;

  @NonNull
  public final ImageView serviceProviderLocationIconImgV;

  @NonNull
  public final TextView serviceProviderLocationLabelTV;

  @NonNull
  public final TextView serviceProviderLocationTV;

  @NonNull
  public final CardView serviceProviderPhoneCV;

  @NonNull
  public final ImageView serviceProviderPhoneIconImgV;

  @NonNull
  public final TextView serviceProviderPhoneLabelTV;

  @NonNull
  public final TextView serviceProviderPhoneTV;

  @NonNull
  public final TextView serviceProviderTV;

  @NonNull
  public final CardView statusCV;

  @NonNull
  public final ImageView statusIconImgV;

  @NonNull
  public final TextView statusTV;

  @NonNull
  public final TextView timeSlotTV;

  @NonNull
  public final CardView totalCostCV;

  @NonNull
  public final ImageView totalCostIconImgV;

  @NonNull
  public final TextView totalCostLabelTV;

  @NonNull
  public final TextView totalCostTV;

  @NonNull
  public final TextView workingDayTV;

  @NonNull
  public final CardView workingTimeCV;

  @NonNull
  public final ImageView workingTimeIconImgV;

  @NonNull
  public final TextView workingTimeTV;

  private BookingDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackImgV, @NonNull TextView bookingDetailsLabelTV,
      @NonNull CardView bookingDetailsTopBar, @NonNull TextView bookingStatusLabelTV,
      @NonNull TextView bookingStatusTV, @NonNull TextView changeStatusTV,
      @NonNull TextView clientNameTV, @NonNull ConstraintLayout dataCL,
      @NonNull ErrorViewBinding errorCL, @NonNull TextView expectedTimeTV,
      @NonNull CardView numberOfCustomersAndExpectedTimeCV,
      @NonNull ImageView numberOfCustomersAndExpectedTimeIconImgV,
      @NonNull ConstraintLayout numberOfCustomersCard, @NonNull TextView numberOfCustomersTV,
      @NonNull CardView paymentTypeCV, @NonNull ImageView paymentTypeIconImgV,
      @NonNull TextView paymentTypeTV, @NonNull CardView serviceEmployeeCV,
      @NonNull ImageView serviceEmployeeIconImgV, @NonNull TextView serviceEmployeeNameTV,
      @NonNull TextView serviceEmployeeTypeTV, @NonNull CardView servicePeriodCV,
      @NonNull ImageView servicePeriodIconImgV, @NonNull TextView servicePeriodLabelTV,
      @NonNull TextView servicePeriodTV, @NonNull CardView serviceProviderCV,
      @NonNull ImageView serviceProviderIconImgV, @NonNull TextView serviceProviderLabelTV,
      @NonNull CardView serviceProviderLocationCV, @NonNull ImageView serviceProviderLocationIconImgV,
      @NonNull TextView serviceProviderLocationLabelTV,
      @NonNull TextView serviceProviderLocationTV, @NonNull CardView serviceProviderPhoneCV,
      @NonNull ImageView serviceProviderPhoneIconImgV,
      @NonNull TextView serviceProviderPhoneLabelTV, @NonNull TextView serviceProviderPhoneTV,
      @NonNull TextView serviceProviderTV, @NonNull CardView statusCV,
      @NonNull ImageView statusIconImgV, @NonNull TextView statusTV, @NonNull TextView timeSlotTV,
      @NonNull CardView totalCostCV, @NonNull ImageView totalCostIconImgV,
      @NonNull TextView totalCostLabelTV, @NonNull TextView totalCostTV,
      @NonNull TextView workingDayTV, @NonNull CardView workingTimeCV,
      @NonNull ImageView workingTimeIconImgV, @NonNull TextView workingTimeTV) {
    this.rootView = rootView;
    this.arrowBackImgV = arrowBackImgV;
    this.bookingDetailsLabelTV = bookingDetailsLabelTV;
    this.bookingDetailsTopBar = bookingDetailsTopBar;
    this.bookingStatusLabelTV = bookingStatusLabelTV;
    this.bookingStatusTV = bookingStatusTV;
    this.changeStatusTV = changeStatusTV;
    this.clientNameTV = clientNameTV;
    this.dataCL = dataCL;
    this.errorCL = errorCL;
    this.expectedTimeTV = expectedTimeTV;
    this.numberOfCustomersAndExpectedTimeCV = numberOfCustomersAndExpectedTimeCV;
    this.numberOfCustomersAndExpectedTimeIconImgV = numberOfCustomersAndExpectedTimeIconImgV;
    this.numberOfCustomersCard = numberOfCustomersCard;
    this.numberOfCustomersTV = numberOfCustomersTV;
    this.paymentTypeCV = paymentTypeCV;
    this.paymentTypeIconImgV = paymentTypeIconImgV;
    this.paymentTypeTV = paymentTypeTV;
    this.serviceEmployeeCV = serviceEmployeeCV;
    this.serviceEmployeeIconImgV = serviceEmployeeIconImgV;
    this.serviceEmployeeNameTV = serviceEmployeeNameTV;
    this.serviceEmployeeTypeTV = serviceEmployeeTypeTV;
    this.servicePeriodCV = servicePeriodCV;
    this.servicePeriodIconImgV = servicePeriodIconImgV;
    this.servicePeriodLabelTV = servicePeriodLabelTV;
    this.servicePeriodTV = servicePeriodTV;
    this.serviceProviderCV = serviceProviderCV;
    this.serviceProviderIconImgV = serviceProviderIconImgV;
    this.serviceProviderLabelTV = serviceProviderLabelTV;
    this.serviceProviderLocationCV = serviceProviderLocationCV;
    this.serviceProviderLocationIconImgV = serviceProviderLocationIconImgV;
    this.serviceProviderLocationLabelTV = serviceProviderLocationLabelTV;
    this.serviceProviderLocationTV = serviceProviderLocationTV;
    this.serviceProviderPhoneCV = serviceProviderPhoneCV;
    this.serviceProviderPhoneIconImgV = serviceProviderPhoneIconImgV;
    this.serviceProviderPhoneLabelTV = serviceProviderPhoneLabelTV;
    this.serviceProviderPhoneTV = serviceProviderPhoneTV;
    this.serviceProviderTV = serviceProviderTV;
    this.statusCV = statusCV;
    this.statusIconImgV = statusIconImgV;
    this.statusTV = statusTV;
    this.timeSlotTV = timeSlotTV;
    this.totalCostCV = totalCostCV;
    this.totalCostIconImgV = totalCostIconImgV;
    this.totalCostLabelTV = totalCostLabelTV;
    this.totalCostTV = totalCostTV;
    this.workingDayTV = workingDayTV;
    this.workingTimeCV = workingTimeCV;
    this.workingTimeIconImgV = workingTimeIconImgV;
    this.workingTimeTV = workingTimeTV;
  }

  /**
   * Returns the same object bind received, already typed as ConstraintLayout, which satisfies
   * ViewBinding without a cast at the call site.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The returned tree is detached, and its root's layout attributes are not turned into layout
   * params until it is added to a container.
   */
  @NonNull
  public static BookingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the one combination that never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView
   * and nothing checks for null first.
   */
  @NonNull
  public static BookingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, because LayoutInflater returns the parent
    // instead of the inflated root when asked to attach, and bind needs the root; parent is still
    // passed so the root's layout attributes become params for that parent type.
    View root = inflater.inflate(R.layout.booking_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so bind sees the same tree whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any already inflated view and is where both inflate overloads end. findViewById
   * searches rootView and all its descendants and returns the first match, so if an id is used
   * twice in the tree, the first one in traversal order is the one bound.
   */
  @NonNull
  public static BookingDetailsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by id.
    int id;
    // The label lets break jump past the return to the error code, leaving id at the value that
    // failed. Example: if arrowBackImgV is found but bookingDetailsLabelTV is not, id stays
    // R.id.bookingDetailsLabelTV, the message names that id, and the views after it are never
    // searched.
    missingId: {
      id = R.id.arrowBackImgV;
      // findViewById is generic, so this assignment is an unchecked cast; a view of another type
      // carrying this id throws ClassCastException rather than taking the missing-id path. The
      // same holds for every typed lookup below.
      ImageView arrowBackImgV = rootView.findViewById(id);
      if (arrowBackImgV == null) {
        break missingId;
      }

      id = R.id.bookingDetailsLabelTV;
      TextView bookingDetailsLabelTV = rootView.findViewById(id);
      if (bookingDetailsLabelTV == null) {
        break missingId;
      }

      id = R.id.bookingDetailsTopBar;
      CardView bookingDetailsTopBar = rootView.findViewById(id);
      if (bookingDetailsTopBar == null) {
        break missingId;
      }

      id = R.id.bookingStatusLabelTV;
      TextView bookingStatusLabelTV = rootView.findViewById(id);
      if (bookingStatusLabelTV == null) {
        break missingId;
      }

      id = R.id.bookingStatusTV;
      TextView bookingStatusTV = rootView.findViewById(id);
      if (bookingStatusTV == null) {
        break missingId;
      }

      id = R.id.changeStatusTV;
      TextView changeStatusTV = rootView.findViewById(id);
      if (changeStatusTV == null) {
        break missingId;
      }

      id = R.id.clientNameTV;
      TextView clientNameTV = rootView.findViewById(id);
      if (clientNameTV == null) {
        break missingId;
      }

      id = R.id.dataCL;
      ConstraintLayout dataCL = rootView.findViewById(id);
      if (dataCL == null) {
        break missingId;
      }

      id = R.id.errorCL;
      // Found as a plain View and handed straight to ErrorViewBinding.bind; the wrapped result,
      // not this view, is what reaches the constructor and the errorCL field.
      View errorCL = rootView.findViewById(id);
      if (errorCL == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ErrorViewBinding.bind throws stops binding
      // even when views later in this list are also missing.
      ErrorViewBinding binding_errorCL = ErrorViewBinding.bind(errorCL);

      id = R.id.expectedTimeTV;
      TextView expectedTimeTV = rootView.findViewById(id);
      if (expectedTimeTV == null) {
        break missingId;
      }

      id = R.id.numberOfCustomersAndExpectedTimeCV;
      CardView numberOfCustomersAndExpectedTimeCV = rootView.findViewById(id);
      if (numberOfCustomersAndExpectedTimeCV == null) {
        break missingId;
      }

      id = R.id.numberOfCustomersAndExpectedTimeIconImgV;
      ImageView numberOfCustomersAndExpectedTimeIconImgV = rootView.findViewById(id);
      if (numberOfCustomersAndExpectedTimeIconImgV == null) {
        break missingId;
      }

      id = R.id.numberOfCustomersCard;
      // Looked up as ConstraintLayout to match its field; changing the layout's element to a
      // CardView would need the field type changed too.
      ConstraintLayout numberOfCustomersCard = rootView.findViewById(id);
      if (numberOfCustomersCard == null) {
        break missingId;
      }

      id = R.id.numberOfCustomersTV;
      TextView numberOfCustomersTV = rootView.findViewById(id);
      if (numberOfCustomersTV == null) {
        break missingId;
      }

      id = R.id.paymentTypeCV;
      CardView paymentTypeCV = rootView.findViewById(id);
      if (paymentTypeCV == null) {
        break missingId;
      }

      id = R.id.paymentTypeIconImgV;
      ImageView paymentTypeIconImgV = rootView.findViewById(id);
      if (paymentTypeIconImgV == null) {
        break missingId;
      }

      id = R.id.paymentTypeTV;
      TextView paymentTypeTV = rootView.findViewById(id);
      if (paymentTypeTV == null) {
        break missingId;
      }

      id = R.id.serviceEmployeeCV;
      CardView serviceEmployeeCV = rootView.findViewById(id);
      if (serviceEmployeeCV == null) {
        break missingId;
      }

      id = R.id.serviceEmployeeIconImgV;
      ImageView serviceEmployeeIconImgV = rootView.findViewById(id);
      if (serviceEmployeeIconImgV == null) {
        break missingId;
      }

      id = R.id.serviceEmployeeNameTV;
      TextView serviceEmployeeNameTV = rootView.findViewById(id);
      if (serviceEmployeeNameTV == null) {
        break missingId;
      }

      id = R.id.serviceEmployeeTypeTV;
      TextView serviceEmployeeTypeTV = rootView.findViewById(id);
      if (serviceEmployeeTypeTV == null) {
        break missingId;
      }

      id = R.id.servicePeriodCV;
      CardView servicePeriodCV = rootView.findViewById(id);
      if (servicePeriodCV == null) {
        break missingId;
      }

      id = R.id.servicePeriodIconImgV;
      ImageView servicePeriodIconImgV = rootView.findViewById(id);
      if (servicePeriodIconImgV == null) {
        break missingId;
      }

      id = R.id.servicePeriodLabelTV;
      TextView servicePeriodLabelTV = rootView.findViewById(id);
      if (servicePeriodLabelTV == null) {
        break missingId;
      }

      id = R.id.servicePeriodTV;
      TextView servicePeriodTV = rootView.findViewById(id);
      if (servicePeriodTV == null) {
        break missingId;
      }

      id = R.id.serviceProviderCV;
      CardView serviceProviderCV = rootView.findViewById(id);
      if (serviceProviderCV == null) {
        break missingId;
      }

      id = R.id.serviceProviderIconImgV;
      ImageView serviceProviderIconImgV = rootView.findViewById(id);
      if (serviceProviderIconImgV == null) {
        break missingId;
      }

      id = R.id.serviceProviderLabelTV;
      TextView serviceProviderLabelTV = rootView.findViewById(id);
      if (serviceProviderLabelTV == null) {
        break missingId;
      }

      id = R.id.serviceProviderLocationCV;
      CardView serviceProviderLocationCV = rootView.findViewById(id);
      if (serviceProviderLocationCV == null) {
        break missingId;
      }

      id = R.id.serviceProviderLocationIconImgV;
      ImageView serviceProviderLocationIconImgV = rootView.findViewById(id);
      if (serviceProviderLocationIconImgV == null) {
        break missingId;
      }

      id = R.id.serviceProviderLocationLabelTV;
      TextView serviceProviderLocationLabelTV = rootView.findViewById(id);
      if (serviceProviderLocationLabelTV == null) {
        break missingId;
      }

      id = R.id.serviceProviderLocationTV;
      TextView serviceProviderLocationTV = rootView.findViewById(id);
      if (serviceProviderLocationTV == null) {
        break missingId;
      }

      id = R.id.serviceProviderPhoneCV;
      CardView serviceProviderPhoneCV = rootView.findViewById(id);
      if (serviceProviderPhoneCV == null) {
        break missingId;
      }

      id = R.id.serviceProviderPhoneIconImgV;
      ImageView serviceProviderPhoneIconImgV = rootView.findViewById(id);
      if (serviceProviderPhoneIconImgV == null) {
        break missingId;
      }

      id = R.id.serviceProviderPhoneLabelTV;
      TextView serviceProviderPhoneLabelTV = rootView.findViewById(id);
      if (serviceProviderPhoneLabelTV == null) {
        break missingId;
      }

      id = R.id.serviceProviderPhoneTV;
      TextView serviceProviderPhoneTV = rootView.findViewById(id);
      if (serviceProviderPhoneTV == null) {
        break missingId;
      }

      id = R.id.serviceProviderTV;
      TextView serviceProviderTV = rootView.findViewById(id);
      if (serviceProviderTV == null) {
        break missingId;
      }

      id = R.id.statusCV;
      CardView statusCV = rootView.findViewById(id);
      if (statusCV == null) {
        break missingId;
      }

      id = R.id.statusIconImgV;
      ImageView statusIconImgV = rootView.findViewById(id);
      if (statusIconImgV == null) {
        break missingId;
      }

      id = R.id.statusTV;
      TextView statusTV = rootView.findViewById(id);
      if (statusTV == null) {
        break missingId;
      }

      id = R.id.timeSlotTV;
      TextView timeSlotTV = rootView.findViewById(id);
      if (timeSlotTV == null) {
        break missingId;
      }

      id = R.id.totalCostCV;
      CardView totalCostCV = rootView.findViewById(id);
      if (totalCostCV == null) {
        break missingId;
      }

      id = R.id.totalCostIconImgV;
      ImageView totalCostIconImgV = rootView.findViewById(id);
      if (totalCostIconImgV == null) {
        break missingId;
      }

      id = R.id.totalCostLabelTV;
      TextView totalCostLabelTV = rootView.findViewById(id);
      if (totalCostLabelTV == null) {
        break missingId;
      }

      id = R.id.totalCostTV;
      TextView totalCostTV = rootView.findViewById(id);
      if (totalCostTV == null) {
        break missingId;
      }

      id = R.id.workingDayTV;
      TextView workingDayTV = rootView.findViewById(id);
      if (workingDayTV == null) {
        break missingId;
      }

      id = R.id.workingTimeCV;
      CardView workingTimeCV = rootView.findViewById(id);
      if (workingTimeCV == null) {
        break missingId;
      }

      id = R.id.workingTimeIconImgV;
      ImageView workingTimeIconImgV = rootView.findViewById(id);
      if (workingTimeIconImgV == null) {
        break missingId;
      }

      // Last lookup in the chain; getting past its check means every required view was found.
      id = R.id.workingTimeTV;
      TextView workingTimeTV = rootView.findViewById(id);
      if (workingTimeTV == null) {
        break missingId;
      }

      // The rootView cast happens only here, after all lookups, so a layout whose root is not a
      // ConstraintLayout fails with ClassCastException instead of a missing-id error. Arguments
      // must follow the constructor's parameter order exactly: many neighbours share a type, so a
      // swapped pair would still compile and put views in the wrong fields.
      return new BookingDetailsFragmentBinding((ConstraintLayout) rootView, arrowBackImgV,
          bookingDetailsLabelTV, bookingDetailsTopBar, bookingStatusLabelTV, bookingStatusTV,
          changeStatusTV, clientNameTV, dataCL, binding_errorCL, expectedTimeTV,
          numberOfCustomersAndExpectedTimeCV, numberOfCustomersAndExpectedTimeIconImgV,
          numberOfCustomersCard, numberOfCustomersTV, paymentTypeCV, paymentTypeIconImgV,
          paymentTypeTV, serviceEmployeeCV, serviceEmployeeIconImgV, serviceEmployeeNameTV,
          serviceEmployeeTypeTV, servicePeriodCV, servicePeriodIconImgV, servicePeriodLabelTV,
          servicePeriodTV, serviceProviderCV, serviceProviderIconImgV, serviceProviderLabelTV,
          serviceProviderLocationCV, serviceProviderLocationIconImgV, serviceProviderLocationLabelTV,
          serviceProviderLocationTV, serviceProviderPhoneCV, serviceProviderPhoneIconImgV,
          serviceProviderPhoneLabelTV, serviceProviderPhoneTV, serviceProviderTV, statusCV,
          statusIconImgV, statusTV, timeSlotTV, totalCostCV, totalCostIconImgV, totalCostLabelTV,
          totalCostTV, workingDayTV, workingTimeCV, workingTimeIconImgV, workingTimeTV);
    }
    // Reached only through break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding with a null field is ever returned, so each @NonNull field
    // stays true for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
