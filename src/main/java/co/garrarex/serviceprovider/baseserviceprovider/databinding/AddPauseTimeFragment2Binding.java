/*
 * Gives typed access to the views of the add_pause_time_fragment_2 layout. inflate creates the
 * view tree and passes it to bind. bind resolves sixteen required views by ID under the root and
 * calls the private constructor only when none is missing; otherwise it throws with the name of
 * the missing ID. The resulting object keeps the root, which getRoot returns, and a final
 * reference to each view found.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.button.MaterialButton;

/**
 * Created only by bind through the private constructor. Each field is final and refers to a view
 * within the tree rooted at rootView.
 */
public final class AddPauseTimeFragment2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addPauseBtn;

  @NonNull
  public final TextView addPauseTime;

  @NonNull
  public final TextView addPauseTimeDate;

  @NonNull
  public final TextView addPauseTimeEmployeeName;

  @NonNull
  public final TextView addPauseTimeEmployeeType;

  @NonNull
  public final TextView addPauseTimeEndDate;

  @NonNull
  public final TextView addPauseTimeEndTime;

  @NonNull
  public final TextView addPauseTimeSelectEmployeesTxt;

  @NonNull
  public final TextView addPauseTimeStartDate;

  @NonNull
  public final TextView addPauseTimeStartTime;

  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final ImageView employeeImg;

  @NonNull
  public final TextView screenTitleTV;

  @NonNull
  public final TextView selectFromYourEmployeeToAddPauseTV;

  @NonNull
  public final ConstraintLayout selectedEmployeeCL;

  @NonNull
  public final CardView topBar;

  /**
   * Called only from bind once all sixteen views are non-null. Most parameters are TextViews, so
   * the argument order in bind must follow this list exactly, or fields end up bound to the wrong
   * views without any compile error.
   */
  private AddPauseTimeFragment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addPauseBtn, @NonNull TextView addPauseTime,
      @NonNull TextView addPauseTimeDate, @NonNull TextView addPauseTimeEmployeeName,
      @NonNull TextView addPauseTimeEmployeeType, @NonNull TextView addPauseTimeEndDate,
      @NonNull TextView addPauseTimeEndTime, @NonNull TextView addPauseTimeSelectEmployeesTxt,
      @NonNull TextView addPauseTimeStartDate, @NonNull TextView addPauseTimeStartTime,
      @NonNull ImageView arrowBackImgV, @NonNull ImageView employeeImg,
      @NonNull TextView screenTitleTV, @NonNull TextView selectFromYourEmployeeToAddPauseTV,
      @NonNull ConstraintLayout selectedEmployeeCL, @NonNull CardView topBar) {
    this.rootView = rootView;
    this.addPauseBtn = addPauseBtn;
    this.addPauseTime = addPauseTime;
    this.addPauseTimeDate = addPauseTimeDate;
    this.addPauseTimeEmployeeName = addPauseTimeEmployeeName;
    this.addPauseTimeEmployeeType = addPauseTimeEmployeeType;
    this.addPauseTimeEndDate = addPauseTimeEndDate;
    this.addPauseTimeEndTime = addPauseTimeEndTime;
    this.addPauseTimeSelectEmployeesTxt = addPauseTimeSelectEmployeesTxt;
    this.addPauseTimeStartDate = addPauseTimeStartDate;
    this.addPauseTimeStartTime = addPauseTimeStartTime;
    this.arrowBackImgV = arrowBackImgV;
    this.employeeImg = employeeImg;
    this.screenTitleTV = screenTitleTV;
    this.selectFromYourEmployeeToAddPauseTV = selectFromYourEmployeeToAddPauseTV;
    this.selectedEmployeeCL = selectedEmployeeCL;
    this.topBar = topBar;
  }

  /**
   * Returns the ConstraintLayout passed to bind, unchanged, on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPauseTimeFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPauseTimeFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater is always off so the call returns the layout root itself.
    // With attaching on, it would return parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.add_pause_time_fragment_2, parent, false);
    // Requires a non-null parent when true. The root is added before binding, so it stays attached
    // even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast at the end. Each ID below must name a
   * view of the declared class within it, or the typed assignment throws ClassCastException.
   */
  @NonNull
  public static AddPauseTimeFragment2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A failed lookup breaks out of this block, leaving id set to the ID that was missing.
    missingId: {
      id = R.id.addPauseBtn;
      MaterialButton addPauseBtn = rootView.findViewById(id);
      if (addPauseBtn == null) {
        break missingId;
      }

      id = R.id.addPauseTime;
      TextView addPauseTime = rootView.findViewById(id);
      if (addPauseTime == null) {
        break missingId;
      }

      id = R.id.addPauseTimeDate;
      TextView addPauseTimeDate = rootView.findViewById(id);
      if (addPauseTimeDate == null) {
        break missingId;
      }

      id = R.id.addPauseTimeEmployeeName;
      TextView addPauseTimeEmployeeName = rootView.findViewById(id);
      if (addPauseTimeEmployeeName == null) {
        break missingId;
      }

      id = R.id.addPauseTimeEmployeeType;
      TextView addPauseTimeEmployeeType = rootView.findViewById(id);
      if (addPauseTimeEmployeeType == null) {
        break missingId;
      }

      id = R.id.addPauseTimeEndDate;
      TextView addPauseTimeEndDate = rootView.findViewById(id);
      if (addPauseTimeEndDate == null) {
        break missingId;
      }

      id = R.id.addPauseTimeEndTime;
      TextView addPauseTimeEndTime = rootView.findViewById(id);
      if (addPauseTimeEndTime == null) {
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

      id = R.id.addPauseTimeStartTime;
      TextView addPauseTimeStartTime = rootView.findViewById(id);
      if (addPauseTimeStartTime == null) {
        break missingId;
      }

      id = R.id.arrowBackImgV;
      ImageView arrowBackImgV = rootView.findViewById(id);
      if (arrowBackImgV == null) {
        break missingId;
      }

      id = R.id.employeeImg;
      ImageView employeeImg = rootView.findViewById(id);
      if (employeeImg == null) {
        break missingId;
      }

      id = R.id.screenTitleTV;
      TextView screenTitleTV = rootView.findViewById(id);
      if (screenTitleTV == null) {
        break missingId;
      }

      id = R.id.selectFromYourEmployeeToAddPauseTV;
      TextView selectFromYourEmployeeToAddPauseTV = rootView.findViewById(id);
      if (selectFromYourEmployeeToAddPauseTV == null) {
        break missingId;
      }

      id = R.id.selectedEmployeeCL;
      ConstraintLayout selectedEmployeeCL = rootView.findViewById(id);
      if (selectedEmployeeCL == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed, so a root of the wrong
      // type is reported here rather than at the start.
      return new AddPauseTimeFragment2Binding((ConstraintLayout) rootView, addPauseBtn, addPauseTime,
          addPauseTimeDate, addPauseTimeEmployeeName, addPauseTimeEmployeeType, addPauseTimeEndDate,
          addPauseTimeEndTime, addPauseTimeSelectEmployeesTxt, addPauseTimeStartDate,
          addPauseTimeStartTime, arrowBackImgV, employeeImg, screenTitleTV,
          selectFromYourEmployeeToAddPauseTV, selectedEmployeeCL, topBar);
    }
    // Reached only by a break. For example, if addPauseTimeEndTime is absent, id is
    // R.id.addPauseTimeEndTime and the message ends with its full resource name, in the
    // package:id/addPauseTimeEndTime form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
