/*
 * Binds one reply row, giving typed access to two label and text pairs plus the background
 * container, all found once in bind and held in final fields. inflate inflates the layout and
 * passes its root to bind. bind looks up four children by id and throws naming the first absent
 * one. The background is the root itself, so it is never looked up.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class ReviewReplyListItemBinding implements ViewBinding {
  /**
   * Holds the same object as replyBackground, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView meReplyLabelTV;

  @NonNull
  public final TextView meReplyTV;

  @NonNull
  public final ConstraintLayout replyBackground;

  @NonNull
  public final TextView userReplyLabelTV;

  @NonNull
  public final TextView userReplyTV;

  private ReviewReplyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView meReplyLabelTV, @NonNull TextView meReplyTV,
      @NonNull ConstraintLayout replyBackground, @NonNull TextView userReplyLabelTV,
      @NonNull TextView userReplyTV) {
    this.rootView = rootView;
    this.meReplyLabelTV = meReplyLabelTV;
    this.meReplyTV = meReplyTV;
    this.replyBackground = replyBackground;
    this.userReplyLabelTV = userReplyLabelTV;
    this.userReplyTV = userReplyTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewReplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewReplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is left to the flag below. parent must be
    // non-null when that flag is true.
    View root = inflater.inflate(R.layout.review_reply_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewReplyListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.meReplyLabelTV;
      TextView meReplyLabelTV = rootView.findViewById(id);
      if (meReplyLabelTV == null) {
        break missingId;
      }

      id = R.id.meReplyTV;
      TextView meReplyTV = rootView.findViewById(id);
      if (meReplyTV == null) {
        break missingId;
      }

      // The background is the root view, so there is no lookup, no null check and no change to id.
      // This cast also runs before the user reply lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even when one of those children is missing.
      ConstraintLayout replyBackground = (ConstraintLayout) rootView;

      id = R.id.userReplyLabelTV;
      TextView userReplyLabelTV = rootView.findViewById(id);
      if (userReplyLabelTV == null) {
        break missingId;
      }

      id = R.id.userReplyTV;
      TextView userReplyTV = rootView.findViewById(id);
      if (userReplyTV == null) {
        break missingId;
      }

      return new ReviewReplyListItemBinding((ConstraintLayout) rootView, meReplyLabelTV, meReplyTV,
          replyBackground, userReplyLabelTV, userReplyTV);
    }
    // For example, with both me reply views present but userReplyLabelTV absent, id holds
    // R.id.userReplyLabelTV and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
