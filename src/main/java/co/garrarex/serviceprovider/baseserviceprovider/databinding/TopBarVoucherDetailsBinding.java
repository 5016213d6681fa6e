/*
 * Holds typed references to the views of the top_bar_voucher_details layout: a MaterialToolbar
 * root with close and delete images and a title text. Inflation always ends in bind, which checks
 * the three children by id in the order close, delete, title. It throws on the first one missing,
 * naming its resource. The toolbar field and getRoot both return the same root view.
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

public final class TopBarVoucherDetailsBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewDelete;

  @NonNull
  public final TextView titleTextView;

  /**
   * Same instance as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private TopBarVoucherDetailsBinding(@NonNull MaterialToolbar rootView,
      @NonNull AppCompatImageView imageViewClose, @NonNull AppCompatImageView imageViewDelete,
      @NonNull TextView titleTextView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imageViewDelete = imageViewDelete;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarVoucherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarVoucherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by addView, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.top_bar_voucher_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarVoucherDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: if the close image is found but the
    // delete image is not, id holds R.id.imageViewDelete when the block exits, and that name ends
    // up in the exception message.
    missingId: {
      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewDelete;
      AppCompatImageView imageViewDelete = rootView.findViewById(id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a MaterialToolbar fails here with ClassCastException, after all three
      // child lookups have already succeeded.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      return new TopBarVoucherDetailsBinding((MaterialToolbar) rootView, imageViewClose,
          imageViewDelete, titleTextView, toolbar);
    }
    // Reached only by a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
