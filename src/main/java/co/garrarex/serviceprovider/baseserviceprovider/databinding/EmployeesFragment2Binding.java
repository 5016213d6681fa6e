/*
 * Binds the employees_fragment_2 layout: a ConstraintLayout root holding a top bar, a title, a
 * back arrow, a RecyclerView, an add-employee section with its button and texts, a mood icon and
 * an included error view. inflate creates the view and hands it to bind. bind looks up each child
 * by ID and stops at the first missing one with a NullPointerException that names it. The errorCL
 * child is not stored as a plain view but wrapped in an ErrorViewBinding, so its own three
 * children are checked in the same pass.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.button.MaterialButton;

public final class EmployeesFragment2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addEmployeeBtn;

  @NonNull
  public final ConstraintLayout addEmployeeCL;

  @NonNull
  public final TextView addEmployeeLabelTV;

  @NonNull
  public final TextView addEmployeeMessageTV;

  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final RecyclerView employeesRV;

  /**
   * Holds the nested binding for the included error layout rather than its view; use
   * errorCL.getRoot() for the view itself.
   */
  @NonNull
  public final ErrorViewBinding errorCL;

  @NonNull
  public final ImageView moodIconImgV;

  @NonNull
  public final TextView screenTitleTV;

  @NonNull
  public final CardView topBar;

  private EmployeesFragment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addEmployeeBtn, @NonNull ConstraintLayout addEmployeeCL,
      @NonNull TextView addEmployeeLabelTV, @NonNull TextView addEmployeeMessageTV,
      @NonNull ImageView arrowBackImgV, @NonNull RecyclerView employeesRV,
      @NonNull ErrorViewBinding errorCL, @NonNull ImageView moodIconImgV,
      @NonNull TextView screenTitleTV, @NonNull CardView topBar) {
    this.rootView = rootView;
    this.addEmployeeBtn = addEmployeeBtn;
    this.addEmployeeCL = addEmployeeCL;
    this.addEmployeeLabelTV = addEmployeeLabelTV;
    this.addEmployeeMessageTV = addEmployeeMessageTV;
    this.arrowBackImgV = arrowBackImgV;
    this.employeesRV = employeesRV;
    this.errorCL = errorCL;
    this.moodIconImgV = moodIconImgV;
    this.screenTitleTV = screenTitleTV;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeesFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeesFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's top view, which bind
    // casts; parent only supplies layout params.
    View root = inflater.inflate(R.layout.employees_fragment_2, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeesFragment2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break leaves this block with id holding the failing lookup, skipping the return.
    missingId: {
      id = R.id.addEmployeeBtn;
      MaterialButton addEmployeeBtn = rootView.findViewById(id);
      if (addEmployeeBtn == null) {
        break missingId;
      }

      id = R.id.addEmployeeCL;
      ConstraintLayout addEmployeeCL = rootView.findViewById(id);
      if (addEmployeeCL == null) {
        break missingId;
      }

      id = R.id.addEmployeeLabelTV;
      TextView addEmployeeLabelTV = rootView.findViewById(id);
      if (addEmployeeLabelTV == null) {
        break missingId;
      }

      id = R.id.addEmployeeMessageTV;
      TextView addEmployeeMessageTV = rootView.findViewById(id);
      if (addEmployeeMessageTV == null) {
        break missingId;
      }

      id = R.id.arrowBackImgV;
      ImageView arrowBackImgV = rootView.findViewById(id);
      if (arrowBackImgV == null) {
        break missingId;
      }

      id = R.id.employeesRV;
      RecyclerView employeesRV = rootView.findViewById(id);
      if (employeesRV == null) {
        break missingId;
      }

      id = R.id.errorCL;
      // Typed as View since its only use is to be passed to ErrorViewBinding.bind.
      View errorCL = rootView.findViewById(id);
      if (errorCL == null) {
        break missingId;
      }
      // If a child of the error view is missing, ErrorViewBinding.bind throws its own
      // NullPointerException naming that child, so the message does not mention errorCL in that
      // case; errorCL's root must also be a ConstraintLayout for that bind's cast.
      ErrorViewBinding binding_errorCL = ErrorViewBinding.bind(errorCL);

      id = R.id.moodIconImgV;
      ImageView moodIconImgV = rootView.findViewById(id);
      if (moodIconImgV == null) {
        break missingId;
      }

      id = R.id.screenTitleTV;
      TextView screenTitleTV = rootView.findViewById(id);
      if (screenTitleTV == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout.
      return new EmployeesFragment2Binding((ConstraintLayout) rootView, addEmployeeBtn,
          addEmployeeCL, addEmployeeLabelTV, addEmployeeMessageTV, arrowBackImgV, employeesRV,
          binding_errorCL, moodIconImgV, screenTitleTV, topBar);
    }
    // getResourceName turns the integer ID back into its resource name for the message; it throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
