/*
 * Wraps the cancel_booking_alert_dialog layout, rooted in a ConstraintLayout, and exposes its
 * message TextView and its two MaterialButtons (noBtn and yesBtn) as fields. Callers either
 * inflate a new tree or pass an existing one to bind. bind looks up the three children in a fixed
 * order and either builds the holder or throws, naming the first id it could not find. getRoot
 * returns the same ConstraintLayout that bind received.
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

import com.google.android.material.button.MaterialButton;

public final class CancelBookingAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBookingMessageTV;

  @NonNull
  public final MaterialButton noBtn;

  @NonNull
  public final MaterialButton yesBtn;

  private CancelBookingAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBookingMessageTV, @NonNull MaterialButton noBtn,
      @NonNull MaterialButton yesBtn) {
    this.rootView = rootView;
    this.cancelBookingMessageTV = cancelBookingMessageTV;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelBookingAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelBookingAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only provides layout params, and attachment is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.cancel_booking_alert_dialog, parent, false);
    // If attachToParent is true with a null parent, the addView call throws, so a parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelBookingAlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup writes id before testing the result, so after a break id holds exactly the
      // view that failed.
      id = R.id.cancelBookingMessageTV;
      TextView cancelBookingMessageTV = rootView.findViewById(id);
      if (cancelBookingMessageTV == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if noBtn is absent, the message reports noBtn even when
      // yesBtn is also missing.
      id = R.id.noBtn;
      MaterialButton noBtn = rootView.findViewById(id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      MaterialButton yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must really be a ConstraintLayout or
      // the cast throws.
      return new CancelBookingAlertDialogBinding((ConstraintLayout) rootView,
          cancelBookingMessageTV, noBtn, yesBtn);
    }
    // Turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
