/*
 * Binds one client_list_item card, whose root is a CardView. Its children are a booking number
 * text and its background image, client name and phone texts, a rate text and a star rating bar.
 * inflate builds the card and hands it to bind. bind finds each child by id in field order and
 * constructs the binding only after all six are present. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class ClientListItemBinding implements ViewBinding {
  /**
   * Unlike most of these bindings the root is a CardView, so getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bookingNo;

  @NonNull
  public final ImageView bookingNoShape;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView clientPhone;

  @NonNull
  public final TextView rate;

  /**
   * An AppCompatRatingBar, kept separate from the rate TextView; bind casts to this class, so the
   * layout must declare a compatible widget at R.id.star.
   */
  @NonNull
  public final AppCompatRatingBar star;

  private ClientListItemBinding(@NonNull CardView rootView, @NonNull TextView bookingNo,
      @NonNull ImageView bookingNoShape, @NonNull TextView clientName,
      @NonNull TextView clientPhone, @NonNull TextView rate, @NonNull AppCompatRatingBar star) {
    this.rootView = rootView;
    this.bookingNo = bookingNo;
    this.bookingNoShape = bookingNoShape;
    this.clientName = clientName;
    this.clientPhone = clientPhone;
    this.rate = rate;
    this.star = star;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.client_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: a null lookup breaks out with id naming that view, and the constructor is
    // reached only when all six were found.
    missingId: {
      id = R.id.booking_no;
      TextView bookingNo = (TextView) rootView.findViewById(id);
      if (bookingNo == null) {
        break missingId;
      }

      id = R.id.booking_no_shape;
      ImageView bookingNoShape = (ImageView) rootView.findViewById(id);
      if (bookingNoShape == null) {
        break missingId;
      }

      id = R.id.client_name;
      TextView clientName = (TextView) rootView.findViewById(id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.client_phone;
      TextView clientPhone = (TextView) rootView.findViewById(id);
      if (clientPhone == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = (TextView) rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.star;
      // A different widget class at this id throws ClassCastException rather than the missing-view
      // error.
      AppCompatRatingBar star = (AppCompatRatingBar) rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      // The root cast requires the item layout's top-level view to be a CardView.
      return new ClientListItemBinding((CardView) rootView, bookingNo, bookingNoShape, clientName,
          clientPhone, rate, star);
    }
    // For example a card lacking client_phone leaves id at R.id.client_phone, whose resource name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
