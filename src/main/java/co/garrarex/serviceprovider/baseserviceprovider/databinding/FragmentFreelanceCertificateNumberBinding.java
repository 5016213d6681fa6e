/*
 * Holds typed references to the widgets of the freelance certificate number layout, so callers
 * reach each view through a field instead of repeated lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up every required view by ID and stops at the first
 * one it cannot find, throwing with that view's resource name. The root must be a
 * ConstraintLayout, because bind casts it, and getRoot returns that same root for use as the
 * screen's content view.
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

public final class FragmentFreelanceCertificateNumberBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextInputEditText certificateNumberET;

  @NonNull
  public final TextView freelanceCertificateHintLabel;

  @NonNull
  public final TextView freelanceCertificateLabel;

  @NonNull
  public final MaterialButton saveFreelanceCertificateNumberBtn;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView toolBarTitle;

  private FragmentFreelanceCertificateNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextInputEditText certificateNumberET,
      @NonNull TextView freelanceCertificateHintLabel, @NonNull TextView freelanceCertificateLabel,
      @NonNull MaterialButton saveFreelanceCertificateNumberBtn, @NonNull MaterialToolbar toolBar,
      @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.certificateNumberET = certificateNumberET;
    this.freelanceCertificateHintLabel = freelanceCertificateHintLabel;
    this.freelanceCertificateLabel = freelanceCertificateLabel;
    this.saveFreelanceCertificateNumberBtn = saveFreelanceCertificateNumberBtn;
    this.toolBar = toolBar;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreelanceCertificateNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreelanceCertificateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because attaching here would make inflate return
    // the parent instead of the layout root. The parent only supplies layout params, and attaching
    // is done separately below so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_freelance_certificate_number, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreelanceCertificateNumberBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the view that was missing.
    int id;
    // Each null lookup breaks out of this labelled block and skips the constructor. Views are
    // checked in the order below, so only the first missing one is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.certificateNumberET;
      TextInputEditText certificateNumberET = rootView.findViewById(id);
      if (certificateNumberET == null) {
        break missingId;
      }

      id = R.id.freelanceCertificateHintLabel;
      TextView freelanceCertificateHintLabel = rootView.findViewById(id);
      if (freelanceCertificateHintLabel == null) {
        break missingId;
      }

      id = R.id.freelanceCertificateLabel;
      TextView freelanceCertificateLabel = rootView.findViewById(id);
      if (freelanceCertificateLabel == null) {
        break missingId;
      }

      id = R.id.saveFreelanceCertificateNumberBtn;
      MaterialButton saveFreelanceCertificateNumberBtn = rootView.findViewById(id);
      if (saveFreelanceCertificateNumberBtn == null) {
        break missingId;
      }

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

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentFreelanceCertificateNumberBinding((ConstraintLayout) rootView, appBar,
          certificateNumberET, freelanceCertificateHintLabel, freelanceCertificateLabel,
          saveFreelanceCertificateNumberBtn, toolBar, toolBarTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, if only the toolBar view is absent, the exception names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
