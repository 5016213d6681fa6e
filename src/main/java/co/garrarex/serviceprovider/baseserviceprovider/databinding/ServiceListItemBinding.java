/*
 * Binds one service row: a separator view and five text views for type, name, duration and two
 * prices. inflate inflates the layout and hands the root to bind. bind looks up the six children
 * in a fixed order and builds the binding only when all are present; otherwise it throws naming
 * the first missing id. Each field is final, so a binding keeps the views it was built with.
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

public final class ServiceListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView serviceDurationTv;

  @NonNull
  public final TextView serviceNameTv;

  @NonNull
  public final TextView servicePriceNewTv;

  @NonNull
  public final TextView servicePriceOldTv;

  @NonNull
  public final TextView serviceTypeTv;

  /**
   * Five parameters share the TextView type, so arguments in a different order would still
   * compile. bind passes them in declaration order.
   */
  private ServiceListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull TextView serviceDurationTv, @NonNull TextView serviceNameTv,
      @NonNull TextView servicePriceNewTv, @NonNull TextView servicePriceOldTv,
      @NonNull TextView serviceTypeTv) {
    this.rootView = rootView;
    this.separator = separator;
    this.serviceDurationTv = serviceDurationTv;
    this.serviceNameTv = serviceNameTv;
    this.servicePriceNewTv = servicePriceNewTv;
    this.servicePriceOldTv = servicePriceOldTv;
    this.serviceTypeTv = serviceTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params. If attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.service_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The six lookups run in this order, which decides the reported id when several children are
      // absent.
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.service_duration_tv;
      TextView serviceDurationTv = rootView.findViewById(id);
      if (serviceDurationTv == null) {
        break missingId;
      }

      id = R.id.service_name_tv;
      TextView serviceNameTv = rootView.findViewById(id);
      if (serviceNameTv == null) {
        break missingId;
      }

      id = R.id.service_price_new_tv;
      TextView servicePriceNewTv = rootView.findViewById(id);
      if (servicePriceNewTv == null) {
        break missingId;
      }

      id = R.id.service_price_old_tv;
      TextView servicePriceOldTv = rootView.findViewById(id);
      if (servicePriceOldTv == null) {
        break missingId;
      }

      id = R.id.service_type_tv;
      TextView serviceTypeTv = rootView.findViewById(id);
      if (serviceTypeTv == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups, so a missing child is reported before a
      // wrong root type.
      return new ServiceListItemBinding((ConstraintLayout) rootView, separator, serviceDurationTv,
          serviceNameTv, servicePriceNewTv, servicePriceOldTv, serviceTypeTv);
    }
    // For example, with separator, service_duration_tv and service_name_tv found but
    // service_price_new_tv absent, the message carries the resource name of
    // R.id.service_price_new_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
