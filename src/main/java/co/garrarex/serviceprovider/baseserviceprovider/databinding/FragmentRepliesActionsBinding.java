/*
 * Gives typed access to the views of the replies-actions layout: a send button, a list, a title
 * and the parts of the empty-state block. inflate creates the view tree and, if asked, adds it to
 * a parent, then passes it to bind. bind resolves all six children by id before building the
 * object. The first child it cannot find aborts binding with a NullPointerException naming that
 * id.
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

public final class FragmentRepliesActionsBinding implements ViewBinding {
  /**
   * The layout's top view, set by casting the view passed to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSendToCustomer;

  @NonNull
  public final ConstraintLayout noRepliesCL;

  @NonNull
  public final ImageView noRepliesIconImgV;

  @NonNull
  public final TextView noRepliesTV;

  @NonNull
  public final RecyclerView repliesList;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private FragmentRepliesActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSendToCustomer, @NonNull ConstraintLayout noRepliesCL,
      @NonNull ImageView noRepliesIconImgV, @NonNull TextView noRepliesTV,
      @NonNull RecyclerView repliesList, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonSendToCustomer = buttonSendToCustomer;
    this.noRepliesCL = noRepliesCL;
    this.noRepliesIconImgV = noRepliesIconImgV;
    this.noRepliesTV = noRepliesTV;
    this.repliesList = repliesList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepliesActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepliesActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; the parent only supplies layout params.
    // Attaching happens in the next step, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_replies_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepliesActionsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id set to the view that was not
    // found. Example: if noRepliesTV is absent, the three earlier lookups succeed and the
    // exception names R.id.noRepliesTV.
    missingId: {
      id = R.id.buttonSendToCustomer;
      MaterialButton buttonSendToCustomer = rootView.findViewById(id);
      if (buttonSendToCustomer == null) {
        break missingId;
      }

      id = R.id.noRepliesCL;
      ConstraintLayout noRepliesCL = rootView.findViewById(id);
      if (noRepliesCL == null) {
        break missingId;
      }

      id = R.id.noRepliesIconImgV;
      ImageView noRepliesIconImgV = rootView.findViewById(id);
      if (noRepliesIconImgV == null) {
        break missingId;
      }

      id = R.id.noRepliesTV;
      TextView noRepliesTV = rootView.findViewById(id);
      if (noRepliesTV == null) {
        break missingId;
      }

      // The resource id is replies_list while the field is repliesList. Renaming the id in the
      // layout means changing this lookup as well.
      id = R.id.replies_list;
      RecyclerView repliesList = rootView.findViewById(id);
      if (repliesList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentRepliesActionsBinding((ConstraintLayout) rootView, buttonSendToCustomer,
          noRepliesCL, noRepliesIconImgV, noRepliesTV, repliesList, title);
    }
    // Only reached after a failed lookup; the resource name of the stored id makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
