/*
 * Binds one category row inside a card, exposing an indicator image and a category text through
 * final fields. inflate inflates the layout and passes the root to bind. bind looks up both
 * children and builds the binding only if both exist; otherwise it throws naming the first missing
 * id.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class ServiceProviderCategoryListItemBinding implements ViewBinding {
  /**
   * Typed CardView because bind casts the root to it, so a root of any other type throws
   * ClassCastException at that cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView groupIndicatorImgV;

  @NonNull
  public final TextView serviceProviderCategoryTV;

  private ServiceProviderCategoryListItemBinding(@NonNull CardView rootView,
      @NonNull ImageView groupIndicatorImgV, @NonNull TextView serviceProviderCategoryTV) {
    this.rootView = rootView;
    this.groupIndicatorImgV = groupIndicatorImgV;
    this.serviceProviderCategoryTV = serviceProviderCategoryTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceProviderCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceProviderCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params. Attachment then
    // depends on the flag, which needs a non-null parent.
    View root = inflater.inflate(R.layout.service_provider_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceProviderCategoryListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.groupIndicatorImgV;
      ImageView groupIndicatorImgV = rootView.findViewById(id);
      if (groupIndicatorImgV == null) {
        break missingId;
      }

      id = R.id.serviceProviderCategoryTV;
      TextView serviceProviderCategoryTV = rootView.findViewById(id);
      if (serviceProviderCategoryTV == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, and the cast runs after them.
      return new ServiceProviderCategoryListItemBinding((CardView) rootView, groupIndicatorImgV,
          serviceProviderCategoryTV);
    }
    // For example, if groupIndicatorImgV is found but serviceProviderCategoryTV is not, the
    // message names R.id.serviceProviderCategoryTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
