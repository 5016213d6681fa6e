/*
 * Connects the fragment_voucher_detail layout to typed fields, so callers reach its send button,
 * customer list, status and expiration texts and the nested top bar without doing their own
 * lookups. Either inflate overload creates the view tree and hands its root to bind. bind finds
 * each required child by id, and the private constructor only stores what bind found. A binding
 * therefore holds every view, because if any view is absent, bind throws before a binding is
 * built. All fields are final, so a binding stays tied to one view tree.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentVoucherDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSendToCustomer;

  @NonNull
  public final RecyclerView customersList;

  @NonNull
  public final TextView customersListEmpty;

  @NonNull
  public final TextView customersTitle;

  @NonNull
  public final TextView statusTv;

  /**
   * Holds the top bar's binding object rather than a plain view, so the bar's children are reached
   * through that class's fields.
   */
  @NonNull
  public final TopBarVoucherDetailsBinding topBarListVoucher;

  @NonNull
  public final TextView voucherDetailsTitle;

  @NonNull
  public final TextView voucherExpiration;

  @NonNull
  public final TextView voucherExpirationValue;

  @NonNull
  public final TextView voucherTvValue;

  private FragmentVoucherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSendToCustomer, @NonNull RecyclerView customersList,
      @NonNull TextView customersListEmpty, @NonNull TextView customersTitle,
      @NonNull TextView statusTv, @NonNull TopBarVoucherDetailsBinding topBarListVoucher,
      @NonNull TextView voucherDetailsTitle, @NonNull TextView voucherExpiration,
      @NonNull TextView voucherExpirationValue, @NonNull TextView voucherTvValue) {
    this.rootView = rootView;
    this.buttonSendToCustomer = buttonSendToCustomer;
    this.customersList = customersList;
    this.customersListEmpty = customersListEmpty;
    this.customersTitle = customersTitle;
    this.statusTv = statusTv;
    this.topBarListVoucher = topBarListVoucher;
    this.voucherDetailsTitle = voucherDetailsTitle;
    this.voucherExpiration = voucherExpiration;
    this.voucherExpirationValue = voucherExpirationValue;
    this.voucherTvValue = voucherTvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to resolve the root's layout attributes against,
   * and the view comes back detached.
   */
  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand afterward, so bind receives
    // the inflated root itself. The parent still supplies layout parameters for that root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_voucher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.buttonSendToCustomer;
      MaterialButton buttonSendToCustomer = (MaterialButton) rootView.findViewById(id);
      if (buttonSendToCustomer == null) {
        break missingId;
      }

      id = R.id.customers_list;
      RecyclerView customersList = (RecyclerView) rootView.findViewById(id);
      if (customersList == null) {
        break missingId;
      }

      id = R.id.customers_list_empty;
      TextView customersListEmpty = (TextView) rootView.findViewById(id);
      if (customersListEmpty == null) {
        break missingId;
      }

      id = R.id.customers_title;
      TextView customersTitle = (TextView) rootView.findViewById(id);
      if (customersTitle == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = (TextView) rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // The top bar is only checked for presence here; lookups inside it are left to
      // TopBarVoucherDetailsBinding.bind.
      id = R.id.top_bar_list_voucher;
      View topBarListVoucher = rootView.findViewById(id);
      if (topBarListVoucher == null) {
        break missingId;
      }
      TopBarVoucherDetailsBinding binding_topBarListVoucher = TopBarVoucherDetailsBinding.bind(topBarListVoucher);

      id = R.id.voucher_details_title;
      TextView voucherDetailsTitle = (TextView) rootView.findViewById(id);
      if (voucherDetailsTitle == null) {
        break missingId;
      }

      id = R.id.voucher_expiration;
      TextView voucherExpiration = (TextView) rootView.findViewById(id);
      if (voucherExpiration == null) {
        break missingId;
      }

      id = R.id.voucher_expiration_value;
      TextView voucherExpirationValue = (TextView) rootView.findViewById(id);
      if (voucherExpirationValue == null) {
        break missingId;
      }

      id = R.id.voucher_tv_value;
      TextView voucherTvValue = (TextView) rootView.findViewById(id);
      if (voucherTvValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new FragmentVoucherDetailBinding((ConstraintLayout) rootView, buttonSendToCustomer,
          customersList, customersListEmpty, customersTitle, statusTv, binding_topBarListVoucher,
          voucherDetailsTitle, voucherExpiration, voucherExpirationValue, voucherTvValue);
    }
    // getResourceName turns the first missing id into its full resource name, for example one
    // ending in id/status_tv when the status text is absent. Checks run top to bottom, so when
    // several views are missing, only the earliest in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
