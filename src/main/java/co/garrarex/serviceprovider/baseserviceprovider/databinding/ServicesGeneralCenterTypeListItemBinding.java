/*
 * Wraps the services_general_center_type_list_item layout, whose only bound view is one TextView
 * under a ConstraintLayout root. Both inflate methods end in bind, which looks the TextView up
 * once and throws if the layout lacks it, so a returned instance always holds a non-null
 * reference.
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

public final class ServicesGeneralCenterTypeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView generalCenterTypeTV;

  private ServicesGeneralCenterTypeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView generalCenterTypeTV) {
    this.rootView = rootView;
    this.generalCenterTypeTV = generalCenterTypeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesGeneralCenterTypeListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesGeneralCenterTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.services_general_center_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesGeneralCenterTypeListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.generalCenterTypeTV;
      TextView generalCenterTypeTV = rootView.findViewById(id);
      if (generalCenterTypeTV == null) {
        break missingId;
      }

      // Casting the root demands a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ServicesGeneralCenterTypeListItemBinding((ConstraintLayout) rootView,
          generalCenterTypeTV);
    }
    // With a single lookup, this is reached only when generalCenterTypeTV is missing, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
