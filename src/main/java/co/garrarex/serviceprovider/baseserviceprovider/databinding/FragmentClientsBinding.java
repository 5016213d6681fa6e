/*
 * Wraps the fragment_clients layout, whose top-level view is a FrameLayout, and exposes no child
 * views, only that root through getRoot. inflate builds the layout unattached and passes it to
 * bind, which only checks for null and casts.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class FragmentClientsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentClientsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a true attachToParent is honoured by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_clients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientsBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is what stops a null argument: casting null would
    // succeed and leave a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FrameLayout.
    return new FragmentClientsBinding((FrameLayout) rootView);
  }
}
