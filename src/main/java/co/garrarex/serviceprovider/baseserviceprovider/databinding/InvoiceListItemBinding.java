/*
 * Wraps an invoice list-item layout whose root is a CardView and exposes typed references to its
 * guideline and ten text views. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up every child by id in a fixed order and constructs the holder only when all
 * of them are found. A caller can also call bind directly on an existing view, as long as its tree
 * contains each required id.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

/**
 * No setters exist; every reference is resolved once in bind, so later reads cost no id lookups.
 */
public final class InvoiceListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdValue;

  @NonNull
  public final TextView tvPriceWithVat;

  @NonNull
  public final TextView tvPriceWithVatValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final TextView tvVatValue;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private InvoiceListItemBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull TextView tvDate, @NonNull TextView tvDateValue, @NonNull TextView tvId,
      @NonNull TextView tvIdValue, @NonNull TextView tvPriceWithVat,
      @NonNull TextView tvPriceWithVatValue, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusValue, @NonNull TextView tvVat, @NonNull TextView tvVatValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvId = tvId;
    this.tvIdValue = tvIdValue;
    this.tvPriceWithVat = tvPriceWithVat;
    this.tvPriceWithVatValue = tvPriceWithVatValue;
    this.tvStatus = tvStatus;
    this.tvStatusValue = tvStatusValue;
    this.tvVat = tvVat;
    this.tvVatValue = tvVatValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the row detached, and no parent supplies layout parameters for
    // its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only shapes layout parameters; attaching is done by hand
    // below, which keeps root as the inflated view rather than the parent that inflate returns
    // when it attaches.
    View root = inflater.inflate(R.layout.invoice_list_item, parent, false);
    // A true flag with a null parent throws NullPointerException on the next line, so callers who
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when any required id is missing, and ClassCastException if
   * rootView is not a CardView.
   */
  @NonNull
  public static InvoiceListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      TextView tvDateValue = rootView.findViewById(id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_value;
      TextView tvIdValue = rootView.findViewById(id);
      if (tvIdValue == null) {
        break missingId;
      }

      id = R.id.tv_price_with_vat;
      TextView tvPriceWithVat = rootView.findViewById(id);
      if (tvPriceWithVat == null) {
        break missingId;
      }

      id = R.id.tv_price_with_vat_value;
      TextView tvPriceWithVatValue = rootView.findViewById(id);
      if (tvPriceWithVatValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      TextView tvStatusValue = rootView.findViewById(id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_vat;
      TextView tvVat = rootView.findViewById(id);
      if (tvVat == null) {
        break missingId;
      }

      id = R.id.tv_vat_value;
      TextView tvVatValue = rootView.findViewById(id);
      if (tvVatValue == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the layout root to be a
      // CardView.
      return new InvoiceListItemBinding((CardView) rootView, guideline, tvDate, tvDateValue, tvId,
          tvIdValue, tvPriceWithVat, tvPriceWithVatValue, tvStatus, tvStatusValue, tvVat,
          tvVatValue);
    }
    // id still holds the first id that failed. For example, if tv_date is found but tv_date_value
    // is not, the message ends with the resource name of tv_date_value in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
