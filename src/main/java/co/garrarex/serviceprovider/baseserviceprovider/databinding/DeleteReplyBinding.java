/*
 * Collects the body and title texts, the cancel and confirm buttons and the warning image of the
 * delete_reply layout into one holder of final fields whose root is a CardView. Creation runs from
 * inflate to bind: inflate builds the view tree and optionally adds it to a parent, then bind
 * looks up the five children by ID and either returns a complete instance or throws. bind also
 * accepts a view inflated elsewhere, as long as it has all five IDs and a CardView root.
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

public final class DeleteReplyBinding implements ViewBinding {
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

  private DeleteReplyBinding(@NonNull CardView rootView, @NonNull TextView body,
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
  public static DeleteReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent nothing is attached, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_reply, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteReplyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, which lets the code after the block report the
      // exact ID that was not found.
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

      // Reached only when all five lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a CardView.
      return new DeleteReplyBinding((CardView) rootView, body, cancel, confirm, title,
          warningLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
