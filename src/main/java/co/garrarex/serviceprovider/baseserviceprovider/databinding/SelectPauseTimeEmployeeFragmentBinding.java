/*
 * Binds a screen layout with a back arrow, a list, an included error view, a title text and a top
 * bar card. inflate inflates the layout and passes its root to bind. bind looks up each child by
 * id in a fixed order, wraps the error subtree in an ErrorViewBinding, and builds the instance
 * only if every lookup succeeds; otherwise it throws naming the first id it could not find.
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

public final class SelectPauseTimeEmployeeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final RecyclerView employeesRV;

  /**
   * Holds the nested binding made from the view under R.id.errorCL, not that view itself.
   */
  @NonNull
  public final ErrorViewBinding errorCL;

  @NonNull
  public final TextView screenTitleTV;

  @NonNull
  public final CardView topBar;

  private SelectPauseTimeEmployeeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackImgV, @NonNull RecyclerView employeesRV,
      @NonNull ErrorViewBinding errorCL, @NonNull TextView screenTitleTV,
      @NonNull CardView topBar) {
    this.rootView = rootView;
    this.arrowBackImgV = arrowBackImgV;
    this.employeesRV = employeesRV;
    this.errorCL = errorCL;
    this.screenTitleTV = screenTitleTV;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPauseTimeEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPauseTimeEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. A null parent with attachToParent true fails at the addView
    // call.
    View root = inflater.inflate(R.layout.select_pause_time_employee_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPauseTimeEmployeeFragmentBinding bind(@NonNull View rootView) {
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
      View errorCL = rootView.findViewById(id);
      if (errorCL == null) {
        break missingId;
      }
      // Bound before screenTitleTV and topBar are checked, so the nested binding is created even
      // when one of them is missing. An exception from it leaves this method directly, without the
      // missing-id message.
      ErrorViewBinding binding_errorCL = ErrorViewBinding.bind(errorCL);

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

      // The root is cast to ConstraintLayout only after all lookups, so missing children are
      // reported first.
      return new SelectPauseTimeEmployeeFragmentBinding((ConstraintLayout) rootView, arrowBackImgV,
          employeesRV, binding_errorCL, screenTitleTV, topBar);
    }
    // For example, if everything up to screenTitleTV is found but topBar is not, the message names
    // R.id.topBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
