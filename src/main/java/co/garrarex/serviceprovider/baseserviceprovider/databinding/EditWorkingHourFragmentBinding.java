/*
 * View binding for the edit_working_hour_fragment layout: it holds the root ConstraintLayout and
 * seven child views looked up by id. inflate always inflates unattached and adds the root to the
 * parent itself when asked, then hands the root to bind. bind resolves each id in a fixed order
 * and builds the object only when every view exists, otherwise it throws a NullPointerException
 * naming the first missing id. No variables or observers are kept; the object only holds view
 * references.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.button.MaterialButton;

public final class EditWorkingHourFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView workingDayFrom;

  @NonNull
  public final TextView workingDayName;

  @NonNull
  public final TextView workingDayTo;

  @NonNull
  public final TextView workingDayToLabel;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private EditWorkingHourFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull ImageView ivBack,
      @NonNull MaterialButton submitBtn, @NonNull TextView workingDayFrom,
      @NonNull TextView workingDayName, @NonNull TextView workingDayTo,
      @NonNull TextView workingDayToLabel) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivBack = ivBack;
    this.submitBtn = submitBtn;
    this.workingDayFrom = workingDayFrom;
    this.workingDayName = workingDayName;
    this.workingDayTo = workingDayTo;
    this.workingDayToLabel = workingDayToLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditWorkingHourFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditWorkingHourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attachToParent is true, so root is the inflated view itself
    // rather than the parent, then attaches it with addView; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.edit_working_hour_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditWorkingHourFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id,
    // skipping the constructor; for example if iv_back is absent, id is R.id.iv_back and the error
    // names that resource, while action_bar already passed.
    missingId: {
      id = R.id.action_bar;
      ConstraintLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.workingDayFrom;
      TextView workingDayFrom = rootView.findViewById(id);
      if (workingDayFrom == null) {
        break missingId;
      }

      id = R.id.workingDayName;
      TextView workingDayName = rootView.findViewById(id);
      if (workingDayName == null) {
        break missingId;
      }

      id = R.id.workingDayTo;
      TextView workingDayTo = rootView.findViewById(id);
      if (workingDayTo == null) {
        break missingId;
      }

      id = R.id.workingDayToLabel;
      TextView workingDayToLabel = rootView.findViewById(id);
      if (workingDayToLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new EditWorkingHourFragmentBinding((ConstraintLayout) rootView, actionBar, ivBack,
          submitBtn, workingDayFrom, workingDayName, workingDayTo, workingDayToLabel);
    }
    // getResourceName returns the full package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
