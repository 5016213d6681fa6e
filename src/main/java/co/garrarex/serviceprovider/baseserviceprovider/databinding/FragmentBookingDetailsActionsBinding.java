/*
 * Binds the booking-details actions layout, a LinearLayout root with two buttons, to typed fields.
 * inflate builds the layout and calls bind; bind looks up both buttons once, and throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class FragmentBookingDetailsActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton action1;

  @NonNull
  public final AppCompatButton action2;

  private FragmentBookingDetailsActionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton action1, @NonNull AppCompatButton action2) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingDetailsActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingDetailsActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters without attaching; attaching happens only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_booking_details_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingDetailsActionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.action1;
      // action1 is checked first, so if both buttons are missing the error names action1.
      AppCompatButton action1 = rootView.findViewById(id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action2;
      AppCompatButton action2 = rootView.findViewById(id);
      if (action2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after both buttons
      // were found.
      return new FragmentBookingDetailsActionsBinding((LinearLayout) rootView, action1, action2);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
