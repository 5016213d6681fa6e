/*
 * Creates a binding for the top_bar_offer_list layout, by inflating it or by wrapping a view
 * already inflated from it, with direct fields for the close icon, title and toolbar root. The
 * inflate overloads delegate to bind, which resolves children by id and throws naming the first
 * missing one. The toolbar field and the root are the same object.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class TopBarOfferListBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TextView titleTextView;

  /**
   * bind assigns the cast root here as well, so this always equals getRoot().
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private TopBarOfferListBinding(@NonNull MaterialToolbar rootView,
      @NonNull AppCompatImageView imageViewClose, @NonNull TextView titleTextView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached, with parent used only for its layout params. addView then
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.top_bar_offer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarOfferListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup sets id before searching, so when the search breaks out, id holds exactly the
      // child that was not found.
      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The toolbar comes from casting the root, not from an id lookup. A root that is not a
      // MaterialToolbar throws ClassCastException.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      return new TopBarOfferListBinding((MaterialToolbar) rootView, imageViewClose, titleTextView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
