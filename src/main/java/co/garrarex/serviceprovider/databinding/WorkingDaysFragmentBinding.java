/*
 * Gives typed access to the views of the working_days_fragment layout. These are eleven children,
 * among them an add button, a toolbar and its title, a RecyclerView and a ShimmerFrameLayout.
 * inflate builds the layout and passes its root to bind. bind resolves the children by ID in a
 * fixed order and either constructs the binding or throws a NullPointerException naming the first
 * ID not found. The constructor is private and called only from bind, so every public field is
 * non-null on any instance.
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
import com.google.android.material.button.MaterialButton;

public final class WorkingDaysFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addWorkingDaysBtn;

  @NonNull
  public final ImageView noInternetImage;

  @NonNull
  public final TextView noInternetText;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final AppBarLayout workingDaysAppBar;

  @NonNull
  public final ConstraintLayout workingDaysLayout;

  @NonNull
  public final RecyclerView workingDaysRV;

  @NonNull
  public final ShimmerFrameLayout workingDaysShimmer;

  @NonNull
  public final MaterialToolbar workingDaysToolbar;

  @NonNull
  public final TextView workingDaysToolbarTitle;

  @NonNull
  public final ConstraintLayout workingHoursErrorLayout;

  private WorkingDaysFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addWorkingDaysBtn, @NonNull ImageView noInternetImage,
      @NonNull TextView noInternetText, @NonNull TextView refreshText,
      @NonNull AppBarLayout workingDaysAppBar, @NonNull ConstraintLayout workingDaysLayout,
      @NonNull RecyclerView workingDaysRV, @NonNull ShimmerFrameLayout workingDaysShimmer,
      @NonNull MaterialToolbar workingDaysToolbar, @NonNull TextView workingDaysToolbarTitle,
      @NonNull ConstraintLayout workingHoursErrorLayout) {
    this.rootView = rootView;
    this.addWorkingDaysBtn = addWorkingDaysBtn;
    this.noInternetImage = noInternetImage;
    this.noInternetText = noInternetText;
    this.refreshText = refreshText;
    this.workingDaysAppBar = workingDaysAppBar;
    this.workingDaysLayout = workingDaysLayout;
    this.workingDaysRV = workingDaysRV;
    this.workingDaysShimmer = workingDaysShimmer;
    this.workingDaysToolbar = workingDaysToolbar;
    this.workingDaysToolbarTitle = workingDaysToolbarTitle;
    this.workingHoursErrorLayout = workingHoursErrorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkingDaysFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers that add the root themselves; nothing is attached and no parent
    // LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkingDaysFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to build LayoutParams. Because attachToRoot is false,
    // the returned view is the fragment layout's root and can go straight to bind.
    View root = inflater.inflate(R.layout.working_days_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkingDaysFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null, so when several views are missing only
    // the first is reported. For example, with refreshText and workingDaysRV both absent, the
    // break happens at refreshText and its ID is named.
    missingId: {
      id = R.id.addWorkingDaysBtn;
      MaterialButton addWorkingDaysBtn = rootView.findViewById(id);
      if (addWorkingDaysBtn == null) {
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

      id = R.id.workingDaysAppBar;
      AppBarLayout workingDaysAppBar = rootView.findViewById(id);
      if (workingDaysAppBar == null) {
        break missingId;
      }

      id = R.id.workingDaysLayout;
      ConstraintLayout workingDaysLayout = rootView.findViewById(id);
      if (workingDaysLayout == null) {
        break missingId;
      }

      id = R.id.workingDaysRV;
      // findViewById casts to RecyclerView through its generic return, so a view of another class
      // under this ID throws ClassCastException instead of taking the missing-ID path.
      RecyclerView workingDaysRV = rootView.findViewById(id);
      if (workingDaysRV == null) {
        break missingId;
      }

      id = R.id.workingDaysShimmer;
      ShimmerFrameLayout workingDaysShimmer = rootView.findViewById(id);
      if (workingDaysShimmer == null) {
        break missingId;
      }

      id = R.id.workingDaysToolbar;
      MaterialToolbar workingDaysToolbar = rootView.findViewById(id);
      if (workingDaysToolbar == null) {
        break missingId;
      }

      id = R.id.workingDaysToolbarTitle;
      TextView workingDaysToolbarTitle = rootView.findViewById(id);
      if (workingDaysToolbarTitle == null) {
        break missingId;
      }

      id = R.id.workingHoursErrorLayout;
      ConstraintLayout workingHoursErrorLayout = rootView.findViewById(id);
      if (workingHoursErrorLayout == null) {
        break missingId;
      }

      // All eleven children were found; the root must be a ConstraintLayout for this cast to
      // succeed.
      return new WorkingDaysFragmentBinding((ConstraintLayout) rootView, addWorkingDaysBtn,
          noInternetImage, noInternetText, refreshText, workingDaysAppBar, workingDaysLayout,
          workingDaysRV, workingDaysShimmer, workingDaysToolbar, workingDaysToolbarTitle,
          workingHoursErrorLayout);
    }
    // getResourceName maps the failed ID back to its package:type/entry name. The resulting
    // exception propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
