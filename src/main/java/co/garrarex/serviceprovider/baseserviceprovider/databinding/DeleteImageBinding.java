/*
 * Wraps the views of the delete_image layout in one object with typed, non-null fields, so callers
 * reach the cancel text, the confirm button and the message text without their own lookups. Either
 * inflate overload creates the layout and hands its root to bind, which resolves each child by ID
 * in a fixed order and builds the instance. bind can also be called on a view that was already
 * inflated. The root must be a CardView, and logoutCardView points at that same root object rather
 * than at a child.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.button.MaterialButton;

public final class DeleteImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final TextView deleteMsg;

  @NonNull
  public final CardView logoutCardView;

  private DeleteImageBinding(@NonNull CardView rootView, @NonNull TextView cancel,
      @NonNull MaterialButton confirm, @NonNull TextView deleteMsg,
      @NonNull CardView logoutCardView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.deleteMsg = deleteMsg;
    this.logoutCardView = logoutCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView object that is held in logoutCardView, because bind passes the
    // root for both.
    return rootView;
  }

  @NonNull
  public static DeleteImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the parent only supplies layout
    // parameters and attaching is left to addView below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.delete_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteImageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.deleteMsg;
      TextView deleteMsg = rootView.findViewById(id);
      if (deleteMsg == null) {
        break missingId;
      }

      // There is no lookup here because this field is the root itself, so a root that is not a
      // CardView fails with ClassCastException rather than the missing-view exception.
      CardView logoutCardView = (CardView) rootView;

      return new DeleteImageBinding((CardView) rootView, cancel, confirm, deleteMsg,
          logoutCardView);
    }
    // id still holds the ID that failed, e.g. R.id.confirm when cancel was found but confirm was
    // not; getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
