/*
 * Holds typed references to the five child views of the employee_list_item_new_booking layout: a
 * rating bar, a rating text, a circular image and two text views under a ConstraintLayout root.
 * Both inflate overloads end in bind. bind looks up each child by ID in a fixed order and builds
 * the instance only when every lookup succeeds. The first missing view stops the search and raises
 * a NullPointerException that names its ID.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * The constructor is private, so instances come only from bind, and every public field is
 * therefore non-null once an instance exists.
 */
public final class EmployeeListItemNewBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar employeeRatingBar;

  @NonNull
  public final TextView employeeRatingTextView;

  @NonNull
  public final CircularImageView imgEmployee;

  @NonNull
  public final TextView txtEmployeeName;

  @NonNull
  public final TextView txtEmployeeType;

  private EmployeeListItemNewBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar employeeRatingBar, @NonNull TextView employeeRatingTextView,
      @NonNull CircularImageView imgEmployee, @NonNull TextView txtEmployeeName,
      @NonNull TextView txtEmployeeType) {
    this.rootView = rootView;
    this.employeeRatingBar = employeeRatingBar;
    this.employeeRatingTextView = employeeRatingTextView;
    this.imgEmployee = imgEmployee;
    this.txtEmployeeName = txtEmployeeName;
    this.txtEmployeeType = txtEmployeeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeListItemNewBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied and the returned root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeListItemNewBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view rather than
    // parent; attaching, when asked, is done by addView below.
    View root = inflater.inflate(R.layout.employee_list_item_new_booking, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeListItemNewBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break jumps straight to the error lines after this block, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.employeeRatingBar;
      RatingBar employeeRatingBar = rootView.findViewById(id);
      if (employeeRatingBar == null) {
        break missingId;
      }

      id = R.id.employeeRatingTextView;
      TextView employeeRatingTextView = rootView.findViewById(id);
      if (employeeRatingTextView == null) {
        break missingId;
      }

      id = R.id.imgEmployee;
      CircularImageView imgEmployee = rootView.findViewById(id);
      if (imgEmployee == null) {
        break missingId;
      }

      id = R.id.txtEmployeeName;
      TextView txtEmployeeName = rootView.findViewById(id);
      if (txtEmployeeName == null) {
        break missingId;
      }

      id = R.id.txtEmployeeType;
      TextView txtEmployeeType = rootView.findViewById(id);
      if (txtEmployeeType == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; anything else throws
      // ClassCastException.
      return new EmployeeListItemNewBookingBinding((ConstraintLayout) rootView, employeeRatingBar,
          employeeRatingTextView, imgEmployee, txtEmployeeName, txtEmployeeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
