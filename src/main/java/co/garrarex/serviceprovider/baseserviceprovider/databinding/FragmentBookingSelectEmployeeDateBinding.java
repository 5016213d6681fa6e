/*
 * Wraps an inflated booking-screen layout and holds a typed reference to each required child view,
 * so callers do not repeat lookups. Both inflate overloads end in bind. bind searches the given
 * root for every id in a fixed order, treats the root as a ConstraintLayout, and passes everything
 * to the private constructor. Because the constructor is private, every instance comes from bind,
 * so no field is null once an object exists. An included sub-layout is wrapped in its own
 * ItemServiceProviderServiceBinding and exposed through the include field rather than as a bare
 * View.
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
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot without knowing
 * this concrete type.
 */
public final class FragmentBookingSelectEmployeeDateBinding implements ViewBinding {
  /**
   * The outer layout view. It is kept private and exposed only through getRoot, whose return type
   * is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addBookingAddressTopBar;

  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextView btnOpenFullCalendar;

  @NonNull
  public final SingleRowCalendar calendarForDateSelection;

  @NonNull
  public final ConstraintLayout containerAlreadySelectedDate;

  @NonNull
  public final ConstraintLayout containerAppointmentEmployeeFreeSlots;

  @NonNull
  public final ConstraintLayout containerCalendar;

  @NonNull
  public final ConstraintLayout containerDateSelection;

  @NonNull
  public final CardView containerQueue;

  /**
   * Nested binding for the included item layout. Its views are reached through this object, for
   * example include.someView, not directly on this class.
   */
  @NonNull
  public final ItemServiceProviderServiceBinding include;

  @NonNull
  public final RecyclerView listOfEmployeeFreeTimeSlots;

  @NonNull
  public final RecyclerView listOfEmployees;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtBookingDate;

  @NonNull
  public final TextView txtEmptyEmployeesMessage;

  @NonNull
  public final TextView txtMonthYear;

  @NonNull
  public final TextView txtQueueEstimateTime;

