/*
 * Gives typed access to the views of the working-days screen through a view binding. inflate
 * creates the layout and passes its root to bind. bind looks up six views by id in a fixed order
 * and builds an immutable holder, or throws NullPointerException naming the first id it could not
 * find. getRoot returns the ConstraintLayout that bind received as rootView.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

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

  @NonNull
  public final ConstraintLayout addWorkingDaysLayout;

  @NonNull
  public final RecyclerView addWorkingDaysRV;

  @NonNull
  public final MaterialToolbar addWorkingDaysToolbar;

  @NonNull
  public final TextView addWorkingDaysToolbarTitle;

  private AddWorkingDaysFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addWorkingDayBtn, @NonNull AppBarLayout addWorkingDaysAppBar,
      @NonNull ConstraintLayout addWorkingDaysLayout, @NonNull RecyclerView addWorkingDaysRV,
      @NonNull MaterialToolbar addWorkingDaysToolbar, @NonNull TextView addWorkingDaysToolbarTitle) {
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
    // Inflates with no parent, so container layout params are not applied and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWorkingDaysFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is called with attach false, and addView follows separately. Passing true would make
    // inflate return parent instead of the layout root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.add_working_days_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWorkingDaysFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id. Reaching the
    // return means every view was found.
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

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new AddWorkingDaysFragmentBinding((ConstraintLayout) rootView, addWorkingDayBtn,
          addWorkingDaysAppBar, addWorkingDaysLayout, addWorkingDaysRV, addWorkingDaysToolbar,
          addWorkingDaysToolbarTitle);
    }
    // getResourceName returns the package:type/name form, so the message reads like
    // package:id/addWorkingDaysRV rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
