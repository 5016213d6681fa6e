/*
 * Binds one saved-reply row holding a radio button, a text view and a plain view, each looked up
 * once and kept in a final field. inflate inflates the layout and defers to bind, which builds the
 * binding only when all three ids are found and otherwise throws naming the first missing one.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class ReviewSavedReplyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed RadioButton by the variable bind assigns into. The generic findViewById result is cast
   * at that assignment, so another view type under this id throws ClassCastException.
   */
  @NonNull
  public final RadioButton replyLabelTV;

  @NonNull
  public final TextView replyTV;

  /**
   * Kept as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View view;

  private ReviewSavedReplyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton replyLabelTV, @NonNull TextView replyTV, @NonNull View view) {
    this.rootView = rootView;
    this.replyLabelTV = replyLabelTV;
    this.replyTV = replyTV;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewSavedReplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewSavedReplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, and it supplies layout params either
    // way.
    View root = inflater.inflate(R.layout.review_saved_reply_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewSavedReplyListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.replyLabelTV;
      RadioButton replyLabelTV = rootView.findViewById(id);
      if (replyLabelTV == null) {
        break missingId;
      }

      id = R.id.replyTV;
      TextView replyTV = rootView.findViewById(id);
      if (replyTV == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all three lookups, so a missing child is reported before a
      // wrong root type.
      return new ReviewSavedReplyListItemBinding((ConstraintLayout) rootView, replyLabelTV,
          replyTV, view);
    }
    // For example, if replyLabelTV and replyTV are found but view is not, the message carries the
    // resource name of R.id.view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
