/*
 * Holds the forgot-password-by-email activity layout, whose root is a ConstraintLayout, and
 * exposes that root through getRoot; no child views are kept.
 */
package co.garrarex.serviceprovider.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.authentication.R;

public final class ActivityForgetPasswordEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityForgetPasswordEmailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself, so root stays the inflated layout that
    // bind expects.
    View root = inflater.inflate(R.layout.activity_forget_password_email, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordEmailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ConstraintLayout.
    return new ActivityForgetPasswordEmailBinding((ConstraintLayout) rootView);
  }
}
