/*
 * Holds typed references to the views of the voucher_item layout: a FrameLayout root containing a
 * ConstraintLayout card, a selection icon and a value text. Inflation always goes through bind,
 * which resolves the card, icon and value in that order by id. It throws on the first one absent,
 * so callers get either every view or an exception. Unlike the toolbar bindings, no separate field
 * repeats the root.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class VoucherItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cardValue;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView voucherValue;

  private VoucherItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cardValue, @NonNull ImageView selectedIcon,
      @NonNull TextView voucherValue) {
    this.rootView = rootView;
    this.cardValue = cardValue;
    this.selectedIcon = selectedIcon;
    this.voucherValue = voucherValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the item root itself; when attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.voucher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherItemBinding bind(@NonNull View rootView) {
    int id;
    // A layout lacking selectedIcon but with cardValue leaves id at R.id.selectedIcon when the
    // block exits, so the error names that view.
    missingId: {
      id = R.id.cardValue;
      ConstraintLayout cardValue = rootView.findViewById(id);
      if (cardValue == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = rootView.findViewById(id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.voucherValue;
      TextView voucherValue = rootView.findViewById(id);
      if (voucherValue == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise ClassCastException is thrown
      // after the child lookups succeed.
      return new VoucherItemBinding((FrameLayout) rootView, cardValue, selectedIcon, voucherValue);
    }
    // Reached only by a break, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
