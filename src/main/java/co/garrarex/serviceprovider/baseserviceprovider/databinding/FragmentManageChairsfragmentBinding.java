/*
 * Holds typed references to the views of the manage chairs fragment layout, so callers avoid
 * repeated lookups. inflate builds the layout unattached, adds it to the parent only on request,
 * and passes the root to bind. bind finds every required view by id and wraps the included error
 * layout in its own binding. It then returns a filled instance or throws, naming the first id it
 * could not find. The layout's root must be a ConstraintLayout, because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentManageChairsfragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot to satisfy the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addEmployeeCL;

  @NonNull
  public final TextView addEmployeeLabelTV;

  @NonNull
  public final TextView addEmployeeMessageTV;

  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final RecyclerView chairBookingRV;

  /**
   * Holds the binding of the included error layout rather than the raw view; bind builds it from
   * the view found under errorCL.
   */
  @NonNull
  public final ErrorViewBinding errorCL;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final MaterialButton manageChairsBtn;

  @NonNull
  public final ImageView moodIconImgV;

  @NonNull
  public final TextView noAppointmentTv;

  @NonNull
  public final TextView screenTitleTV;

  @NonNull
  public final CardView topBar;

  @NonNull
  public final TextView txtDate;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentManageChairsfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addEmployeeCL, @NonNull TextView addEmployeeLabelTV,
      @NonNull TextView addEmployeeMessageTV, @NonNull ImageView arrowBackImgV,
      @NonNull RecyclerView chairBookingRV, @NonNull ErrorViewBinding errorCL,
      @NonNull TextView historyTitle, @NonNull ImageView imageView4,
      @NonNull MaterialButton manageChairsBtn, @NonNull ImageView moodIconImgV,
      @NonNull TextView noAppointmentTv, @NonNull TextView screenTitleTV, @NonNull CardView topBar,
      @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.addEmployeeCL = addEmployeeCL;
    this.addEmployeeLabelTV = addEmployeeLabelTV;
    this.addEmployeeMessageTV = addEmployeeMessageTV;
    this.arrowBackImgV = arrowBackImgV;
    this.chairBookingRV = chairBookingRV;
    this.errorCL = errorCL;
    this.historyTitle = historyTitle;
    this.imageView4 = imageView4;
    this.manageChairsBtn = manageChairsBtn;
    this.moodIconImgV = moodIconImgV;
    this.noAppointmentTv = noAppointmentTv;
    this.screenTitleTV = screenTitleTV;
    this.topBar = topBar;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageChairsfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageChairsfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Attaching through inflate would return the parent,
    // and bind would then look up views on the wrong root.
    View root = inflater.inflate(R.layout.fragment_manage_chairsfragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; it may be null otherwise.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageChairsfragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // break missingId skips the return and leaves id on the failing lookup. For example, if
    // txtDate is absent, id equals R.id.txtDate when the block exits.
    missingId: {
      id = R.id.addEmployeeCL;
      ConstraintLayout addEmployeeCL = rootView.findViewById(id);
      if (addEmployeeCL == null) {
        break missingId;
      }

      id = R.id.addEmployeeLabelTV;
      TextView addEmployeeLabelTV = rootView.findViewById(id);
      if (addEmployeeLabelTV == null) {
        break missingId;
      }

      id = R.id.addEmployeeMessageTV;
      TextView addEmployeeMessageTV = rootView.findViewById(id);
      if (addEmployeeMessageTV == null) {
        break missingId;
      }

      id = R.id.arrowBackImgV;
      ImageView arrowBackImgV = rootView.findViewById(id);
      if (arrowBackImgV == null) {
        break missingId;
      }

      id = R.id.chairBookingRV;
      RecyclerView chairBookingRV = rootView.findViewById(id);
      if (chairBookingRV == null) {
        break missingId;
      }

      id = R.id.errorCL;
      // Found as a plain View because it is the root of an included layout; ErrorViewBinding.bind
      // then wraps it.
      View errorCL = rootView.findViewById(id);
      if (errorCL == null) {
        break missingId;
      }
      ErrorViewBinding binding_errorCL = ErrorViewBinding.bind(errorCL);

      id = R.id.historyTitle;
      TextView historyTitle = rootView.findViewById(id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.manageChairsBtn;
      MaterialButton manageChairsBtn = rootView.findViewById(id);
      if (manageChairsBtn == null) {
        break missingId;
      }

      id = R.id.moodIconImgV;
      ImageView moodIconImgV = rootView.findViewById(id);
      if (moodIconImgV == null) {
        break missingId;
      }

      // The resource id uses underscores while the field uses camel case; both refer to the same
      // view.
      id = R.id.no_appointment_tv;
      TextView noAppointmentTv = rootView.findViewById(id);
      if (noAppointmentTv == null) {
        break missingId;
      }

      id = R.id.screenTitleTV;
      TextView screenTitleTV = rootView.findViewById(id);
      if (screenTitleTV == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentManageChairsfragmentBinding((ConstraintLayout) rootView, addEmployeeCL,
          addEmployeeLabelTV, addEmployeeMessageTV, arrowBackImgV, chairBookingRV, binding_errorCL,
          historyTitle, imageView4, manageChairsBtn, moodIconImgV, noAppointmentTv, screenTitleTV,
          topBar, txtDate);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
