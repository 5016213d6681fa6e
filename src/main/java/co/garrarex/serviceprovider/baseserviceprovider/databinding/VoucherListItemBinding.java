/*
 * Holds typed references to the views of the voucher_list_item layout: a CardView root with five
 * text views and an inner CardView for the value. bind checks the six children in the order
 * expirationDateTV, sarLabel, serviceProviderNameTV, voucherDescriptionTV, voucherValueLayout,
 * voucherValueTV. It stops at the first one missing and reports it by resource name. The inflate
 * overloads create the layout unattached, optionally add it to the parent, and then call bind.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class VoucherListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView expirationDateTV;

  @NonNull
  public final TextView sarLabel;

  @NonNull
  public final TextView serviceProviderNameTV;

  @NonNull
  public final TextView voucherDescriptionTV;

  /**
   * A CardView nested inside the root CardView, distinct from rootView; voucherValueTV is looked
   * up separately and is not necessarily inside it.
   */
  @NonNull
  public final CardView voucherValueLayout;

  @NonNull
  public final TextView voucherValueTV;

  private VoucherListItemBinding(@NonNull CardView rootView, @NonNull TextView expirationDateTV,
      @NonNull TextView sarLabel, @NonNull TextView serviceProviderNameTV,
      @NonNull TextView voucherDescriptionTV, @NonNull CardView voucherValueLayout,
      @NonNull TextView voucherValueTV) {
    this.rootView = rootView;
    this.expirationDateTV = expirationDateTV;
    this.sarLabel = sarLabel;
    this.serviceProviderNameTV = serviceProviderNameTV;
    this.voucherDescriptionTV = voucherDescriptionTV;
    this.voucherValueLayout = voucherValueLayout;
    this.voucherValueTV = voucherValueTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the item root; adding to the parent is a
    // separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.voucher_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break it names the view that failed:
    // with the first four found but voucherValueLayout absent, the message names
    // R.id.voucherValueLayout and the last lookup is never made.
    missingId: {
      id = R.id.expirationDateTV;
      TextView expirationDateTV = rootView.findViewById(id);
      if (expirationDateTV == null) {
        break missingId;
      }

      id = R.id.sarLabel;
      TextView sarLabel = rootView.findViewById(id);
      if (sarLabel == null) {
        break missingId;
      }

      id = R.id.serviceProviderNameTV;
      TextView serviceProviderNameTV = rootView.findViewById(id);
      if (serviceProviderNameTV == null) {
        break missingId;
      }

      id = R.id.voucherDescriptionTV;
      TextView voucherDescriptionTV = rootView.findViewById(id);
      if (voucherDescriptionTV == null) {
        break missingId;
      }

      id = R.id.voucherValueLayout;
      // findViewById assigns to the CardView type by generic inference, so a view with this id of
      // another type throws ClassCastException instead of being reported missing.
      CardView voucherValueLayout = rootView.findViewById(id);
      if (voucherValueLayout == null) {
        break missingId;
      }

      id = R.id.voucherValueTV;
      TextView voucherValueTV = rootView.findViewById(id);
      if (voucherValueTV == null) {
        break missingId;
      }

      // The root must itself be a CardView; the cast throws otherwise, after all six child lookups
      // have passed.
      return new VoucherListItemBinding((CardView) rootView, expirationDateTV, sarLabel,
          serviceProviderNameTV, voucherDescriptionTV, voucherValueLayout, voucherValueTV);
    }
    // Only a break reaches here, so the exception always carries the name of the one id whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
