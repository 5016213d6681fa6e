/*
 * Binds the views of the item_home_booking_queue row layout, eight children under a
 * ConstraintLayout root, to typed public fields. Both inflate overloads end in bind, which can
 * also be called directly on a view that was already inflated. bind looks up the children in
 * declaration order and stops at the first missing one, throwing with its resource name. The
 * binding keeps only references to the views it found and does not change them.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class ItemHomeBookingQueueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final LinearLayout containerStartCancel;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtClientQueueNo;

  @NonNull
  public final TextView txtEstimationTime;

  @NonNull
  public final TextView txtServices;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null views.
   */
  private ItemHomeBookingQueueBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCall,
      @NonNull Button btnDetails, @NonNull LinearLayout containerStartCancel,
      @NonNull TextView txtClientName, @NonNull TextView txtClientQueueNo,
      @NonNull TextView txtEstimationTime, @NonNull TextView txtServices,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnDetails = btnDetails;
    this.containerStartCancel = containerStartCancel;
    this.txtClientName = txtClientName;
    this.txtClientQueueNo = txtClientQueueNo;
    this.txtEstimationTime = txtEstimationTime;
    this.txtServices = txtServices;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBookingQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBookingQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and
    // addView does the attaching; a null parent with attachToParent true fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_booking_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBookingQueueBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the single throw below with id left at the id that failed; for
    // example, if txtEstimationTime is absent, the five lookups before it succeed, the message
    // names txtEstimationTime, and txtServices and txtStatus are never searched.
    missingId: {
      id = R.id.btnCall;
      Button btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnDetails;
      Button btnDetails = rootView.findViewById(id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.containerStartCancel;
      // The declared type of each local sets the checked cast applied to the found view, so a view
      // with this id of another type throws ClassCastException rather than the missing-id
      // exception.
      LinearLayout containerStartCancel = rootView.findViewById(id);
      if (containerStartCancel == null) {
        break missingId;
      }

      id = R.id.txtClientName;
      TextView txtClientName = rootView.findViewById(id);
      if (txtClientName == null) {
        break missingId;
      }

      id = R.id.txtClientQueueNo;
      TextView txtClientQueueNo = rootView.findViewById(id);
      if (txtClientQueueNo == null) {
        break missingId;
      }

      id = R.id.txtEstimationTime;
      TextView txtEstimationTime = rootView.findViewById(id);
      if (txtEstimationTime == null) {
        break missingId;
      }

      id = R.id.txtServices;
      TextView txtServices = rootView.findViewById(id);
      if (txtServices == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root must itself be a
      // ConstraintLayout for this cast to succeed.
      return new ItemHomeBookingQueueBinding((ConstraintLayout) rootView, btnCall, btnDetails,
          containerStartCancel, txtClientName, txtClientQueueNo, txtEstimationTime, txtServices,
          txtStatus);
    }
    // Only a break reaches this; getResourceName gives the package:type/name form of the failing
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
