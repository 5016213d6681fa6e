/*
 * Binds a customer_list_item row holding a customer name text and a mobile text to two final
 * fields. inflate creates the row and calls bind, which looks up both views by id and throws a
 * NullPointerException naming whichever is missing.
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

public final class CustomerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customerMobileTv;

  @NonNull
  public final TextView customerNameTv;

  private CustomerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customerMobileTv, @NonNull TextView customerNameTv) {
    this.rootView = rootView;
    this.customerMobileTv = customerMobileTv;
    this.customerNameTv = customerNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the row gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.customer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The mobile view is checked first; if it is missing, id stays R.id.customer_mobile_tv and the
    // name lookup never runs.
    missingId: {
      id = R.id.customer_mobile_tv;
      TextView customerMobileTv = (TextView) rootView.findViewById(id);
      if (customerMobileTv == null) {
        break missingId;
      }

      id = R.id.customer_name_tv;
      TextView customerNameTv = (TextView) rootView.findViewById(id);
      if (customerNameTv == null) {
        break missingId;
      }

      // The cast requires the row's top-level view to be a ConstraintLayout.
      return new CustomerListItemBinding((ConstraintLayout) rootView, customerMobileTv,
          customerNameTv);
    }
    // Builds the exception message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
