/*
 * Holds typed references to the nine child views of the change-password layout, so callers reach
 * them through fields instead of repeated lookups. An instance comes from inflate, which builds
 * R.layout.fragment_change_password and hands its root to bind, or from bind called directly on a
 * view that already holds that layout. bind looks up every required child by ID in a fixed order.
 * It builds the object only when all are found, and otherwise throws an exception naming the first
 * ID that is absent. All fields are final, so an instance keeps pointing at the same views for its
 * whole life.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding, so getRoot returns the top-level ConstraintLayout, and the public fields
 * are the views found beneath it.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it stays private and is reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout accountSettingsAppBar;

  @NonNull
  public final MaterialToolbar accountSettingsToolbar;

  @NonNull
  public final TextView accountSettingsToolbarTitle;

  @NonNull
  public final MaterialButton btnConfirmPassword;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final TextInputLayout newPasswordTextInputLayout;

  @NonNull
  public final TextInputEditText oldPasswordInput;

  @NonNull
  public final TextInputLayout oldPasswordTextInputLayout;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * bind's null checks.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout accountSettingsAppBar,
      @NonNull MaterialToolbar accountSettingsToolbar,
      @NonNull TextView accountSettingsToolbarTitle, @NonNull MaterialButton btnConfirmPassword,
      @NonNull TextInputEditText newPasswordInput,
      @NonNull TextInputLayout newPasswordTextInputLayout,
      @NonNull TextInputEditText oldPasswordInput,
      @NonNull TextInputLayout oldPasswordTextInputLayout, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.accountSettingsAppBar = accountSettingsAppBar;
    this.accountSettingsToolbar = accountSettingsToolbar;
    this.accountSettingsToolbarTitle = accountSettingsToolbarTitle;
    this.btnConfirmPassword = btnConfirmPassword;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordTextInputLayout = newPasswordTextInputLayout;
    this.oldPasswordInput = oldPasswordInput;
    this.oldPasswordTextInputLayout = oldPasswordTextInputLayout;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the caller must place getRoot in a hierarchy itself, for
   * example by returning it from a fragment's onCreateView.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout parameters and the explicit addView does the attaching; this keeps root as
    // the inflated layout instead of the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so after a break id still holds the ID that
    // was not found. The checks run in field order and stop at the first miss; for example, if
    // btnConfirmPassword is absent, the three earlier lookups succeed and the exception names
    // btnConfirmPassword.
    missingId: {
      id = R.id.accountSettingsAppBar;
      // findViewById searches rootView and all its descendants, so these views can sit at any
      // depth inside the layout.
      AppBarLayout accountSettingsAppBar = rootView.findViewById(id);
      if (accountSettingsAppBar == null) {
        break missingId;
      }

      id = R.id.accountSettingsToolbar;
      MaterialToolbar accountSettingsToolbar = rootView.findViewById(id);
      if (accountSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.accountSettingsToolbarTitle;
      TextView accountSettingsToolbarTitle = rootView.findViewById(id);
      if (accountSettingsToolbarTitle == null) {
        break missingId;
      }

      id = R.id.btnConfirmPassword;
      MaterialButton btnConfirmPassword = rootView.findViewById(id);
      if (btnConfirmPassword == null) {
        break missingId;
      }

      id = R.id.newPasswordInput;
      TextInputEditText newPasswordInput = rootView.findViewById(id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.newPasswordTextInputLayout;
      TextInputLayout newPasswordTextInputLayout = rootView.findViewById(id);
      if (newPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.oldPasswordInput;
      TextInputEditText oldPasswordInput = rootView.findViewById(id);
      if (oldPasswordInput == null) {
        break missingId;
      }

      id = R.id.oldPasswordTextInputLayout;
      TextInputLayout oldPasswordTextInputLayout = rootView.findViewById(id);
      if (oldPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast requires the top-level view to be a ConstraintLayout; binding any other view that
      // happens to contain these IDs fails here with a ClassCastException.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, accountSettingsAppBar,
          accountSettingsToolbar, accountSettingsToolbarTitle, btnConfirmPassword, newPasswordInput,
          newPasswordTextInputLayout, oldPasswordInput, oldPasswordTextInputLayout, textView4);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
