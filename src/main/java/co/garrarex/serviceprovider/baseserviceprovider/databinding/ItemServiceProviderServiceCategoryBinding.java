/*
 * Holds typed references to the views of the service-category item layout: a RecyclerView of
 * services and a TextView for the category name. Both inflate methods create the layout and pass
 * its root to bind, and callers holding an already inflated root call bind directly. bind looks up
 * each child by id in a fixed order and builds an instance whose fields are final. The first child
 * it cannot find stops binding with a NullPointerException that names that id.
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

public final class ItemServiceProviderServiceCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listOfServices;

  @NonNull
  public final TextView txtCategoryName;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * been found.
   */
  private ItemServiceProviderServiceCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listOfServices, @NonNull TextView txtCategoryName) {
    this.rootView = rootView;
    this.listOfServices = listOfServices;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceProviderServiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container from which to build layout params
    // for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceProviderServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the new root itself rather than the parent,
    // which means bind receives the layout's own root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_service_provider_service_category, parent, false);
    // When attachToParent is true, the parent must be non-null, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceProviderServiceCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so after a break it names the first missing child.
    missingId: {
      id = R.id.listOfServices;
      RecyclerView listOfServices = rootView.findViewById(id);
      if (listOfServices == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      TextView txtCategoryName = rootView.findViewById(id);
      if (txtCategoryName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemServiceProviderServiceCategoryBinding((ConstraintLayout) rootView,
          listOfServices, txtCategoryName);
    }
    // getResourceName turns the numeric id into its readable "package:type/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
