/*
 * Binds the views of the employees_fragment layout, whose root is a ConstraintLayout, to typed
 * fields. Both inflate methods end in bind, which checks ten IDs in declaration order. It builds
 * the object through the private constructor only when every lookup succeeds; otherwise it throws
 * a NullPointerException naming the first missing ID. No other path constructs the class, so each
 * public field is non-null for the life of the object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class EmployeesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout employeesAppBar;

  @NonNull
  public final ConstraintLayout employeesLayout;

  @NonNull
  public final RecyclerView employeesRV;

  @NonNull
  public final ShimmerFrameLayout employeesShimmer;

  @NonNull
  public final MaterialToolbar employeesToolbar;

  @NonNull
  public final TextView employeesToolbarTitle;

  @NonNull
  public final ImageView noInternetImage;

  @NonNull
  public final TextView noInternetText;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final ConstraintLayout workingHoursErrorLayout;

  /**
   * Reached only from bind after all ten null checks, so it stores its arguments without checking
   * them again.
   */
  private EmployeesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout employeesAppBar, @NonNull ConstraintLayout employeesLayout,
      @NonNull RecyclerView employeesRV, @NonNull ShimmerFrameLayout employeesShimmer,
      @NonNull MaterialToolbar employeesToolbar, @NonNull TextView employeesToolbarTitle,
      @NonNull ImageView noInternetImage, @NonNull TextView noInternetText,
      @NonNull TextView refreshText, @NonNull ConstraintLayout workingHoursErrorLayout) {
    this.rootView = rootView;
    this.employeesAppBar = employeesAppBar;
    this.employeesLayout = employeesLayout;
    this.employeesRV = employeesRV;
    this.employeesShimmer = employeesShimmer;
    this.employeesToolbar = employeesToolbar;
    this.employeesToolbarTitle = employeesToolbarTitle;
    this.noInternetImage = noInternetImage;
    this.noInternetText = noInternetText;
    this.refreshText = refreshText;
    this.workingHoursErrorLayout = workingHoursErrorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. If it were, it would return the parent instead of the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.employees_fragment, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so a null parent is acceptable only when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeesFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // findViewById also matches the root itself and searches all of its descendants, so a view
      // nested at any depth is found. If an ID appears twice, only the first match found by the
      // search is bound.
      id = R.id.employeesAppBar;
      AppBarLayout employeesAppBar = rootView.findViewById(id);
      if (employeesAppBar == null) {
        break missingId;
      }

      id = R.id.employeesLayout;
      ConstraintLayout employeesLayout = rootView.findViewById(id);
      if (employeesLayout == null) {
        break missingId;
      }

      id = R.id.employeesRV;
      RecyclerView employeesRV = rootView.findViewById(id);
      if (employeesRV == null) {
        break missingId;
      }

      id = R.id.employeesShimmer;
      ShimmerFrameLayout employeesShimmer = rootView.findViewById(id);
      if (employeesShimmer == null) {
        break missingId;
      }

      id = R.id.employeesToolbar;
      MaterialToolbar employeesToolbar = rootView.findViewById(id);
      if (employeesToolbar == null) {
        break missingId;
      }

      id = R.id.employeesToolbarTitle;
      TextView employeesToolbarTitle = rootView.findViewById(id);
      if (employeesToolbarTitle == null) {
        break missingId;
      }

      id = R.id.noInternetImage;
      ImageView noInternetImage = rootView.findViewById(id);
      if (noInternetImage == null) {
        break missingId;
      }

      id = R.id.noInternetText;
      TextView noInternetText = rootView.findViewById(id);
      if (noInternetText == null) {
        break missingId;
      }

      id = R.id.refreshText;
      TextView refreshText = rootView.findViewById(id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.workingHoursErrorLayout;
      ConstraintLayout workingHoursErrorLayout = rootView.findViewById(id);
      if (workingHoursErrorLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all ten lookups have passed.
      return new EmployeesFragmentBinding((ConstraintLayout) rootView, employeesAppBar,
          employeesLayout, employeesRV, employeesShimmer, employeesToolbar, employeesToolbarTitle,
          noInternetImage, noInternetText, refreshText, workingHoursErrorLayout);
    }
    // If refreshText is missing, for example, the message becomes Missing required view with ID:
    // followed by a name of the form package:id/refreshText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
