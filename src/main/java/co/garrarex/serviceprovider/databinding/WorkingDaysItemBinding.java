/*
 * Binds the working_days_item layout, exposing a delete image and four text views as fields.
 * inflate creates the layout and calls bind. bind checks deleteWorkingDay, workingDayFrom,
 * workingDayName, workingDayTo and workingDayToLabel in that order and throws a
 * NullPointerException naming the first one absent. Otherwise it returns a binding whose root is
 * the ConstraintLayout.
 */
package co.garrarex.serviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.R;

public final class WorkingDaysItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteWorkingDay;

  @NonNull
  public final TextView workingDayFrom;

  @NonNull
  public final TextView workingDayName;

  @NonNull
  public final TextView workingDayTo;

  @NonNull
  public final TextView workingDayToLabel;

  /**
   * Private, so instances come only from bind with all five children present.
   */
  private WorkingDaysItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteWorkingDay, @NonNull TextView workingDayFrom,
      @NonNull TextView workingDayName, @NonNull TextView workingDayTo,
      @NonNull TextView workingDayToLabel) {
    this.rootView = rootView;
    this.deleteWorkingDay = deleteWorkingDay;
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
  public static WorkingDaysItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkingDaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; parent only shapes the LayoutParams. The addView below
    // attaches the root when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.working_days_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkingDaysItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits this block with id left on that view's ID. For example, if the first
    // three are found and workingDayTo is missing, the error names workingDayTo's resource.
    missingId: {
      id = R.id.deleteWorkingDay;
      ImageView deleteWorkingDay = rootView.findViewById(id);
      if (deleteWorkingDay == null) {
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

      // The cast assumes a ConstraintLayout root, matching the type of the rootView field.
      return new WorkingDaysItemBinding((ConstraintLayout) rootView, deleteWorkingDay,
          workingDayFrom, workingDayName, workingDayTo, workingDayToLabel);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
