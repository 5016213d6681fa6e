/*
 * Exposes the views of the edit_account_settings_fragment layout: an app bar, a toolbar with its
 * title text, an EditText and a MaterialButton, all under a ConstraintLayout root. Both inflate
 * methods route through bind. bind finds each child by ID in the order the fields are declared and
 * throws a NullPointerException naming the first ID it cannot find. bind also works on a view
 * inflated elsewhere if its root is a ConstraintLayout and all five IDs are present, so a returned
 * instance always holds non-null references for every field.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class EditAccountSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout editAccountSettingsAppBar;

  @NonNull
  public final MaterialButton editAccountSettingsBtn;

  @NonNull
  public final EditText editAccountSettingsET;

  @NonNull
  public final MaterialToolbar editAccountSettingsToolbar;

  @NonNull
  public final TextView editAccountSettingsToolbarTitle;

  /**
   * Only assigns references; bind has already looked up and null-checked every argument before
   * calling it.
   */
  private EditAccountSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout editAccountSettingsAppBar,
      @NonNull MaterialButton editAccountSettingsBtn, @NonNull EditText editAccountSettingsET,
      @NonNull MaterialToolbar editAccountSettingsToolbar,
      @NonNull TextView editAccountSettingsToolbarTitle) {
    this.rootView = rootView;
    this.editAccountSettingsAppBar = editAccountSettingsAppBar;
    this.editAccountSettingsBtn = editAccountSettingsBtn;
    this.editAccountSettingsET = editAccountSettingsET;
    this.editAccountSettingsToolbar = editAccountSettingsToolbar;
    this.editAccountSettingsToolbarTitle = editAccountSettingsToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Declared as ConstraintLayout, narrowing the View return type of ViewBinding.getRoot, so
    // callers can use ConstraintLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static EditAccountSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are ignored because no parent exists
    // to build layout parameters from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAccountSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_account_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAccountSettingsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.editAccountSettingsAppBar;
      // The app bar, the toolbar and its title are each looked up from the root, not from one
      // another, so nesting them differently in the layout does not affect these lookups.
      AppBarLayout editAccountSettingsAppBar = rootView.findViewById(id);
      if (editAccountSettingsAppBar == null) {
        break missingId;
      }

      id = R.id.editAccountSettingsBtn;
      MaterialButton editAccountSettingsBtn = rootView.findViewById(id);
      if (editAccountSettingsBtn == null) {
        break missingId;
      }

      id = R.id.editAccountSettingsET;
      EditText editAccountSettingsET = rootView.findViewById(id);
      if (editAccountSettingsET == null) {
        break missingId;
      }

      id = R.id.editAccountSettingsToolbar;
      MaterialToolbar editAccountSettingsToolbar = rootView.findViewById(id);
      if (editAccountSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.editAccountSettingsToolbarTitle;
      TextView editAccountSettingsToolbarTitle = rootView.findViewById(id);
      if (editAccountSettingsToolbarTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout succeeds only if the layout root is one; otherwise
      // ClassCastException is thrown after all five lookups have passed.
      return new EditAccountSettingsFragmentBinding((ConstraintLayout) rootView,
          editAccountSettingsAppBar, editAccountSettingsBtn, editAccountSettingsET,
          editAccountSettingsToolbar, editAccountSettingsToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
