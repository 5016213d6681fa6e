/*
 * Binds the views of the item_chair_book row layout to typed fields, so a caller can fill a row
 * without repeated view lookups. A caller either inflates the layout, which always ends in bind,
 * or passes a view it already inflated straight to bind. bind looks up the six children by id in a
 * fixed order and stops at the first one that is absent, throwing an exception that names that id.
 * On success it casts the root to ConstraintLayout, so the layout's root must be of that type.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class ItemChairBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView centerIV;

  @NonNull
  public final TextView centerName;

  @NonNull
  public final TextView distanceTV;

  @NonNull
  public final TextView rateTV;

  @NonNull
  public final TextView txtPrice;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each public
   * field is set once and never null.
   */
  private ItemChairBookBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressTv,
      @NonNull ImageView centerIV, @NonNull TextView centerName, @NonNull TextView distanceTV,
      @NonNull TextView rateTV, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.centerIV = centerIV;
    this.centerName = centerName;
    this.distanceTV = distanceTV;
    this.rateTV = rateTV;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChairBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChairBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params, and the addView below does the attaching; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chair_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChairBookBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the single throw below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.centerIV;
      ImageView centerIV = rootView.findViewById(id);
      if (centerIV == null) {
        break missingId;
      }

      id = R.id.centerName;
      TextView centerName = rootView.findViewById(id);
      if (centerName == null) {
        break missingId;
      }

      id = R.id.distanceTV;
      TextView distanceTV = rootView.findViewById(id);
      if (distanceTV == null) {
        break missingId;
      }

      id = R.id.rateTV;
      TextView rateTV = rootView.findViewById(id);
      if (rateTV == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails with ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ItemChairBookBinding((ConstraintLayout) rootView, addressTv, centerIV, centerName,
          distanceTV, rateTV, txtPrice);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
