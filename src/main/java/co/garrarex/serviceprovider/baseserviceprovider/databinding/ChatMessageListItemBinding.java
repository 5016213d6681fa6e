/*
 * Wraps the chat_message_list_item layout, rooted in a ConstraintLayout, which holds two cards,
 * each with a message TextView: one for the current user and one for the opposite user. Every item
 * therefore carries both cards, and bind demands all four views before building the holder.
 * inflate creates the tree and routes it through bind. bind throws a NullPointerException naming
 * the first absent id in the order currentUserCV, currentUserMessageTV, oppositeUserCV,
 * oppositeUserMessageTV.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class ChatMessageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card and message fields come in pairs; each card field sits next to the TextView it is
   * paired with.
   */
  @NonNull
  public final CardView currentUserCV;

  @NonNull
  public final TextView currentUserMessageTV;

  @NonNull
  public final CardView oppositeUserCV;

  @NonNull
  public final TextView oppositeUserMessageTV;

  private ChatMessageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView currentUserCV, @NonNull TextView currentUserMessageTV,
      @NonNull CardView oppositeUserCV, @NonNull TextView oppositeUserMessageTV) {
    this.rootView = rootView;
    this.currentUserCV = currentUserCV;
    this.currentUserMessageTV = currentUserMessageTV;
    this.oppositeUserCV = oppositeUserCV;
    this.oppositeUserMessageTV = oppositeUserMessageTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only lends layout params, and attachment follows
    // from the flag.
    View root = inflater.inflate(R.layout.chat_message_list_item, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so when a lookup returns null the break carries that
      // view's id to the throw.
      id = R.id.currentUserCV;
      CardView currentUserCV = rootView.findViewById(id);
      if (currentUserCV == null) {
        break missingId;
      }

      id = R.id.currentUserMessageTV;
      TextView currentUserMessageTV = rootView.findViewById(id);
      if (currentUserMessageTV == null) {
        break missingId;
      }

      // The opposite-user card is checked only after both current-user views are found; missing
      // views on both sides report a current-user id.
      id = R.id.oppositeUserCV;
      CardView oppositeUserCV = rootView.findViewById(id);
      if (oppositeUserCV == null) {
        break missingId;
      }

      id = R.id.oppositeUserMessageTV;
      TextView oppositeUserMessageTV = rootView.findViewById(id);
      if (oppositeUserMessageTV == null) {
        break missingId;
      }

      // All four views are non-null at this point; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new ChatMessageListItemBinding((ConstraintLayout) rootView, currentUserCV,
          currentUserMessageTV, oppositeUserCV, oppositeUserMessageTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
