/*
 * Looks up the views of the fragment_booking_details layout once and keeps them in typed final
 * fields, so callers reach each view without further ID lookups. Both inflate overloads inflate
 * the layout and then call bind. A caller can also pass an already inflated root straight to bind.
 * bind finds each view by ID under the root, in a fixed order, and passes them all to the private
 * constructor. If any view is absent, bind throws an exception naming the first missing ID, and no
 * instance is created.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Every field is final and set once in the private constructor, so bind (directly or through
 * inflate) is the only way to get an instance. If the layout is inflated again, an existing
 * instance still holds the views of the old tree.
 */
public final class FragmentBookingDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the exact view handed to bind, not a child
   * found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view whose layout ID equals the field name, except tvRateCustomer.
   * The declared types must match the layout's view classes, because findViewById's generic result
   * is cast at the assignment in bind, and a mismatch there throws ClassCastException.
   */
  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final RecyclerView bookingDetailsRV;

  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout containerCancelledStatus;

  @NonNull
  public final ConstraintLayout containerConfirmedStatus;

  @NonNull
  public final ConstraintLayout containerDoneStatus;

  @NonNull
  public final ConstraintLayout containerInProgressStatus;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider7;

  @NonNull
  public final ImageView imageView12;

  /**
   * Typed as RelativeLayout, as are imageView23, imageView3 and imageView33. Code that assigns
   * these to an ImageView will not compile.
   */
  @NonNull
  public final RelativeLayout imageView13;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final RelativeLayout imageView23;

  @NonNull
  public final RelativeLayout imageView3;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final RelativeLayout imageView33;

  @NonNull
  public final ImageView imgStatusCancelledCheck;

  @NonNull
  public final ImageView imgStatusConfirmCheck;

  @NonNull
  public final ImageView imgStatusDoneCheck;

  @NonNull
  public final ImageView imgStatusInProgressCheck;

  @NonNull
  public final TextView invoiceDetailsLabel;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView listOfServices;

  @NonNull
  public final TextView paymentMethodLabelTV;

  @NonNull
  public final TextView paymentMethodTv;

  @NonNull
  public final View paymentSeparator;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView136;

  @NonNull
  public final TextView textView236;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView336;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final CardView topBar;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalPriceValue;

  /**
   * Filled from the ID tv_rate_customer, the only field whose name differs from its ID. Searching
   * the layout for the field name will not find this view.
   */
  @NonNull
  public final TextView tvRateCustomer;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtClientPhoneNumber;

  @NonNull
  public final TextView txtLocation;

  /**
   * The parameters come in the same order as the arguments in bind's return statement. Many of
   * them share a type, so swapping two would still compile but would store the wrong views; change
   * both lists together.
   */
  private FragmentBookingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackImgV, @NonNull RecyclerView bookingDetailsRV,
      @NonNull ImageView btnPhone, @NonNull MaterialButton btnSave,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout containerCancelledStatus,
      @NonNull ConstraintLayout containerConfirmedStatus,
      @NonNull ConstraintLayout containerDoneStatus,
      @NonNull ConstraintLayout containerInProgressStatus, @NonNull View divider5,
      @NonNull View divider7, @NonNull ImageView imageView12, @NonNull RelativeLayout imageView13,
      @NonNull ImageView imageView2, @NonNull ImageView imageView22,
      @NonNull RelativeLayout imageView23, @NonNull RelativeLayout imageView3,
      @NonNull ImageView imageView32, @NonNull RelativeLayout imageView33,
      @NonNull ImageView imgStatusCancelledCheck, @NonNull ImageView imgStatusConfirmCheck,
      @NonNull ImageView imgStatusDoneCheck, @NonNull ImageView imgStatusInProgressCheck,
      @NonNull TextView invoiceDetailsLabel, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView listOfServices, @NonNull TextView paymentMethodLabelTV,
      @NonNull TextView paymentMethodTv, @NonNull View paymentSeparator,
      @NonNull TextView textView12, @NonNull TextView textView136, @NonNull TextView textView236,
      @NonNull TextView textView29, @NonNull TextView textView30, @NonNull TextView textView336,
      @NonNull TextView textView35, @NonNull TextView textView36, @NonNull CardView topBar,
      @NonNull TextView totalLabel, @NonNull TextView totalPriceValue,
      @NonNull TextView tvRateCustomer, @NonNull TextView txtClientName,
      @NonNull TextView txtClientPhoneNumber, @NonNull TextView txtLocation) {
    // @NonNull is not checked at runtime here. Non-null holds because bind returns before this
    // call whenever any lookup gives null.
    this.rootView = rootView;
    this.arrowBackImgV = arrowBackImgV;
    this.bookingDetailsRV = bookingDetailsRV;
    this.btnPhone = btnPhone;
    this.btnSave = btnSave;
    this.constraintLayout2 = constraintLayout2;
    this.containerCancelledStatus = containerCancelledStatus;
    this.containerConfirmedStatus = containerConfirmedStatus;
    this.containerDoneStatus = containerDoneStatus;
    this.containerInProgressStatus = containerInProgressStatus;
    this.divider5 = divider5;
    this.divider7 = divider7;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView2 = imageView2;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView3 = imageView3;
    this.imageView32 = imageView32;
    this.imageView33 = imageView33;
    this.imgStatusCancelledCheck = imgStatusCancelledCheck;
    this.imgStatusConfirmCheck = imgStatusConfirmCheck;
    this.imgStatusDoneCheck = imgStatusDoneCheck;
    this.imgStatusInProgressCheck = imgStatusInProgressCheck;
    this.invoiceDetailsLabel = invoiceDetailsLabel;
    this.linearLayout = linearLayout;
    this.listOfServices = listOfServices;
    this.paymentMethodLabelTV = paymentMethodLabelTV;
    this.paymentMethodTv = paymentMethodTv;
    this.paymentSeparator = paymentSeparator;
    this.textView12 = textView12;
    this.textView136 = textView136;
    this.textView236 = textView236;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView336 = textView336;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.topBar = topBar;
    this.totalLabel = totalLabel;
    this.totalPriceValue = totalPriceValue;
    this.tvRateCustomer = tvRateCustomer;
    this.txtClientName = txtClientName;
    this.txtClientPhoneNumber = txtClientPhoneNumber;
    this.txtLocation = txtLocation;
  }

  /**
   * Returns the same object bind received, not a copy. Changes made to it, or to any field's view,
   * show in the live layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and attachToParent false. The root gets no
   * layout params from a parent and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attachment is always false here. If
    // the flag were passed through, LayoutInflater would return the parent instead of the inflated
    // root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_booking_details, parent, false);
    // Attaching is done here, after inflation. Calling with attachToParent true and a null parent
    // throws NullPointerException at addView, so a parent is required whenever attachment is asked
    // for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, but lookups start from root either way, so attachment does not
    // change which views are found.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, and its subtree must hold a view for every
   * ID looked up below. The lookups run top to bottom and stop at the first one that fails; all
   * later views are never searched.
   */
  @NonNull
  public static FragmentBookingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path after the block. The id variable still holds
    // the last ID tried, so the exception names the first missing view. Example: if arrowBackImgV
    // and btnSave are both absent, the break happens while id equals R.id.arrowBackImgV, so only
    // that name is reported.
    missingId: {
      id = R.id.arrowBackImgV;
      // findViewById checks the root itself and then its descendants, and returns the first match.
      // If two views share an ID, tree order decides which one is bound.
      ImageView arrowBackImgV = rootView.findViewById(id);
      if (arrowBackImgV == null) {
        break missingId;
      }

      id = R.id.bookingDetailsRV;
      RecyclerView bookingDetailsRV = rootView.findViewById(id);
      if (bookingDetailsRV == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      ImageView btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.containerCancelledStatus;
      ConstraintLayout containerCancelledStatus = rootView.findViewById(id);
      if (containerCancelledStatus == null) {
        break missingId;
      }

      id = R.id.containerConfirmedStatus;
      ConstraintLayout containerConfirmedStatus = rootView.findViewById(id);
      if (containerConfirmedStatus == null) {
        break missingId;
      }

      id = R.id.containerDoneStatus;
      ConstraintLayout containerDoneStatus = rootView.findViewById(id);
      if (containerDoneStatus == null) {
        break missingId;
      }

      id = R.id.containerInProgressStatus;
      ConstraintLayout containerInProgressStatus = rootView.findViewById(id);
      if (containerInProgressStatus == null) {
        break missingId;
      }

      id = R.id.divider5;
      // Typed as plain View, like divider7 and paymentSeparator. Any view class with this ID
      // passes, so this assignment cannot throw ClassCastException.
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = rootView.findViewById(id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      RelativeLayout imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      RelativeLayout imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      RelativeLayout imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = rootView.findViewById(id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      RelativeLayout imageView33 = rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imgStatusCancelledCheck;
      ImageView imgStatusCancelledCheck = rootView.findViewById(id);
      if (imgStatusCancelledCheck == null) {
        break missingId;
      }

      id = R.id.imgStatusConfirmCheck;
      ImageView imgStatusConfirmCheck = rootView.findViewById(id);
      if (imgStatusConfirmCheck == null) {
        break missingId;
      }

      id = R.id.imgStatusDoneCheck;
      ImageView imgStatusDoneCheck = rootView.findViewById(id);
      if (imgStatusDoneCheck == null) {
        break missingId;
      }

      id = R.id.imgStatusInProgressCheck;
      ImageView imgStatusInProgressCheck = rootView.findViewById(id);
      if (imgStatusInProgressCheck == null) {
        break missingId;
      }

      id = R.id.invoiceDetailsLabel;
      TextView invoiceDetailsLabel = rootView.findViewById(id);
      if (invoiceDetailsLabel == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        // Every check follows the same pattern: set id first, then look up, then break on null.
        // Setting id after the lookup would make the exception report the previous view's name.
        break missingId;
      }

      id = R.id.listOfServices;
      RecyclerView listOfServices = rootView.findViewById(id);
      if (listOfServices == null) {
        break missingId;
      }

      id = R.id.paymentMethodLabelTV;
      TextView paymentMethodLabelTV = rootView.findViewById(id);
      if (paymentMethodLabelTV == null) {
        break missingId;
      }

      id = R.id.paymentMethodTv;
      TextView paymentMethodTv = rootView.findViewById(id);
      if (paymentMethodTv == null) {
        break missingId;
      }

      id = R.id.paymentSeparator;
      View paymentSeparator = rootView.findViewById(id);
      if (paymentSeparator == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView136;
      TextView textView136 = rootView.findViewById(id);
      if (textView136 == null) {
        break missingId;
      }

      id = R.id.textView236;
      TextView textView236 = rootView.findViewById(id);
      if (textView236 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView336;
      TextView textView336 = rootView.findViewById(id);
      if (textView336 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      TextView totalLabel = rootView.findViewById(id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.totalPriceValue;
      TextView totalPriceValue = rootView.findViewById(id);
      if (totalPriceValue == null) {
        break missingId;
      }

      // The resource name uses underscores, unlike the camel-case variable it fills. Renaming the
      // ID in the layout requires changing this line.
      id = R.id.tv_rate_customer;
      TextView tvRateCustomer = rootView.findViewById(id);
      if (tvRateCustomer == null) {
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

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast to ConstraintLayout comes last, so a root
      // of another class passes every lookup and then fails here with ClassCastException, not with
      // the missing-view exception.
      return new FragmentBookingDetailsBinding((ConstraintLayout) rootView, arrowBackImgV,
          bookingDetailsRV, btnPhone, btnSave, constraintLayout2, containerCancelledStatus,
          containerConfirmedStatus, containerDoneStatus, containerInProgressStatus, divider5,
          divider7, imageView12, imageView13, imageView2, imageView22, imageView23, imageView3,
          imageView32, imageView33, imgStatusCancelledCheck, imgStatusConfirmCheck,
          imgStatusDoneCheck, imgStatusInProgressCheck, invoiceDetailsLabel, linearLayout,
          listOfServices, paymentMethodLabelTV, paymentMethodTv, paymentSeparator, textView12,
          textView136, textView236, textView29, textView30, textView336, textView35, textView36,
          topBar, totalLabel, totalPriceValue, tvRateCustomer, txtClientName, txtClientPhoneNumber,
          txtLocation);
    }
    // Reached only through a break, with id set to the missing view's ID. getResourceName returns
    // the full "package:type/entry" form, such as "…:id/btnSave". If the ID has no resource entry,
    // it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a checked exception. Callers that
    // want to recover from a layout without a required view must catch that type around bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
