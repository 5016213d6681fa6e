/*
 * Binds the screen that edits a minimum limit for home bookings. The screen has an app bar with a
 * toolbar and title, two text labels, a numeric-entry text field, and a save button. Both inflate
 * methods produce the layout root and pass it to bind. bind looks up the seven children in a fixed
 * order and stops at the first missing one. Only when all seven are found does it build an
 * instance whose fields are final. Callers read the entered value from minimumLimitNumberET and
 * react to saveMinimumLimitNumberBtn; this class only holds references and holds no state beyond
 * them.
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

public final class MinimumLimitHomeBookingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other children, not taken from the root, so the app bar is a descendant
   * of the root.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView minimumLimitHintLabel;

  @NonNull
  public final TextView minimumLimitLabel;

  /**
   * Material text input field; its contents are read and written by callers, not by this class.
   */
  @NonNull
  public final TextInputEditText minimumLimitNumberET;

  @NonNull
  public final MaterialButton saveMinimumLimitNumberBtn;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView toolBarTitle;

  /**
   * Private, so every instance comes from bind, with all seven views already located.
   */
  private MinimumLimitHomeBookingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView minimumLimitHintLabel,
      @NonNull TextView minimumLimitLabel, @NonNull TextInputEditText minimumLimitNumberET,
      @NonNull MaterialButton saveMinimumLimitNumberBtn, @NonNull MaterialToolbar toolBar,
      @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.minimumLimitHintLabel = minimumLimitHintLabel;
    this.minimumLimitLabel = minimumLimitLabel;
    this.minimumLimitNumberET = minimumLimitNumberET;
    this.saveMinimumLimitNumberBtn = saveMinimumLimitNumberBtn;
    this.toolBar = toolBar;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimumLimitHomeBookingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached and without parent-derived layout params.
    // Typically a fragment passes its container through the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimumLimitHomeBookingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the result is the layout's own root and bind can cast
    // it to ConstraintLayout.
    View root = inflater.inflate(R.layout.minimum_limit_home_bookings_fragment, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimumLimitHomeBookingsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the failing id.
    missingId: {
      // findViewById searches the root and its descendants. If a view with this id has another
      // class, assigning it to the declared type throws ClassCastException rather than the
      // missing-view error.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.minimumLimitHintLabel;
      TextView minimumLimitHintLabel = rootView.findViewById(id);
      if (minimumLimitHintLabel == null) {
        break missingId;
      }

      id = R.id.minimumLimitLabel;
      TextView minimumLimitLabel = rootView.findViewById(id);
      if (minimumLimitLabel == null) {
        break missingId;
      }

      id = R.id.minimumLimitNumberET;
      TextInputEditText minimumLimitNumberET = rootView.findViewById(id);
      if (minimumLimitNumberET == null) {
        break missingId;
      }

      id = R.id.saveMinimumLimitNumberBtn;
      MaterialButton saveMinimumLimitNumberBtn = rootView.findViewById(id);
      if (saveMinimumLimitNumberBtn == null) {
        break missingId;
      }

      // Order matters for the message only: if both toolBar and toolBarTitle are missing, the
      // exception names toolBar, because lookups stop at the first failure.
      id = R.id.toolBar;
      MaterialToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a wrong root type shows up as
      // ClassCastException here.
      return new MinimumLimitHomeBookingsFragmentBinding((ConstraintLayout) rootView, appBar,
          minimumLimitHintLabel, minimumLimitLabel, minimumLimitNumberET, saveMinimumLimitNumberBtn,
          toolBar, toolBarTitle);
    }
    // getResourceName turns the numeric id into the "package:type/name" text appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
