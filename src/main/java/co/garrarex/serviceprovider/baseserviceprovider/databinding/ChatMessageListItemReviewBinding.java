/*
 * Wraps the chat_message_list_item_review layout, a ConstraintLayout holding a current-user card
 * with a message TextView and a RatingBar. inflate turns the layout into views and hands the root
 * to bind. bind looks up the three children in field order and builds the holder only when every
 * lookup succeeds. A missing child ends binding with a NullPointerException whose message names
 * that child's resource id.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class ChatMessageListItemReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentUserMessageTV;

  @NonNull
  public final CardView currentUserReviewCV;

  /**
   * A RatingBar rather than a TextView, so the item exposes a rating value next to the message
   * text.
   */
  @NonNull
  public final RatingBar reviewRatingBar;

  private ChatMessageListItemReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentUserMessageTV, @NonNull CardView currentUserReviewCV,
      @NonNull RatingBar reviewRatingBar) {
    this.rootView = rootView;
    this.currentUserMessageTV = currentUserMessageTV;
    this.currentUserReviewCV = currentUserReviewCV;
    this.reviewRatingBar = reviewRatingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageListItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageListItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional parent is used only for layout params of the new root.
    View root = inflater.inflate(R.layout.chat_message_list_item_review, parent, false);
    // When attachToParent is true, parent cannot be null, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageListItemReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // currentUserMessageTV is the first check, so a layout missing everything reports this id.
      id = R.id.currentUserMessageTV;
      TextView currentUserMessageTV = rootView.findViewById(id);
      if (currentUserMessageTV == null) {
        break missingId;
      }

      id = R.id.currentUserReviewCV;
      CardView currentUserReviewCV = rootView.findViewById(id);
      if (currentUserReviewCV == null) {
        break missingId;
      }

      // The rating bar is the last lookup; it is reached only after the text and the card have
      // both been found.
      id = R.id.reviewRatingBar;
      RatingBar reviewRatingBar = rootView.findViewById(id);
      if (reviewRatingBar == null) {
        break missingId;
      }

      // Every argument here has been null-checked, and the cast needs the root to be a
      // ConstraintLayout.
      return new ChatMessageListItemReviewBinding((ConstraintLayout) rootView, currentUserMessageTV,
          currentUserReviewCV, reviewRatingBar);
    }
    // id still holds the id assigned before the failed lookup, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