  @NonNull
  public final TextView txtQueueNumber;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null.
   * The constructor does nothing but store them.
   */
  private FragmentBookingSelectEmployeeDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addBookingAddressTopBar, @NonNull ImageView arrowBackImgV,
      @NonNull MaterialButton btnConfirm, @NonNull TextView btnOpenFullCalendar,
      @NonNull SingleRowCalendar calendarForDateSelection,
      @NonNull ConstraintLayout containerAlreadySelectedDate,
      @NonNull ConstraintLayout containerAppointmentEmployeeFreeSlots,
      @NonNull ConstraintLayout containerCalendar, @NonNull ConstraintLayout containerDateSelection,
      @NonNull CardView containerQueue, @NonNull ItemServiceProviderServiceBinding include,
      @NonNull RecyclerView listOfEmployeeFreeTimeSlots, @NonNull RecyclerView listOfEmployees,
      @NonNull TextView textView16, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView27, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView txtBookingDate, @NonNull TextView txtEmptyEmployeesMessage,
      @NonNull TextView txtMonthYear, @NonNull TextView txtQueueEstimateTime,
      @NonNull TextView txtQueueNumber) {
    this.rootView = rootView;
    this.addBookingAddressTopBar = addBookingAddressTopBar;
    this.arrowBackImgV = arrowBackImgV;
    this.btnConfirm = btnConfirm;
    this.btnOpenFullCalendar = btnOpenFullCalendar;
    this.calendarForDateSelection = calendarForDateSelection;
    this.containerAlreadySelectedDate = containerAlreadySelectedDate;
    this.containerAppointmentEmployeeFreeSlots = containerAppointmentEmployeeFreeSlots;
    this.containerCalendar = containerCalendar;
    this.containerDateSelection = containerDateSelection;
    this.containerQueue = containerQueue;
    this.include = include;
    this.listOfEmployeeFreeTimeSlots = listOfEmployeeFreeTimeSlots;
    this.listOfEmployees = listOfEmployees;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView27 = textView27;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.txtBookingDate = txtBookingDate;
    this.txtEmptyEmployeesMessage = txtEmptyEmployeesMessage;
    this.txtMonthYear = txtMonthYear;
    this.txtQueueEstimateTime = txtQueueEstimateTime;
    this.txtQueueNumber = txtQueueNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingSelectEmployeeDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new view is left detached and gets no layout
    // parameters from a parent. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingSelectEmployeeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the returned value is the
    // layout's own root and not the parent. The parent still supplies layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.fragment_booking_select_employee_date, parent, false);
    // Attaching is done by hand here, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the fields refer to the very views now in the
    // hierarchy.
    return bind(root);
  }

  @NonNull
  public static FragmentBookingSelectEmployeeDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addBookingAddressTopBar;
      // findViewById searches the root and all its descendants, so a view may sit at any depth
      // inside the layout.
      CardView addBookingAddressTopBar = rootView.findViewById(id);
      if (addBookingAddressTopBar == null) {
        break missingId;
      }

      id = R.id.arrowBackImgV;
      ImageView arrowBackImgV = rootView.findViewById(id);
      if (arrowBackImgV == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnOpenFullCalendar;
      TextView btnOpenFullCalendar = rootView.findViewById(id);
      if (btnOpenFullCalendar == null) {
        break missingId;
      }

      id = R.id.calendarForDateSelection;
      SingleRowCalendar calendarForDateSelection = rootView.findViewById(id);
      if (calendarForDateSelection == null) {
        break missingId;
      }

      id = R.id.containerAlreadySelectedDate;
      ConstraintLayout containerAlreadySelectedDate = rootView.findViewById(id);
      if (containerAlreadySelectedDate == null) {
        break missingId;
      }

      id = R.id.containerAppointmentEmployeeFreeSlots;
      ConstraintLayout containerAppointmentEmployeeFreeSlots = rootView.findViewById(id);
      if (containerAppointmentEmployeeFreeSlots == null) {
        break missingId;
      }

      id = R.id.containerCalendar;
      ConstraintLayout containerCalendar = rootView.findViewById(id);
      if (containerCalendar == null) {
        break missingId;
      }

      id = R.id.containerDateSelection;
      ConstraintLayout containerDateSelection = rootView.findViewById(id);
      if (containerDateSelection == null) {
        break missingId;
      }

      id = R.id.containerQueue;
      CardView containerQueue = rootView.findViewById(id);
      if (containerQueue == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View first, so a missing include is reported under this layout's id
      // before any nested binding is created.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Wraps the included view. This runs only once the include view itself is known to exist.
      ItemServiceProviderServiceBinding binding_include = ItemServiceProviderServiceBinding.bind(include);

      id = R.id.listOfEmployeeFreeTimeSlots;
      RecyclerView listOfEmployeeFreeTimeSlots = rootView.findViewById(id);
      if (listOfEmployeeFreeTimeSlots == null) {
        break missingId;
      }

      id = R.id.listOfEmployees;
      RecyclerView listOfEmployees = rootView.findViewById(id);
      if (listOfEmployees == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.txtBookingDate;
      TextView txtBookingDate = rootView.findViewById(id);
      if (txtBookingDate == null) {
        break missingId;
      }

      id = R.id.txtEmptyEmployeesMessage;
      TextView txtEmptyEmployeesMessage = rootView.findViewById(id);
      if (txtEmptyEmployeesMessage == null) {
        break missingId;
      }

      id = R.id.txtMonthYear;
      TextView txtMonthYear = rootView.findViewById(id);
      if (txtMonthYear == null) {
        break missingId;
      }

      id = R.id.txtQueueEstimateTime;
      TextView txtQueueEstimateTime = rootView.findViewById(id);
      if (txtQueueEstimateTime == null) {
        break missingId;
      }

      id = R.id.txtQueueNumber;
      TextView txtQueueNumber = rootView.findViewById(id);
      if (txtQueueNumber == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout raises
      // ClassCastException rather than the missing-view error below.
      return new FragmentBookingSelectEmployeeDateBinding((ConstraintLayout) rootView,
          addBookingAddressTopBar, arrowBackImgV, btnConfirm, btnOpenFullCalendar,
          calendarForDateSelection, containerAlreadySelectedDate,
          containerAppointmentEmployeeFreeSlots, containerCalendar, containerDateSelection,
          containerQueue, binding_include, listOfEmployeeFreeTimeSlots, listOfEmployees,
          textView16, textView18, textView19, textView27, textView6, textView7, txtBookingDate,
          txtEmptyEmployeesMessage, txtMonthYear, txtQueueEstimateTime, txtQueueNumber);
    }
    // Reached only through a break, so id holds the first missing view's id. Its resource name
    // turns the number into a readable identifier for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks an expected id as a NullPointerException naming that id, instead
    // of handing out a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
