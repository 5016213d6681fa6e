/*
 * Wraps the customer list item layout and holds its check box and two text views as typed fields,
 * so callers skip repeated lookups. Both inflate overloads end in bind, which resolves every child
 * by id and builds the holder only once all of them are found.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class ProdiderCustomerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox customerCb;

  @NonNull
  public final TextView customerMobileTv;

  @NonNull
  public final TextView customerNameTv;

  private ProdiderCustomerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox customerCb, @NonNull TextView customerMobileTv,
      @NonNull TextView customerNameTv) {
    this.rootView = rootView;
    this.customerCb = customerCb;
    this.customerMobileTv = customerMobileTv;
    this.customerNameTv = customerNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProdiderCustomerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and the view stays detached until
    // the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProdiderCustomerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; a non-null parent only lends its layout params. When
    // attachToParent is true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.prodider_customer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProdiderCustomerListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.customer_cb;
      CheckBox customerCb = rootView.findViewById(id);
      if (customerCb == null) {
        break missingId;
      }

      id = R.id.customer_mobile_tv;
      TextView customerMobileTv = rootView.findViewById(id);
      if (customerMobileTv == null) {
        break missingId;
      }

      id = R.id.customer_name_tv;
      TextView customerNameTv = rootView.findViewById(id);
      if (customerNameTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view error.
      return new ProdiderCustomerListItemBinding((ConstraintLayout) rootView, customerCb,
          customerMobileTv, customerNameTv);
    }
    // Only a break reaches this line, so id still holds the lookup that failed, e.g.
    // customer_mobile_tv when only customer_cb was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
