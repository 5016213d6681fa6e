/*
 * Gives typed access to the six child views of one working_days_list_item row. A row is inflated
 * from that layout, or supplied by the caller, and is then passed to bind. bind finds each view by
 * id and builds the instance only when all six exist. Otherwise bind throws, naming the first
 * missing id.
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

public final class WorkingDaysListItemBinding implements ViewBinding {
  /**
   * The row's top view, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteWorkingDay;

  @NonNull
  public final ImageView editWorkingDay;

  @NonNull
  public final TextView workingDayFrom;

  @NonNull
  public final TextView workingDayName;

  @NonNull
  public final TextView workingDayTo;

  @NonNull
  public final TextView workingDayToLabel;

  /**
   * Reached only through bind, so each field refers to a view inside rootView.
   */
  private WorkingDaysListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteWorkingDay, @NonNull ImageView editWorkingDay,
      @NonNull TextView workingDayFrom, @NonNull TextView workingDayName,
      @NonNull TextView workingDayTo, @NonNull TextView workingDayToLabel) {
    this.rootView = rootView;
    this.deleteWorkingDay = deleteWorkingDay;
    this.editWorkingDay = editWorkingDay;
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

  /**
   * Gives a detached row with no parent layout params.
   */
  @NonNull
  public static WorkingDaysListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkingDaysListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attaching happens
    // below only when asked, and a null parent then requires false.
    View root = inflater.inflate(R.layout.working_days_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the cast at construction to succeed.
   */
  @NonNull
  public static WorkingDaysListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // A failed lookup breaks out with id still set, so the throw reports that view. Example: if
    // deleteWorkingDay and editWorkingDay are found but workingDayFrom is missing, the message
    // names id/workingDayFrom.
    missingId: {
      id = R.id.deleteWorkingDay;
      ImageView deleteWorkingDay = rootView.findViewById(id);
      if (deleteWorkingDay == null) {
        break missingId;
      }

      id = R.id.editWorkingDay;
      ImageView editWorkingDay = rootView.findViewById(id);
      if (editWorkingDay == null) {
        break missingId;
      }

      id = R.id.workingDayFrom;
      TextView workingDayFrom = rootView.findViewById(id);
      if (workingDayFrom == null) {
        break missingId;
      }

      id = R.id.workingDayName;
      TextView workingDayName = rootView.findViewById(id);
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

      // Reached only when all six lookups found a view.
      return new WorkingDaysListItemBinding((ConstraintLayout) rootView, deleteWorkingDay,
          editWorkingDay, workingDayFrom, workingDayName, workingDayTo, workingDayToLabel);
    }
    // Converts the failing id into a readable resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
