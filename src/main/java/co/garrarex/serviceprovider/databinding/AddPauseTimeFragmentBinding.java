/*
 * Binds the views of the add_pause_time_fragment layout to typed fields, so callers reach them
 * without their own findViewById calls. Either inflate overload inflates the layout and hands its
 * new root to bind. bind looks up 25 ids in a fixed order and calls the private constructor only
 * when every one is found. A single missing view ends binding with a NullPointerException that
 * names that id, so a caller gets either a fully populated binding or none. The object holds no
 * state beyond these final references, and getRoot returns the top-level ConstraintLayout.
 */
package co.garrarex.serviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class AddPauseTimeFragmentBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; it is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the R.id of the same name. Only bind calls the
   * constructor, after a null check on every lookup, so none of these fields is ever null on a
   * built binding.
   */
  @NonNull
  public final MaterialButton addPauseBtn;

  @NonNull
  public final View addPauseChooseTimeView;

  @NonNull
  public final View addPauseDateView;

  @NonNull
  public final TextView addPauseTime;

  @NonNull
  public final View addPauseTimeAccountNameView;

  @NonNull
  public final AppBarLayout addPauseTimeAppBar;

  @NonNull
  public final TextView addPauseTimeDate;

  @NonNull
  public final TextView addPauseTimeEmplloyeeNameLabel;

  @NonNull
  public final TextView addPauseTimeEmployeeName;

  @NonNull
  public final TextView addPauseTimeEndDate;

  @NonNull
  public final TextView addPauseTimeEndInLabel;

  @NonNull
  public final TextView addPauseTimeEndInTimeLabel;

  @NonNull
  public final TextView addPauseTimeEndTime;

  @NonNull
  public final TextView addPauseTimePauseDateLabel;

  @NonNull
  public final TextView addPauseTimeSelectEmployeesTxt;

  @NonNull
  public final TextView addPauseTimeStartDate;

  @NonNull
  public final TextView addPauseTimeStartInLabel;

  @NonNull
  public final TextView addPauseTimeStartInTimeLabel;

  @NonNull
  public final TextView addPauseTimeStartTime;

  @NonNull
  public final MaterialToolbar addPauseTimeToolbar;

  @NonNull
  public final TextView addPauseTimeToolbarTitle;

  /**
   * This field and view and view1 are typed as plain View, so only View members are reachable
   * through them without a cast.
   */
  @NonNull
  public final View addPauseTimeView;

  @NonNull
  public final ImageView employeeImg;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Arguments are positional, and many share the type TextView. Swapping two of them in the call
   * from bind would still compile but would attach a field to the wrong widget, so the order here
   * must match the order at that call.
   */
  private AddPauseTimeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addPauseBtn, @NonNull View addPauseChooseTimeView,
      @NonNull View addPauseDateView, @NonNull TextView addPauseTime,
      @NonNull View addPauseTimeAccountNameView, @NonNull AppBarLayout addPauseTimeAppBar,
      @NonNull TextView addPauseTimeDate, @NonNull TextView addPauseTimeEmplloyeeNameLabel,
      @NonNull TextView addPauseTimeEmployeeName, @NonNull TextView addPauseTimeEndDate,
      @NonNull TextView addPauseTimeEndInLabel, @NonNull TextView addPauseTimeEndInTimeLabel,
      @NonNull TextView addPauseTimeEndTime, @NonNull TextView addPauseTimePauseDateLabel,
      @NonNull TextView addPauseTimeSelectEmployeesTxt, @NonNull TextView addPauseTimeStartDate,
      @NonNull TextView addPauseTimeStartInLabel, @NonNull TextView addPauseTimeStartInTimeLabel,
      @NonNull TextView addPauseTimeStartTime, @NonNull MaterialToolbar addPauseTimeToolbar,
      @NonNull TextView addPauseTimeToolbarTitle, @NonNull View addPauseTimeView,
      @NonNull ImageView employeeImg, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.addPauseBtn = addPauseBtn;
    this.addPauseChooseTimeView = addPauseChooseTimeView;
    this.addPauseDateView = addPauseDateView;
    this.addPauseTime = addPauseTime;
    this.addPauseTimeAccountNameView = addPauseTimeAccountNameView;
    this.addPauseTimeAppBar = addPauseTimeAppBar;
    this.addPauseTimeDate = addPauseTimeDate;
    this.addPauseTimeEmplloyeeNameLabel = addPauseTimeEmplloyeeNameLabel;
    this.addPauseTimeEmployeeName = addPauseTimeEmployeeName;
    this.addPauseTimeEndDate = addPauseTimeEndDate;
    this.addPauseTimeEndInLabel = addPauseTimeEndInLabel;
    this.addPauseTimeEndInTimeLabel = addPauseTimeEndInTimeLabel;
    this.addPauseTimeEndTime = addPauseTimeEndTime;
    this.addPauseTimePauseDateLabel = addPauseTimePauseDateLabel;
    this.addPauseTimeSelectEmployeesTxt = addPauseTimeSelectEmployeesTxt;
    this.addPauseTimeStartDate = addPauseTimeStartDate;
    this.addPauseTimeStartInLabel = addPauseTimeStartInLabel;
    this.addPauseTimeStartInTimeLabel = addPauseTimeStartInTimeLabel;
    this.addPauseTimeStartTime = addPauseTimeStartTime;
    this.addPauseTimeToolbar = addPauseTimeToolbar;
    this.addPauseTimeToolbarTitle = addPauseTimeToolbarTitle;
    this.addPauseTimeView = addPauseTimeView;
    this.employeeImg = employeeImg;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent to build LayoutParams from, so the root's
   * layout_ attributes from the XML are not applied until the view is added somewhere.
   */
  @NonNull
  public static AddPauseTimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPauseTimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With true, LayoutInflater returns the parent rather than the
    // layout's root, and bind would then cast and search the parent. The parent is still passed so
    // the root gets LayoutParams that match it.
    View root = inflater.inflate(R.layout.add_pause_time_fragment, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree holds all 25 ids. The root itself must be a
   * ConstraintLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static AddPauseTimeFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Every break missingId jumps past the return to the throw below. That is the only way to
    // reach it, and id is set before each lookup.
    missingId: {
      // Lookups run in this order and stop at the first null. If both addPauseTime and view1 were
      // absent, only addPauseTime would be reported.
      id = R.id.addPauseBtn;
      MaterialButton addPauseBtn = rootView.findViewById(id);
      if (addPauseBtn == null) {
        break missingId;
      }

      id = R.id.addPauseChooseTimeView;
      View addPauseChooseTimeView = rootView.findViewById(id);
      if (addPauseChooseTimeView == null) {
        break missingId;
      }

      id = R.id.addPauseDateView;
      View addPauseDateView = rootView.findViewById(id);
      if (addPauseDateView == null) {
        break missingId;
      }

      id = R.id.addPauseTime;
      TextView addPauseTime = rootView.findViewById(id);
      if (addPauseTime == null) {
        break missingId;
      }

      id = R.id.addPauseTimeAccountNameView;
      View addPauseTimeAccountNameView = rootView.findViewById(id);
      if (addPauseTimeAccountNameView == null) {
        break missingId;
      }

      id = R.id.addPauseTimeAppBar;
      AppBarLayout addPauseTimeAppBar = rootView.findViewById(id);
      if (addPauseTimeAppBar == null) {
        break missingId;
      }

      id = R.id.addPauseTimeDate;
      TextView addPauseTimeDate = rootView.findViewById(id);
      if (addPauseTimeDate == null) {
        break missingId;
      }

      // The field and the R.id here must match the layout's id exactly as spelled, or the lookup
      // returns null and binding fails.
      id = R.id.addPauseTimeEmplloyeeNameLabel;
      TextView addPauseTimeEmplloyeeNameLabel = rootView.findViewById(id);
      if (addPauseTimeEmplloyeeNameLabel == null) {
        break missingId;
      }

      id = R.id.addPauseTimeEmployeeName;
      TextView addPauseTimeEmployeeName = rootView.findViewById(id);
      if (addPauseTimeEmployeeName == null) {
        break missingId;
      }

      id = R.id.addPauseTimeEndDate;
      TextView addPauseTimeEndDate = rootView.findViewById(id);
      if (addPauseTimeEndDate == null) {
        break missingId;
      }

      id = R.id.addPauseTimeEndInLabel;
      TextView addPauseTimeEndInLabel = rootView.findViewById(id);
      if (addPauseTimeEndInLabel == null) {
        break missingId;
      }

      id = R.id.addPauseTimeEndInTimeLabel;
      TextView addPauseTimeEndInTimeLabel = rootView.findViewById(id);
      if (addPauseTimeEndInTimeLabel == null) {
        break missingId;
      }

      id = R.id.addPauseTimeEndTime;
      TextView addPauseTimeEndTime = rootView.findViewById(id);
      if (addPauseTimeEndTime == null) {
        break missingId;
      }

      id = R.id.addPauseTimePauseDateLabel;
      TextView addPauseTimePauseDateLabel = rootView.findViewById(id);
      if (addPauseTimePauseDateLabel == null) {
        break missingId;
      }

      id = R.id.addPauseTimeSelectEmployeesTxt;
      TextView addPauseTimeSelectEmployeesTxt = rootView.findViewById(id);
      if (addPauseTimeSelectEmployeesTxt == null) {
        break missingId;
      }

      id = R.id.addPauseTimeStartDate;
      TextView addPauseTimeStartDate = rootView.findViewById(id);
      if (addPauseTimeStartDate == null) {
        break missingId;
      }

      id = R.id.addPauseTimeStartInLabel;
      TextView addPauseTimeStartInLabel = rootView.findViewById(id);
      if (addPauseTimeStartInLabel == null) {
        break missingId;
      }

      id = R.id.addPauseTimeStartInTimeLabel;
      TextView addPauseTimeStartInTimeLabel = rootView.findViewById(id);
      if (addPauseTimeStartInTimeLabel == null) {
        break missingId;
      }

      id = R.id.addPauseTimeStartTime;
      TextView addPauseTimeStartTime = rootView.findViewById(id);
      if (addPauseTimeStartTime == null) {
        break missingId;
      }

      id = R.id.addPauseTimeToolbar;
      MaterialToolbar addPauseTimeToolbar = rootView.findViewById(id);
      if (addPauseTimeToolbar == null) {
        break missingId;
      }

      id = R.id.addPauseTimeToolbarTitle;
      TextView addPauseTimeToolbarTitle = rootView.findViewById(id);
      if (addPauseTimeToolbarTitle == null) {
        break missingId;
      }

      id = R.id.addPauseTimeView;
      View addPauseTimeView = rootView.findViewById(id);
      if (addPauseTimeView == null) {
        break missingId;
      }

      id = R.id.employeeImg;
      ImageView employeeImg = rootView.findViewById(id);
      if (employeeImg == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null views.
      return new AddPauseTimeFragmentBinding((ConstraintLayout) rootView, addPauseBtn,
          addPauseChooseTimeView, addPauseDateView, addPauseTime, addPauseTimeAccountNameView,
          addPauseTimeAppBar, addPauseTimeDate, addPauseTimeEmplloyeeNameLabel,
          addPauseTimeEmployeeName, addPauseTimeEndDate, addPauseTimeEndInLabel,
          addPauseTimeEndInTimeLabel, addPauseTimeEndTime, addPauseTimePauseDateLabel,
          addPauseTimeSelectEmployeesTxt, addPauseTimeStartDate, addPauseTimeStartInLabel,
          addPauseTimeStartInTimeLabel, addPauseTimeStartTime, addPauseTimeToolbar,
          addPauseTimeToolbarTitle, addPauseTimeView, employeeImg, view, view1);
    }
    // getResourceName gives the full "package:type/entry" form of the id, which is easier to trace
    // to the layout than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it, and a layout that
    // lacks a required id fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
