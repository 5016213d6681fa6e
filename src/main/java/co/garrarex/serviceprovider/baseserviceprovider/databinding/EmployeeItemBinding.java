/*
 * View binding for the employee_item layout: it holds the root ConstraintLayout and its seven
 * child views, among them a RatingBar and a nested RecyclerView. The inflate overloads inflate the
 * layout unattached, optionally add it to a parent, and pass the root to bind. bind checks each
 * view by id in a fixed order and throws a NullPointerException with the first missing view's
 * resource name. The binding only stores references; filling the texts, image, rating and list is
 * left to the code that holds it.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class EmployeeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assignedServicesCount;

  @NonNull
  public final ImageView employeeImg;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final RatingBar employeeRatingBar;

  @NonNull
  public final RecyclerView employeeStopTimes;

  @NonNull
  public final TextView employeeType;

  @NonNull
  public final TextView ratingNumber;

  /**
   * Reachable only from bind, which guarantees each argument is non-null.
   */
  private EmployeeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assignedServicesCount, @NonNull ImageView employeeImg,
      @NonNull TextView employeeName, @NonNull RatingBar employeeRatingBar,
      @NonNull RecyclerView employeeStopTimes, @NonNull TextView employeeType,
      @NonNull TextView ratingNumber) {
    this.rootView = rootView;
    this.assignedServicesCount = assignedServicesCount;
    this.employeeImg = employeeImg;
    this.employeeName = employeeName;
    this.employeeRatingBar = employeeRatingBar;
    this.employeeStopTimes = employeeStopTimes;
    this.employeeType = employeeType;
    this.ratingNumber = ratingNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the item root has no parent and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the item view itself, which bind needs; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.employee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id set to that view, so the lines after the block run only on
    // failure; for example a missing employeeRatingBar leaves id as R.id.employeeRatingBar after
    // the first three views were found.
    missingId: {
      id = R.id.assignedServicesCount;
      TextView assignedServicesCount = rootView.findViewById(id);
      if (assignedServicesCount == null) {
        break missingId;
      }

      id = R.id.employeeImg;
      ImageView employeeImg = rootView.findViewById(id);
      if (employeeImg == null) {
        break missingId;
      }

      id = R.id.employeeName;
      TextView employeeName = rootView.findViewById(id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.employeeRatingBar;
      RatingBar employeeRatingBar = rootView.findViewById(id);
      if (employeeRatingBar == null) {
        break missingId;
      }

      id = R.id.employeeStopTimes;
      // Only looked up here; its adapter and layout manager are not set by this binding.
      RecyclerView employeeStopTimes = rootView.findViewById(id);
      if (employeeStopTimes == null) {
        break missingId;
      }

      id = R.id.employeeType;
      TextView employeeType = rootView.findViewById(id);
      if (employeeType == null) {
        break missingId;
      }

      id = R.id.ratingNumber;
      TextView ratingNumber = rootView.findViewById(id);
      if (ratingNumber == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout; a different root would
      // throw ClassCastException.
      return new EmployeeItemBinding((ConstraintLayout) rootView, assignedServicesCount,
          employeeImg, employeeName, employeeRatingBar, employeeStopTimes, employeeType,
          ratingNumber);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
