/*
 * Binds one working-day row: a checkbox, from and to text views, a label, an edit-time image, and
 * a plain view. inflate builds the row from its layout, optionally adds it to a parent, and passes
 * the root to bind. bind resolves all six views by id and returns an immutable holder, or throws
 * NullPointerException naming the first missing id.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class AddWorkingDaysItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addWorkingDayEditTime;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView workingDayFrom;

  @NonNull
  public final CheckBox workingDayName;

  @NonNull
  public final TextView workingDayTo;

  @NonNull
  public final TextView workingDayToLabel;

  private AddWorkingDaysItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addWorkingDayEditTime, @NonNull View view,
      @NonNull TextView workingDayFrom, @NonNull CheckBox workingDayName,
      @NonNull TextView workingDayTo, @NonNull TextView workingDayToLabel) {
    this.rootView = rootView;
    this.addWorkingDayEditTime = addWorkingDayEditTime;
    this.view = view;
    this.workingDayFrom = workingDayFrom;
    this.workingDayName = workingDayName;
    this.workingDayTo = workingDayTo;
    this.workingDayToLabel = workingDayToLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWorkingDaysItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no container layout params; a list adapter usually calls the
    // three-argument overload with the parent instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWorkingDaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false keeps the row's own root as the return value,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.add_working_days_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWorkingDaysItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Lookups run in a fixed order; the first null one breaks out with id set to that view's id.
    missingId: {
      id = R.id.addWorkingDayEditTime;
      ImageView addWorkingDayEditTime = rootView.findViewById(id);
      if (addWorkingDayEditTime == null) {
        break missingId;
      }

      // The lookup for R.id.view also searches rootView itself, so a root carrying that id would
      // be returned here.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.workingDayFrom;
      TextView workingDayFrom = rootView.findViewById(id);
      if (workingDayFrom == null) {
        break missingId;
      }

      id = R.id.workingDayName;
      CheckBox workingDayName = rootView.findViewById(id);
      if (workingDayName == null) {
        break missingId;
      }

      id = R.id.workingDayTo;
      TextView workingDayTo = rootView.findViewById(id);
      if (workingDayTo == null) {
        break missingId;
      }

      id = R.id.workingDayToLabel;
      TextView workingDayToLabel = rootView.findViewById(id);
      if (workingDayToLabel == null) {
        break missingId;
      }

      // Casting rootView assumes the row layout's top element is a ConstraintLayout.
      return new AddWorkingDaysItemBinding((ConstraintLayout) rootView, addWorkingDayEditTime, view,
          workingDayFrom, workingDayName, workingDayTo, workingDayToLabel);
    }
    // The resource name is included so the message identifies which view is absent, not just its
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
