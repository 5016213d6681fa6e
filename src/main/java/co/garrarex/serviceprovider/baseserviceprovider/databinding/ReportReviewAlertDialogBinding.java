/*
 * Wraps the report review alert dialog layout, exposing two text views used as buttons, a
 * guideline and the message text view. Callers inflate the layout or pass an existing root to
 * bind; bind resolves the four children in order, stops at the first absent one, and builds the
 * immutable holder only when all exist.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class ReportReviewAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApprove;

  @NonNull
  public final TextView btnCancel;

  /**
   * Kept as a required field even though a guideline only positions its siblings, so the layout
   * must still contain it or bind throws.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView message;

  private ReportReviewAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApprove, @NonNull TextView btnCancel, @NonNull Guideline guideline8,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.guideline8 = guideline8;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportReviewAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the dialog view detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportReviewAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the view passed to bind is always the dialog root;
    // attaching, if asked, happens after and needs a non-null parent.
    View root = inflater.inflate(R.layout.report_review_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportReviewAlertDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_approve;
      TextView btnApprove = rootView.findViewById(id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root, and the cast happens only after all four lookups
      // succeed.
      return new ReportReviewAlertDialogBinding((ConstraintLayout) rootView, btnApprove, btnCancel,
          guideline8, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
