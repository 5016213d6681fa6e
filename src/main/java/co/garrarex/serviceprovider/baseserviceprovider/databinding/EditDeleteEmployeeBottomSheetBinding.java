/*
 * Binds the edit_delete_employee_bottom_sheet layout, a ConstraintLayout root with two text views
 * (deleteTV and editTV), to typed fields. inflate creates the tree and hands it to bind, which
 * looks up the two texts by ID and throws a NullPointerException naming the first one that is
 * missing. serviceProviderBottomSheetCL is the root itself, not a child, so it is the same object
 * that getRoot() returns.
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

public final class EditDeleteEmployeeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteTV;

  @NonNull
  public final TextView editTV;

  @NonNull
  public final ConstraintLayout serviceProviderBottomSheetCL;

  private EditDeleteEmployeeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteTV, @NonNull TextView editTV,
      @NonNull ConstraintLayout serviceProviderBottomSheetCL) {
    this.rootView = rootView;
    this.deleteTV = deleteTV;
    this.editTV = editTV;
    this.serviceProviderBottomSheetCL = serviceProviderBottomSheetCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDeleteEmployeeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDeleteEmployeeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build the root's layout parameters; when attachToParent is true
    // it must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.edit_delete_employee_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDeleteEmployeeBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.deleteTV;
      TextView deleteTV = rootView.findViewById(id);
      if (deleteTV == null) {
        break missingId;
      }

      id = R.id.editTV;
      TextView editTV = rootView.findViewById(id);
      if (editTV == null) {
        break missingId;
      }

      // No lookup is needed because the field reuses the root, so if the root is not a
      // ConstraintLayout the cast throws ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout serviceProviderBottomSheetCL = (ConstraintLayout) rootView;

      return new EditDeleteEmployeeBottomSheetBinding((ConstraintLayout) rootView, deleteTV, editTV,
          serviceProviderBottomSheetCL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
