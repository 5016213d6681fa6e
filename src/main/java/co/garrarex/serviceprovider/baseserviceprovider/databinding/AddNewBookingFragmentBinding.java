/*
 * Binds the views of the add_new_booking_fragment layout to typed final fields, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated view tree straight to
 * bind. bind looks up every required view by its resource ID under the given root. Only when all
 * of them are found does it call the private constructor, so an instance never holds a null field.
 * getRoot then hands back the root ConstraintLayout so the caller can place it on screen.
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

/**
 * Instances come only from bind, since the constructor is private. Each public field refers to a
 * view inside the same tree as rootView, and no field changes after construction because all are
 * final.
 */
public final class AddNewBookingFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was given,
   * so it is the very object the caller passed in or the inflater returned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addNewBookingTopBar;

  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final TextView bookingMessageTV;

  @NonNull
  public final TextView clientNameTV;

  @NonNull
  public final TextView customerNumberInQueueTV;

  @NonNull
  public final TextView dateLabelTV;

  @NonNull
  public final TextView discountPriceTV;

  @NonNull
  public final TextView discountTV;

  @NonNull
  public final ConstraintLayout editAddressCL;

  @NonNull
  public final ImageView editAddressIconImgV;

  @NonNull
  public final TextView editAddressTV;

  @NonNull
  public final ConstraintLayout editDateCL;

  @NonNull
  public final ImageView editDateIconImgV;

  @NonNull
  public final TextView editDateTV;

  @NonNull
  public final TextView employeeLabelTV;

  @NonNull
  public final ConstraintLayout employeeTypeAppointmentCL;

  @NonNull
  public final ConstraintLayout employeeTypeCL;

  @NonNull
  public final ConstraintLayout employeeTypeQueueCL;

  @NonNull
  public final TextView expectedTimeTV;

  @NonNull
  public final RecyclerView freeSlotsRV;

  @NonNull
  public final TextView offerDurationTV;

  /**
   * The view under this ID must be a MaterialButton or a subclass of it, or the typed lookup in
   * bind fails.
   */
  @NonNull
  public final MaterialButton orderBtn;

  @NonNull
  public final TextView originalPriceTV;

  @NonNull
  public final TextView placeLabelTV;

  @NonNull
  public final TextView selectAppointmentLabelTV;

  @NonNull
  public final TextView selectEmployeeTV;

  @NonNull
  public final ConstraintLayout selectedAddressCL;

  @NonNull
  public final TextView selectedAddressTV;

  @NonNull
  public final ConstraintLayout selectedDateCL;

  @NonNull
  public final TextView selectedDateTV;

  @NonNull
  public final ConstraintLayout selectedEmployeeCL;

  @NonNull
  public final ConstraintLayout selectedServiceCL;

  @NonNull
  public final TextView selectedServiceLabelTV;

  @NonNull
  public final ConstraintLayout serviceCL;

  @NonNull
  public final ConstraintLayout serviceDiscountCL;

  @NonNull
  public final TextView serviceDurationTV;

  @NonNull
  public final TextView servicePriceTV;

  @NonNull
  public final TextView serviceTypeAppointmentTV;

  @NonNull
  public final TextView serviceTypeQueueTV;

  @NonNull
  public final TextView workingTimeTV;

  private AddNewBookingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addNewBookingTopBar, @NonNull ImageView arrowBackImgV,
      @NonNull TextView bookingMessageTV, @NonNull TextView clientNameTV,
      @NonNull TextView customerNumberInQueueTV, @NonNull TextView dateLabelTV,
      @NonNull TextView discountPriceTV, @NonNull TextView discountTV,
      @NonNull ConstraintLayout editAddressCL, @NonNull ImageView editAddressIconImgV,
      @NonNull TextView editAddressTV, @NonNull ConstraintLayout editDateCL,
      @NonNull ImageView editDateIconImgV, @NonNull TextView editDateTV,
      @NonNull TextView employeeLabelTV, @NonNull ConstraintLayout employeeTypeAppointmentCL,
      @NonNull ConstraintLayout employeeTypeCL, @NonNull ConstraintLayout employeeTypeQueueCL,
      @NonNull TextView expectedTimeTV, @NonNull RecyclerView freeSlotsRV,
      @NonNull TextView offerDurationTV, @NonNull MaterialButton orderBtn,
      @NonNull TextView originalPriceTV, @NonNull TextView placeLabelTV,
      @NonNull TextView selectAppointmentLabelTV, @NonNull TextView selectEmployeeTV,
      @NonNull ConstraintLayout selectedAddressCL, @NonNull TextView selectedAddressTV,
      @NonNull ConstraintLayout selectedDateCL, @NonNull TextView selectedDateTV,
      @NonNull ConstraintLayout selectedEmployeeCL, @NonNull ConstraintLayout selectedServiceCL,
      @NonNull TextView selectedServiceLabelTV, @NonNull ConstraintLayout serviceCL,
      @NonNull ConstraintLayout serviceDiscountCL, @NonNull TextView serviceDurationTV,
      @NonNull TextView servicePriceTV, @NonNull TextView serviceTypeAppointmentTV,
      @NonNull TextView serviceTypeQueueTV, @NonNull TextView workingTimeTV) {
    // The constructor only stores references and changes no view state.
    this.rootView = rootView;
    this.addNewBookingTopBar = addNewBookingTopBar;
    this.arrowBackImgV = arrowBackImgV;
    this.bookingMessageTV = bookingMessageTV;
    this.clientNameTV = clientNameTV;
    this.customerNumberInQueueTV = customerNumberInQueueTV;
    this.dateLabelTV = dateLabelTV;
    this.discountPriceTV = discountPriceTV;
    this.discountTV = discountTV;
    this.editAddressCL = editAddressCL;
    this.editAddressIconImgV = editAddressIconImgV;
    this.editAddressTV = editAddressTV;
    this.editDateCL = editDateCL;
    this.editDateIconImgV = editDateIconImgV;
    this.editDateTV = editDateTV;
    this.employeeLabelTV = employeeLabelTV;
    this.employeeTypeAppointmentCL = employeeTypeAppointmentCL;
    this.employeeTypeCL = employeeTypeCL;
    this.employeeTypeQueueCL = employeeTypeQueueCL;
    this.expectedTimeTV = expectedTimeTV;
    this.freeSlotsRV = freeSlotsRV;
    this.offerDurationTV = offerDurationTV;
    this.orderBtn = orderBtn;
    this.originalPriceTV = originalPriceTV;
    this.placeLabelTV = placeLabelTV;
    this.selectAppointmentLabelTV = selectAppointmentLabelTV;
    this.selectEmployeeTV = selectEmployeeTV;
    this.selectedAddressCL = selectedAddressCL;
    this.selectedAddressTV = selectedAddressTV;
    this.selectedDateCL = selectedDateCL;
    this.selectedDateTV = selectedDateTV;
    this.selectedEmployeeCL = selectedEmployeeCL;
    this.selectedServiceCL = selectedServiceCL;
    this.selectedServiceLabelTV = selectedServiceLabelTV;
    this.serviceCL = serviceCL;
    this.serviceDiscountCL = serviceDiscountCL;
    this.serviceDurationTV = serviceDurationTV;
    this.servicePriceTV = servicePriceTV;
    this.serviceTypeAppointmentTV = serviceTypeAppointmentTV;
    this.serviceTypeQueueTV = serviceTypeQueueTV;
    this.workingTimeTV = workingTimeTV;
  }

  /**
   * Satisfies ViewBinding and returns the same ConstraintLayout on every call, the one bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The inflated root therefore gets no layout params from a container
   * and is not attached, so the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static AddNewBookingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When parent is given, the inflater uses it to build the root's
   * layout params even though attaching is deferred. Passing attachToParent as true requires a
   * non-null parent, because the root is then handed to parent.addView.
   */
  @NonNull
  public static AddNewBookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false so that inflate returns the layout's own root rather
    // than parent, which is the view bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.add_new_booking_fragment, parent, false);
    // Attaching happens before bind runs, so the root is already inside parent even if bind then
    // throws for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one from inflate. rootView must itself
   * be a ConstraintLayout, because the last step casts it, and each listed ID must resolve within
   * it to a view of the matching class.
   */
  @NonNull
  public static AddNewBookingFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID being
    // searched. Apart from the return, that break is the only way to leave the block.
    missingId: {
      id = R.id.addNewBookingTopBar;
      // findViewById is generic, so the result is cast to CardView on assignment. A view with this
      // ID but of another class throws ClassCastException here, not the missing-view exception
      // below.
      CardView addNewBookingTopBar = rootView.findViewById(id);
      if (addNewBookingTopBar == null) {
        break missingId;
      }

      id = R.id.arrowBackImgV;
      ImageView arrowBackImgV = rootView.findViewById(id);
      if (arrowBackImgV == null) {
        break missingId;
      }

      id = R.id.bookingMessageTV;
      TextView bookingMessageTV = rootView.findViewById(id);
      if (bookingMessageTV == null) {
        break missingId;
      }

      id = R.id.clientNameTV;
      TextView clientNameTV = rootView.findViewById(id);
      if (clientNameTV == null) {
        break missingId;
      }

      id = R.id.customerNumberInQueueTV;
      TextView customerNumberInQueueTV = rootView.findViewById(id);
      if (customerNumberInQueueTV == null) {
        break missingId;
      }

      id = R.id.dateLabelTV;
      TextView dateLabelTV = rootView.findViewById(id);
      if (dateLabelTV == null) {
        break missingId;
      }

      id = R.id.discountPriceTV;
      TextView discountPriceTV = rootView.findViewById(id);
      if (discountPriceTV == null) {
        break missingId;
      }

      id = R.id.discountTV;
      TextView discountTV = rootView.findViewById(id);
      if (discountTV == null) {
        break missingId;
      }

      id = R.id.editAddressCL;
      ConstraintLayout editAddressCL = rootView.findViewById(id);
      if (editAddressCL == null) {
        break missingId;
      }

      id = R.id.editAddressIconImgV;
      ImageView editAddressIconImgV = rootView.findViewById(id);
      if (editAddressIconImgV == null) {
        break missingId;
      }

      id = R.id.editAddressTV;
      TextView editAddressTV = rootView.findViewById(id);
      if (editAddressTV == null) {
        break missingId;
      }

      id = R.id.editDateCL;
      ConstraintLayout editDateCL = rootView.findViewById(id);
      if (editDateCL == null) {
        break missingId;
      }

      id = R.id.editDateIconImgV;
      ImageView editDateIconImgV = rootView.findViewById(id);
      if (editDateIconImgV == null) {
        break missingId;
      }

      id = R.id.editDateTV;
      TextView editDateTV = rootView.findViewById(id);
      if (editDateTV == null) {
        break missingId;
      }

      id = R.id.employeeLabelTV;
      TextView employeeLabelTV = rootView.findViewById(id);
      if (employeeLabelTV == null) {
        break missingId;
      }

      id = R.id.employeeTypeAppointmentCL;
      ConstraintLayout employeeTypeAppointmentCL = rootView.findViewById(id);
      if (employeeTypeAppointmentCL == null) {
        break missingId;
      }

      id = R.id.employeeTypeCL;
      ConstraintLayout employeeTypeCL = rootView.findViewById(id);
      if (employeeTypeCL == null) {
        break missingId;
      }

      id = R.id.employeeTypeQueueCL;
      ConstraintLayout employeeTypeQueueCL = rootView.findViewById(id);
      if (employeeTypeQueueCL == null) {
        break missingId;
      }

      id = R.id.expectedTimeTV;
      TextView expectedTimeTV = rootView.findViewById(id);
      if (expectedTimeTV == null) {
        break missingId;
      }

      id = R.id.freeSlotsRV;
      RecyclerView freeSlotsRV = rootView.findViewById(id);
      if (freeSlotsRV == null) {
        break missingId;
      }

      id = R.id.offerDurationTV;
      TextView offerDurationTV = rootView.findViewById(id);
      if (offerDurationTV == null) {
        break missingId;
      }

      id = R.id.orderBtn;
      MaterialButton orderBtn = rootView.findViewById(id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.originalPriceTV;
      TextView originalPriceTV = rootView.findViewById(id);
      if (originalPriceTV == null) {
        break missingId;
      }

      id = R.id.placeLabelTV;
      TextView placeLabelTV = rootView.findViewById(id);
      if (placeLabelTV == null) {
        break missingId;
      }

      id = R.id.selectAppointmentLabelTV;
      TextView selectAppointmentLabelTV = rootView.findViewById(id);
      if (selectAppointmentLabelTV == null) {
        break missingId;
      }

      id = R.id.selectEmployeeTV;
      TextView selectEmployeeTV = rootView.findViewById(id);
      if (selectEmployeeTV == null) {
        break missingId;
      }

      id = R.id.selectedAddressCL;
      ConstraintLayout selectedAddressCL = rootView.findViewById(id);
      if (selectedAddressCL == null) {
        break missingId;
      }

      id = R.id.selectedAddressTV;
      TextView selectedAddressTV = rootView.findViewById(id);
      if (selectedAddressTV == null) {
        break missingId;
      }

      id = R.id.selectedDateCL;
      ConstraintLayout selectedDateCL = rootView.findViewById(id);
      if (selectedDateCL == null) {
        break missingId;
      }

      id = R.id.selectedDateTV;
      TextView selectedDateTV = rootView.findViewById(id);
      if (selectedDateTV == null) {
        break missingId;
      }

      id = R.id.selectedEmployeeCL;
      ConstraintLayout selectedEmployeeCL = rootView.findViewById(id);
      if (selectedEmployeeCL == null) {
        break missingId;
      }

      id = R.id.selectedServiceCL;
      ConstraintLayout selectedServiceCL = rootView.findViewById(id);
      if (selectedServiceCL == null) {
        break missingId;
      }

      id = R.id.selectedServiceLabelTV;
      TextView selectedServiceLabelTV = rootView.findViewById(id);
      if (selectedServiceLabelTV == null) {
        break missingId;
      }

      id = R.id.serviceCL;
      ConstraintLayout serviceCL = rootView.findViewById(id);
      if (serviceCL == null) {
        break missingId;
      }

      id = R.id.serviceDiscountCL;
      ConstraintLayout serviceDiscountCL = rootView.findViewById(id);
      if (serviceDiscountCL == null) {
        break missingId;
      }

      id = R.id.serviceDurationTV;
      TextView serviceDurationTV = rootView.findViewById(id);
      if (serviceDurationTV == null) {
        break missingId;
      }

      id = R.id.servicePriceTV;
      TextView servicePriceTV = rootView.findViewById(id);
      if (servicePriceTV == null) {
        break missingId;
      }

      id = R.id.serviceTypeAppointmentTV;
      TextView serviceTypeAppointmentTV = rootView.findViewById(id);
      if (serviceTypeAppointmentTV == null) {
        break missingId;
      }

      id = R.id.serviceTypeQueueTV;
      TextView serviceTypeQueueTV = rootView.findViewById(id);
      if (serviceTypeQueueTV == null) {
        break missingId;
      }

      // This is the last lookup; getting past this check means all forty-one views were found.
      id = R.id.workingTimeTV;
      TextView workingTimeTV = rootView.findViewById(id);
      if (workingTimeTV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another type throws
      // ClassCastException only here, after every lookup has already succeeded.
      return new AddNewBookingFragmentBinding((ConstraintLayout) rootView, addNewBookingTopBar,
          arrowBackImgV, bookingMessageTV, clientNameTV, customerNumberInQueueTV, dateLabelTV,
          discountPriceTV, discountTV, editAddressCL, editAddressIconImgV, editAddressTV, editDateCL,
          editDateIconImgV, editDateTV, employeeLabelTV, employeeTypeAppointmentCL, employeeTypeCL,
          employeeTypeQueueCL, expectedTimeTV, freeSlotsRV, offerDurationTV, orderBtn,
          originalPriceTV, placeLabelTV, selectAppointmentLabelTV, selectEmployeeTV,
          selectedAddressCL, selectedAddressTV, selectedDateCL, selectedDateTV, selectedEmployeeCL,
          selectedServiceCL, selectedServiceLabelTV, serviceCL, serviceDiscountCL,
          serviceDurationTV, servicePriceTV, serviceTypeAppointmentTV, serviceTypeQueueTV,
          workingTimeTV);
    }
    // This line is reached only through a break, so id is the first ID that was not found. For
    // example, if every view up to editDateTV resolves but editDateTV is missing, id equals
    // R.id.editDateTV and getResourceName gives its full name in the package:id/editDateTV form.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message so it points at the offending view. No binding
    // object is created on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
