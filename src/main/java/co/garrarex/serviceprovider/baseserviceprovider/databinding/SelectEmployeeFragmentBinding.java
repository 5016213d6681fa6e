/*
 * Binds a screen layout with a back arrow, a list, a top bar card and an included error view, the
 * last wrapped in its own ErrorViewBinding. inflate inflates the layout and delegates to bind.
 * bind finds each view by id, binds the error subtree as a nested binding, and builds the instance
 * only when every lookup succeeds; otherwise it throws naming the first missing id.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class SelectEmployeeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final RecyclerView employeesRV;

  /**
   * A nested binding rather than a view, which bind builds from the view found under R.id.errorCL.
   */
  @NonNull
  public final ErrorViewBinding errorCL;

  @NonNull
  public final CardView selectEmployeeTopBar;

  private SelectEmployeeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackImgV, @NonNull RecyclerView employeesRV,
      @NonNull ErrorViewBinding errorCL, @NonNull CardView selectEmployeeTopBar) {
    this.rootView = rootView;
    this.arrowBackImgV = arrowBackImgV;
    this.employeesRV = employeesRV;
    this.errorCL = errorCL;
    this.selectEmployeeTopBar = selectEmployeeTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. A null parent with attachToParent true fails at the
    // addView call.
    View root = inflater.inflate(R.layout.select_employee_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectEmployeeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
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
      // Fetched as a plain View because only ErrorViewBinding.bind consumes it, and a missing
      // errorCL is reported here by name.
      View errorCL = rootView.findViewById(id);
      if (errorCL == null) {
        break missingId;
      }
      // Runs before the top bar lookup, so the nested bind happens even if selectEmployeeTopBar
      // turns out to be missing. Anything it throws leaves this method directly rather than
      // through the missing-id message.
      ErrorViewBinding binding_errorCL = ErrorViewBinding.bind(errorCL);

      id = R.id.selectEmployeeTopBar;
      CardView selectEmployeeTopBar = rootView.findViewById(id);
      if (selectEmployeeTopBar == null) {
        break missingId;
      }

      return new SelectEmployeeFragmentBinding((ConstraintLayout) rootView, arrowBackImgV,
          employeesRV, binding_errorCL, selectEmployeeTopBar);
    }
    // For example, if errorCL is absent, id holds R.id.errorCL and the message names it, and the
    // nested bind never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
