/*
 * Binds the calendar bottom sheet layout, whose ConstraintLayout root holds one CalendarPicker
 * from the rangedatepicker library. inflate builds the tree and passes it to bind, which looks up
 * that picker by id and either builds the binding or, if it is absent, throws a
 * NullPointerException naming the id.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.andrewjapar.rangedatepicker.CalendarPicker;

public final class BottomsheetCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarPicker calendarView;

  private BottomsheetCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarPicker calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the sheet's root; a true attachToParent
    // with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.bottomsheet_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCalendarBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out and reports its id.
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarPicker calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      // Reached only when the picker was found; the ConstraintLayout cast fails with
      // ClassCastException if the layout's root is another type.
      return new BottomsheetCalendarBinding((ConstraintLayout) rootView, calendarView);
    }
    // getResourceName gives the full package:type/entry name of R.id.calendarView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
