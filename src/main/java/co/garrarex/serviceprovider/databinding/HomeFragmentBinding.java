/*
 * Binds the home_fragment layout, whose root is a CoordinatorLayout, to its bottom app bar, bottom
 * navigation view and floating action button. Both inflate methods lead to bind, which looks up
 * the three IDs in order and throws a NullPointerException naming the first one missing. A binding
 * therefore exists only when all three views were found.
 */
package co.garrarex.serviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.R;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar homeBottomAppBar;

  @NonNull
  public final BottomNavigationView homeBottomNavigationView;

  @NonNull
  public final FloatingActionButton homeFabAdd;

  private HomeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar homeBottomAppBar,
      @NonNull BottomNavigationView homeBottomNavigationView,
      @NonNull FloatingActionButton homeFabAdd) {
    this.rootView = rootView;
    this.homeBottomAppBar = homeBottomAppBar;
    this.homeBottomNavigationView = homeBottomNavigationView;
    this.homeFabAdd = homeFabAdd;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root is detached and the caller must add it to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind always receives the
    // home_fragment root; the addView below handles attaching when it is requested.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.homeBottomAppBar;
      BottomAppBar homeBottomAppBar = rootView.findViewById(id);
      if (homeBottomAppBar == null) {
        break missingId;
      }

      id = R.id.homeBottomNavigationView;
      BottomNavigationView homeBottomNavigationView = rootView.findViewById(id);
      if (homeBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.homeFabAdd;
      FloatingActionButton homeFabAdd = rootView.findViewById(id);
      if (homeFabAdd == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other type throws
      // ClassCastException here, after the three lookups have passed.
      return new HomeFragmentBinding((CoordinatorLayout) rootView, homeBottomAppBar,
          homeBottomNavigationView, homeFabAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
