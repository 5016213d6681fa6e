/*
 * Maps the delete_voucher layout onto fields: body and title text views, cancel and confirm
 * buttons, and a warning_logo image under a CardView root. Data flows one way, from the inflate
 * methods into bind and then into the private constructor, which only stores references. bind
 * rejects any layout that lacks one of those IDs with a NullPointerException naming it, so code
 * holding an instance can use every field without null checks.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class DeleteVoucherBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView warningLogo;

  /**
   * Stores the views as given, with no lookup or validation; that is why it is private and only
   * bind calls it.
   */
  private DeleteVoucherBinding(@NonNull CardView rootView, @NonNull TextView body,
      @NonNull Button cancel, @NonNull Button confirm, @NonNull TextView title,
      @NonNull ImageView warningLogo) {
    this.rootView = rootView;
    this.body = body;
    this.cancel = cancel;
    this.confirm = confirm;
    this.title = title;
    this.warningLogo = warningLogo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is requested, so the view is added
    // exactly once, by the addView below.
    View root = inflater.inflate(R.layout.delete_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteVoucherBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The field is warningLogo but the resource ID is warning_logo; if the ID is renamed in the
      // layout, this lookup fails at run time and the exception below reports it.
      id = R.id.warning_logo;
      ImageView warningLogo = rootView.findViewById(id);
      if (warningLogo == null) {
        break missingId;
      }

      return new DeleteVoucherBinding((CardView) rootView, body, cancel, confirm, title,
          warningLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
