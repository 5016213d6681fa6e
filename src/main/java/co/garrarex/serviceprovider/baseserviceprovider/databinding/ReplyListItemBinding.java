/*
 * Wraps the reply list item layout, exposing its delete image, two text views and a plain View
 * through final fields. Instances come only from bind, reached directly or through either inflate
 * overload, and bind checks that each child exists before building the holder, so no field is ever
 * null.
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
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class ReplyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteReply;

  @NonNull
  public final TextView replyLabelTV;

  @NonNull
  public final TextView replyTV;

  @NonNull
  public final View view;

  private ReplyListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteReply,
      @NonNull TextView replyLabelTV, @NonNull TextView replyTV, @NonNull View view) {
    this.rootView = rootView;
    this.deleteReply = deleteReply;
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
  public static ReplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item: no parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the item root, which bind
    // needs; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.reply_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.deleteReply;
      ImageView deleteReply = rootView.findViewById(id);
      if (deleteReply == null) {
        break missingId;
      }

      id = R.id.replyLabelTV;
      TextView replyLabelTV = rootView.findViewById(id);
      if (replyLabelTV == null) {
        break missingId;
      }

      id = R.id.replyTV;
      TextView replyTV = rootView.findViewById(id);
      if (replyTV == null) {
        break missingId;
      }

      // This is the last lookup; if only it fails, the error names view even though the three
      // earlier children were found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ReplyListItemBinding((ConstraintLayout) rootView, deleteReply, replyLabelTV,
          replyTV, view);
    }
    // id was last set by the failed lookup, and getResourceName renders it as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
