/*
 * Holds typed references to a top-bar layout whose root is a CardView containing a cancel icon.
 * inflate builds the layout and can attach it to a parent. bind looks up the required icon and
 * throws an exception naming any missing ID. The toolbar field and the root are the same view.
 */
package co.garrarex.serviceprovider.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.authentication.R;

public final class TopBarForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancelForgetIcon;

  @NonNull
  public final CardView toolbar;

  private TopBarForgetPasswordBinding(@NonNull CardView rootView,
      @NonNull ImageView cancelForgetIcon, @NonNull CardView toolbar) {
    this.rootView = rootView;
    this.cancelForgetIcon = cancelForgetIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is neither sized by a parent nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. This keeps root as the
    // inflated CardView, which bind casts. If attachToParent is true with a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.top_bar_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarForgetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required view is missing
    int id;
    // The labelled block lets one lookup failure jump straight to the error below while id still
    // holds the missing resource ID.
    missingId: {
      id = R.id.cancel_forget_icon;
      ImageView cancelForgetIcon = rootView.findViewById(id);
      if (cancelForgetIcon == null) {
        break missingId;
      }

      // The toolbar field is the root view itself, so the root must be a CardView or this cast
      // fails.
      CardView toolbar = (CardView) rootView;

      return new TopBarForgetPasswordBinding((CardView) rootView, cancelForgetIcon, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the resource name of the ID that was not found, for example the cancel
    // icon's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
