/*
 * Holds the five child views of the delete_offer_item layout (two text views, two buttons and an
 * image) in final fields, next to the CardView root returned by getRoot. Both inflate overloads
 * create the view tree from that layout and pass its root to bind, the single place where IDs are
 * resolved. Callers that already have the inflated view can use bind alone. A missing child stops
 * construction with a NullPointerException that names the ID, so a returned instance always has
 * all five fields set.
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

public final class DeleteOfferItemBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DeleteOfferItemBinding(@NonNull CardView rootView, @NonNull TextView body,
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
  public static DeleteOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root's layout_ attributes are not turned
    // into layout parameters because there is no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteOfferItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order, so if body and title are both absent the message reports only
      // body.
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

      id = R.id.warning_logo;
      ImageView warningLogo = rootView.findViewById(id);
      if (warningLogo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here.
      return new DeleteOfferItemBinding((CardView) rootView, body, cancel, confirm, title,
          warningLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
