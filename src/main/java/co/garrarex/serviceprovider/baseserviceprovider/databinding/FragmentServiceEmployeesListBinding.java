/*
 * Wraps the service employees list layout as a ViewBinding: a ConstraintLayout root holding a save
 * button, an employees RecyclerView and an included select-employee top bar. inflate builds the
 * view tree and hands it to bind, which looks up each child by id, and bind fails with an
 * exception naming the first view it cannot find.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentServiceEmployeesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSaveSelectedEmployees;

  @NonNull
  public final RecyclerView recyclerViewEmployees;

  /**
   * The included top bar is exposed as its own binding, built from the included root view.
   */
  @NonNull
  public final TopBarSelectEmployeeBinding topBarAddNewService;

  private FragmentServiceEmployeesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveSelectedEmployees, @NonNull RecyclerView recyclerViewEmployees,
      @NonNull TopBarSelectEmployeeBinding topBarAddNewService) {
    this.rootView = rootView;
    this.btnSaveSelectedEmployees = btnSaveSelectedEmployees;
    this.recyclerViewEmployees = recyclerViewEmployees;
    this.topBarAddNewService = topBarAddNewService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceEmployeesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceEmployeesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so parent only supplies layout parameters, then adds the view
    // itself when asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_service_employees_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceEmployeesListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of the labeled block leaves id
    // pointing at the missing view.
    missingId: {
      id = R.id.btnSaveSelectedEmployees;
      MaterialButton btnSaveSelectedEmployees = rootView.findViewById(id);
      if (btnSaveSelectedEmployees == null) {
        break missingId;
      }

      id = R.id.recyclerViewEmployees;
      RecyclerView recyclerViewEmployees = rootView.findViewById(id);
      if (recyclerViewEmployees == null) {
        break missingId;
      }

      id = R.id.top_bar_add_new_service;
      View topBarAddNewService = rootView.findViewById(id);
      if (topBarAddNewService == null) {
        break missingId;
      }
      TopBarSelectEmployeeBinding binding_topBarAddNewService = TopBarSelectEmployeeBinding.bind(topBarAddNewService);

      // The cast requires the given root to be a ConstraintLayout, as the inflated layout
      // provides.
      return new FragmentServiceEmployeesListBinding((ConstraintLayout) rootView,
          btnSaveSelectedEmployees, recyclerViewEmployees, binding_topBarAddNewService);
    }
    // Reached only when a lookup failed; the resource name of that id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
