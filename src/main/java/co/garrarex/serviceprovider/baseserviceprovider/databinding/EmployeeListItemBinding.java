/*
 * View binding for the employee_list_item layout: it holds the root ConstraintLayout, a
 * CircularImageView and two text views. inflate inflates unattached, optionally adds the root to
 * the parent, and calls bind, which looks up the three views and throws a NullPointerException
 * naming the first id it cannot find.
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

import com.mikhaellopez.circularimageview.CircularImageView;

public final class EmployeeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView imgEmployee;

  @NonNull
  public final TextView txtEmployeeName;

  @NonNull
  public final TextView txtEmployeeType;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private EmployeeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView imgEmployee, @NonNull TextView txtEmployeeName,
      @NonNull TextView txtEmployeeType) {
    this.rootView = rootView;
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
  public static EmployeeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the item view passed to bind; attaching with true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.employee_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in order imgEmployee, txtEmployeeName, txtEmployeeType, and a null result breaks
    // out with id naming that view, so only the first missing one is reported.
    missingId: {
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

      // The cast assumes the item's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new EmployeeListItemBinding((ConstraintLayout) rootView, imgEmployee, txtEmployeeName,
          txtEmployeeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
