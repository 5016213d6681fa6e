/*
 * Wraps the free_slot_list_item layout, whose root is also its only bound view: freeSlotTV and the
 * view returned by getRoot are the same TextView. inflate creates that view, and bind casts it
 * without any id lookup.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class FreeSlotListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView freeSlotTV;

  private FreeSlotListItemBinding(@NonNull TextView rootView, @NonNull TextView freeSlotTV) {
    this.rootView = rootView;
    this.freeSlotTV = freeSlotTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeSlotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeSlotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.free_slot_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeSlotListItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what makes a null view fail at once with the
    // message "rootView" instead of producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView freeSlotTV = (TextView) rootView;

    return new FreeSlotListItemBinding((TextView) rootView, freeSlotTV);
  }
}
