/*
 * Binds an offer list card: a CardView root holding a delete icon and three labels for expiration,
 * percentage and status. Both inflate methods hand the new root to bind. bind finds the four
 * children by id in order and builds an instance whose fields are final. If any child is missing,
 * binding stops at the first one with a NullPointerException naming its id; a root of the wrong
 * type fails the final cast instead.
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

public final class OfferListItemBinding implements ViewBinding {
  /**
   * getRoot exposes this as a CardView, so callers get card-specific methods without casting.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The only non-text view here; callers attach the delete action to it.
   */
  @NonNull
  public final ImageView deleteoffer;

  @NonNull
  public final TextView offerExpirationTV;

  @NonNull
  public final TextView offerPercentageTV;

  @NonNull
  public final TextView offerStatusTV;

  /**
   * Private, so bind is the only way to create an instance, once all four children are found.
   */
  private OfferListItemBinding(@NonNull CardView rootView, @NonNull ImageView deleteoffer,
      @NonNull TextView offerExpirationTV, @NonNull TextView offerPercentageTV,
      @NonNull TextView offerStatusTV) {
    this.rootView = rootView;
    this.deleteoffer = deleteoffer;
    this.offerExpirationTV = offerExpirationTV;
    this.offerPercentageTV = offerPercentageTV;
    this.offerStatusTV = offerStatusTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the card itself; bind's cast to CardView depends on
    // receiving the root and not the parent.
    View root = inflater.inflate(R.layout.offer_list_item, parent, false);
    // A null parent with attachToParent true makes addView fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id first, so on failure it identifies exactly the view that was not
    // found.
    missingId: {
      id = R.id.deleteoffer;
      ImageView deleteoffer = rootView.findViewById(id);
      if (deleteoffer == null) {
        break missingId;
      }

      id = R.id.offerExpirationTV;
      TextView offerExpirationTV = rootView.findViewById(id);
      if (offerExpirationTV == null) {
        break missingId;
      }

      id = R.id.offerPercentageTV;
      TextView offerPercentageTV = rootView.findViewById(id);
      if (offerPercentageTV == null) {
        break missingId;
      }

      // Checked last, so when several views are missing this one is reported only if all earlier
      // lookups succeeded.
      id = R.id.offerStatusTV;
      TextView offerStatusTV = rootView.findViewById(id);
      if (offerStatusTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new OfferListItemBinding((CardView) rootView, deleteoffer, offerExpirationTV,
          offerPercentageTV, offerStatusTV);
    }
    // getResourceName gives the readable "package:type/name" string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
