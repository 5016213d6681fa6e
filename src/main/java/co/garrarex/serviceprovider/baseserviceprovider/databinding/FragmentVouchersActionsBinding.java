/*
 * Binds the fragment_vouchers_actions layout to typed fields: a send button, the vouchers
 * RecyclerView, a title, and an empty-state ConstraintLayout with an icon and a text. inflate
 * builds the tree and defers to bind, which resolves each child by id in a fixed order. bind then
 * passes the children to the private constructor, so an instance exists only when all six were
 * found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentVouchersActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSendToCustomer;

  /**
   * findViewById searches the whole tree under the root, so noVouchersIconImgV and noVouchersTV
   * are found wherever they sit, not only inside this container.
   */
  @NonNull
  public final ConstraintLayout noVouchersCL;

  @NonNull
  public final ImageView noVouchersIconImgV;

  @NonNull
  public final TextView noVouchersTV;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView vouchersList;

  private FragmentVouchersActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSendToCustomer, @NonNull ConstraintLayout noVouchersCL,
      @NonNull ImageView noVouchersIconImgV, @NonNull TextView noVouchersTV, @NonNull TextView title,
      @NonNull RecyclerView vouchersList) {
    this.rootView = rootView;
    this.buttonSendToCustomer = buttonSendToCustomer;
    this.noVouchersCL = noVouchersCL;
    this.noVouchersIconImgV = noVouchersIconImgV;
    this.noVouchersTV = noVouchersTV;
    this.title = title;
    this.vouchersList = vouchersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVouchersActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVouchersActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only lends layout parameters. When
    // attachToParent is true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vouchers_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVouchersActionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.buttonSendToCustomer;
      MaterialButton buttonSendToCustomer = (MaterialButton) rootView.findViewById(id);
      if (buttonSendToCustomer == null) {
        break missingId;
      }

      id = R.id.noVouchersCL;
      ConstraintLayout noVouchersCL = (ConstraintLayout) rootView.findViewById(id);
      if (noVouchersCL == null) {
        break missingId;
      }

      id = R.id.noVouchersIconImgV;
      ImageView noVouchersIconImgV = (ImageView) rootView.findViewById(id);
      if (noVouchersIconImgV == null) {
        break missingId;
      }

      id = R.id.noVouchersTV;
      TextView noVouchersTV = (TextView) rootView.findViewById(id);
      if (noVouchersTV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vouchers_list;
      RecyclerView vouchersList = (RecyclerView) rootView.findViewById(id);
      if (vouchersList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type passes every
      // lookup and then fails here with ClassCastException.
      return new FragmentVouchersActionsBinding((ConstraintLayout) rootView, buttonSendToCustomer,
          noVouchersCL, noVouchersIconImgV, noVouchersTV, title, vouchersList);
    }
    // Reports only the first missing id in lookup order; for instance, with both title and
    // vouchers_list absent, the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
