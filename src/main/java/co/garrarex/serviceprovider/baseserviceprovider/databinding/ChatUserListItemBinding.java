/*
 * Wraps the chat_user_list_item layout, whose root is a CardView, and exposes the chat user's
 * name, the last message and its date as TextViews, plus a profile picture ImageView. inflate
 * builds the tree and passes it to bind. bind resolves the four children in field order and
 * constructs the holder only when every one is present. A missing child stops binding with a
 * NullPointerException naming its resource id, so the fields are never null.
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

public final class ChatUserListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView chatUserNameTV;

  @NonNull
  public final TextView lastMessageDateTV;

  @NonNull
  public final TextView lastMessageTV;

  @NonNull
  public final ImageView profilePicIconImgV;

  private ChatUserListItemBinding(@NonNull CardView rootView, @NonNull TextView chatUserNameTV,
      @NonNull TextView lastMessageDateTV, @NonNull TextView lastMessageTV,
      @NonNull ImageView profilePicIconImgV) {
    this.rootView = rootView;
    this.chatUserNameTV = chatUserNameTV;
    this.lastMessageDateTV = lastMessageDateTV;
    this.lastMessageTV = lastMessageTV;
    this.profilePicIconImgV = profilePicIconImgV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, if present, only determines the layout params of the
    // card.
    View root = inflater.inflate(R.layout.chat_user_list_item, parent, false);
    // A null parent with attachToParent true fails on addView, so attachment needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUserListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id changes before every lookup, so after a break it identifies the view that was not
      // found.
      id = R.id.chatUserNameTV;
      TextView chatUserNameTV = rootView.findViewById(id);
      if (chatUserNameTV == null) {
        break missingId;
      }

      id = R.id.lastMessageDateTV;
      TextView lastMessageDateTV = rootView.findViewById(id);
      if (lastMessageDateTV == null) {
        break missingId;
      }

      id = R.id.lastMessageTV;
      TextView lastMessageTV = rootView.findViewById(id);
      if (lastMessageTV == null) {
        break missingId;
      }

      // The profile picture is checked last; if the name TextView is also missing, the error
      // reports chatUserNameTV instead.
      id = R.id.profilePicIconImgV;
      ImageView profilePicIconImgV = rootView.findViewById(id);
      if (profilePicIconImgV == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView; for any other type it throws ClassCastException
      // even when all four children exist.
      return new ChatUserListItemBinding((CardView) rootView, chatUserNameTV, lastMessageDateTV,
          lastMessageTV, profilePicIconImgV);
    }
    // Converts the failing id into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
