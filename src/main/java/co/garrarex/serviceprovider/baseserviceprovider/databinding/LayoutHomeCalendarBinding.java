/*
 * Binds the home calendar layout: a ConstraintLayout root holding a divider and two RecyclerViews,
 * one for hours and one for all appointments. Both inflate methods funnel into bind. bind treats
 * the root as containerCalendar and then looks up the three children in order. The first child it
 * cannot find stops binding with a NullPointerException naming its id.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class LayoutHomeCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the root cast instead of an id lookup.
   */
  @NonNull
  public final ConstraintLayout containerCalendar;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider8;

  @NonNull
  public final RecyclerView listOfAllAppointments;

  @NonNull
  public final RecyclerView listOfHours;

  /**
   * Private constructor; bind creates the only instances, after all three lookups succeed.
   */
  private LayoutHomeCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCalendar, @NonNull View divider8,
      @NonNull RecyclerView listOfAllAppointments, @NonNull RecyclerView listOfHours) {
    this.rootView = rootView;
    this.containerCalendar = containerCalendar;
    this.divider8 = divider8;
    this.listOfAllAppointments = listOfAllAppointments;
    this.listOfHours = listOfHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent; attaching, if
    // asked for, happens afterwards.
    View root = inflater.inflate(R.layout.layout_home_calendar, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child id
      // is checked.
      ConstraintLayout containerCalendar = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so on failure it identifies the first missing child.
      // For example, if both lists are absent, only listOfAllAppointments is reported.
      id = R.id.divider8;
      View divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.listOfAllAppointments;
      RecyclerView listOfAllAppointments = rootView.findViewById(id);
      if (listOfAllAppointments == null) {
        break missingId;
      }

      id = R.id.listOfHours;
      RecyclerView listOfHours = rootView.findViewById(id);
      if (listOfHours == null) {
        break missingId;
      }

      return new LayoutHomeCalendarBinding((ConstraintLayout) rootView, containerCalendar, divider8,
          listOfAllAppointments, listOfHours);
    }
    // getResourceName maps the failing numeric id to its "package:type/name" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
