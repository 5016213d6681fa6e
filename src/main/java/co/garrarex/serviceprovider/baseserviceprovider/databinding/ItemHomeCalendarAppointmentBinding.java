/*
 * Binds the item_home_calendar_appointment layout to typed fields for a client name, a services
 * count and a time slot. Here the appointment container is the root view itself rather than a
 * child found by id. bind casts the root first, then looks up the three text views in order and
 * throws naming the first id it cannot find. The inflate overloads always end in bind, so both
 * entry points share these checks.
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

public final class ItemHomeCalendarAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field can be used
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout containerOfAppointment;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtServicesCount;

  @NonNull
  public final TextView txtTimeSlot;

  private ItemHomeCalendarAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerOfAppointment, @NonNull TextView txtClientName,
      @NonNull TextView txtServicesCount, @NonNull TextView txtTimeSlot) {
    this.rootView = rootView;
    this.containerOfAppointment = containerOfAppointment;
    this.txtClientName = txtClientName;
    this.txtServicesCount = txtServicesCount;
    this.txtTimeSlot = txtTimeSlot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCalendarAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCalendarAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout params; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_home_calendar_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCalendarAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Because the cast comes before any lookup, a root that is not a ConstraintLayout throws
    // ClassCastException, not the missing-id exception below.
    missingId: {
      // The root layout itself is the appointment container
      ConstraintLayout containerOfAppointment = (ConstraintLayout) rootView;

      // If txtClientName is absent, the break leaves id at this value and the two later lookups
      // are skipped.
      id = R.id.txtClientName;
      TextView txtClientName = rootView.findViewById(id);
      if (txtClientName == null) {
        break missingId;
      }

      id = R.id.txtServicesCount;
      TextView txtServicesCount = rootView.findViewById(id);
      if (txtServicesCount == null) {
        break missingId;
      }

      id = R.id.txtTimeSlot;
      TextView txtTimeSlot = rootView.findViewById(id);
      if (txtTimeSlot == null) {
        break missingId;
      }

      // The same root view goes in twice, once as the root and once as the container.
      return new ItemHomeCalendarAppointmentBinding((ConstraintLayout) rootView,
          containerOfAppointment, txtClientName, txtServicesCount, txtTimeSlot);
    }
    // Only a break reaches this; id is the first of the three text view ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
