/*
 * Binds the item_home_calendar_hours row layout, a divider plus two text views for a time and its
 * AM/PM marker, to typed fields. Callers inflate through either inflate overload or bind a view
 * they already have. bind checks each child in order and throws naming the first absent id, then
 * casts the root to ConstraintLayout.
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

public final class ItemHomeCalendarHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever widget carries the divider6 id is accepted without a type
   * check.
   */
  @NonNull
  public final View divider6;

  @NonNull
  public final TextView txtAmOrPM;

  @NonNull
  public final TextView txtTime;

  private ItemHomeCalendarHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider6, @NonNull TextView txtAmOrPM, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.divider6 = divider6;
    this.txtAmOrPM = txtAmOrPM;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCalendarHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root and supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCalendarHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the addView below does it, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_calendar_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCalendarHoursBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still holding that child's id; for example,
    // if only txtTime is absent, divider6 and txtAmOrPM are found and the message names txtTime.
    missingId: {
      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.txtAmOrPM;
      TextView txtAmOrPM = rootView.findViewById(id);
      if (txtAmOrPM == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemHomeCalendarHoursBinding((ConstraintLayout) rootView, divider6, txtAmOrPM,
          txtTime);
    }
    // getResourceName gives the failing id's package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
