/*
 * Binds the add_working_days_fragment layout to six typed fields: a button, an app bar, a toolbar
 * with its title, a nested ConstraintLayout and a RecyclerView. inflate builds the layout and
 * passes its root to bind. bind looks up each id in turn and constructs the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package co.garrarex.serviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class AddWorkingDaysFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addWorkingDayBtn;

  @NonNull
  public final AppBarLayout addWorkingDaysAppBar;

  /**
   * A ConstraintLayout inside the tree, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout addWorkingDaysLayout;

  @NonNull
  public final RecyclerView addWorkingDaysRV;

  @NonNull
  public final MaterialToolbar addWorkingDaysToolbar;

  @NonNull
  public final TextView addWorkingDaysToolbarTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each final field is non-null.
   */
  private AddWorkingDaysFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addWorkingDayBtn, @NonNull AppBarLayout addWorkingDaysAppBar,
      @NonNull ConstraintLayout addWorkingDaysLayout, @NonNull RecyclerView addWorkingDaysRV,
      @NonNull MaterialToolbar addWorkingDaysToolbar,
      @NonNull TextView addWorkingDaysToolbarTitle) {
    this.rootView = rootView;
    this.addWorkingDayBtn = addWorkingDayBtn;
    this.addWorkingDaysAppBar = addWorkingDaysAppBar;
    this.addWorkingDaysLayout = addWorkingDaysLayout;
    this.addWorkingDaysRV = addWorkingDaysRV;
    this.addWorkingDaysToolbar = addWorkingDaysToolbar;
    this.addWorkingDaysToolbarTitle = addWorkingDaysToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWorkingDaysFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWorkingDaysFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned and bound. Attaching
    // is done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_working_days_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWorkingDaysFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Any null lookup breaks out to the throw, skipping the return.
    missingId: {
      id = R.id.addWorkingDayBtn;
      MaterialButton addWorkingDayBtn = rootView.findViewById(id);
      if (addWorkingDayBtn == null) {
        break missingId;
      }

      id = R.id.addWorkingDaysAppBar;
      AppBarLayout addWorkingDaysAppBar = rootView.findViewById(id);
      if (addWorkingDaysAppBar == null) {
        break missingId;
      }

      id = R.id.addWorkingDaysLayout;
      ConstraintLayout addWorkingDaysLayout = rootView.findViewById(id);
      if (addWorkingDaysLayout == null) {
        break missingId;
      }

      id = R.id.addWorkingDaysRV;
      RecyclerView addWorkingDaysRV = rootView.findViewById(id);
      if (addWorkingDaysRV == null) {
        break missingId;
      }

      id = R.id.addWorkingDaysToolbar;
      MaterialToolbar addWorkingDaysToolbar = rootView.findViewById(id);
      if (addWorkingDaysToolbar == null) {
        break missingId;
      }

      id = R.id.addWorkingDaysToolbarTitle;
      TextView addWorkingDaysToolbarTitle = rootView.findViewById(id);
      if (addWorkingDaysToolbarTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AddWorkingDaysFragmentBinding((ConstraintLayout) rootView, addWorkingDayBtn,
          addWorkingDaysAppBar, addWorkingDaysLayout, addWorkingDaysRV, addWorkingDaysToolbar,
          addWorkingDaysToolbarTitle);
    }
    // Names the first id whose lookup failed, in the "package:type/entry" form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
