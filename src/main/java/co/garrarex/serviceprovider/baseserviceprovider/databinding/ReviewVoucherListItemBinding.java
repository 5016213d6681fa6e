/*
 * Binds one voucher row: a plain view, an expiration text, a radio button and a value text, each
 * found once and held in a final field. inflate inflates the layout and hands the root to bind.
 * bind checks the four ids in turn and builds the binding only if all are present; otherwise it
 * throws naming the first absent id.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class ReviewVoucherListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View view;

  @NonNull
  public final TextView voucherExpirationTV;

  /**
   * A RadioButton, set by bind's typed variable, so a different view type under this id fails the
   * implicit cast with ClassCastException.
   */
  @NonNull
  public final RadioButton voucherLabelTV;

  @NonNull
  public final TextView voucherValueTV;

  private ReviewVoucherListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View view,
      @NonNull TextView voucherExpirationTV, @NonNull RadioButton voucherLabelTV,
      @NonNull TextView voucherValueTV) {
    this.rootView = rootView;
    this.view = view;
    this.voucherExpirationTV = voucherExpirationTV;
    this.voucherLabelTV = voucherLabelTV;
    this.voucherValueTV = voucherValueTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewVoucherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewVoucherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params here. With attachToParent true, parent must also be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.review_voucher_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewVoucherListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run view, voucherExpirationTV, voucherLabelTV, then voucherValueTV, and when
      // several are absent this order decides which id is reported.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.voucherExpirationTV;
      TextView voucherExpirationTV = rootView.findViewById(id);
      if (voucherExpirationTV == null) {
        break missingId;
      }

      id = R.id.voucherLabelTV;
      RadioButton voucherLabelTV = rootView.findViewById(id);
      if (voucherLabelTV == null) {
        break missingId;
      }

      id = R.id.voucherValueTV;
      TextView voucherValueTV = rootView.findViewById(id);
      if (voucherValueTV == null) {
        break missingId;
      }

      // The root cast runs only after every child was found.
      return new ReviewVoucherListItemBinding((ConstraintLayout) rootView, view,
          voucherExpirationTV, voucherLabelTV, voucherValueTV);
    }
    // For example, with view and voucherExpirationTV found but voucherLabelTV missing, the message
    // ends with the resource name of R.id.voucherLabelTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
