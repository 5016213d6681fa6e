/*
 * Wraps one inflated review item so callers reach its twelve child views through typed final
 * fields instead of repeated findViewById calls. inflate inflates the layout and hands the root to
 * bind, and bind can also be called on a view inflated elsewhere. bind looks the children up in a
 * fixed order and builds the instance only when all twelve are found; otherwise it throws, naming
 * the first missing id. Every field is set once in the private constructor, so a binding never
 * changes after bind returns.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.card.MaterialCardView;

public final class ReviewListItemBinding implements ViewBinding {
  /**
   * Typed MaterialCardView because bind casts the passed root to it, so a root of any other type
   * fails that cast with a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSendReply;

  @NonNull
  public final ConstraintLayout layoutReviewReplay;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView numOfReplies;

  @NonNull
  public final RatingBar rate;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView ratingTime;

  @NonNull
  public final TextView reviewTV;

  @NonNull
  public final RecyclerView rvReplies;

  /**
   * Private, so every instance comes from bind, which passes only non-null views.
   */
  private ReviewListItemBinding(@NonNull MaterialCardView rootView, @NonNull EditText etReply,
      @NonNull ImageView ivExpand, @NonNull ImageView ivReport, @NonNull ImageView ivSendReply,
      @NonNull ConstraintLayout layoutReviewReplay, @NonNull TextView nameTV,
      @NonNull TextView numOfReplies, @NonNull RatingBar rate, @NonNull TextView ratingText,
      @NonNull TextView ratingTime, @NonNull TextView reviewTV, @NonNull RecyclerView rvReplies) {
    this.rootView = rootView;
    this.etReply = etReply;
    this.ivExpand = ivExpand;
    this.ivReport = ivReport;
    this.ivSendReply = ivSendReply;
    this.layoutReviewReplay = layoutReviewReplay;
    this.nameTV = nameTV;
    this.numOfReplies = numOfReplies;
    this.rate = rate;
    this.ratingText = ratingText;
    this.ratingTime = ratingTime;
    this.reviewTV = reviewTV;
    this.rvReplies = rvReplies;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the layout_
   * attributes on the root element are not applied.
   */
  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the item view itself. A null parent when attachToParent is true fails
    // at the addView call below.
    View root = inflater.inflate(R.layout.review_list_item, parent, false);
    // Adding here rather than through the inflater keeps root as the card itself, since an
    // inflater that attaches returns the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree of rootView, including rootView itself, so each child
   * may sit at any depth of the layout.
   */
  @NonNull
  public static ReviewListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_reply;
      EditText etReply = rootView.findViewById(id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_send_reply;
      ImageView ivSendReply = rootView.findViewById(id);
      if (ivSendReply == null) {
        break missingId;
      }

      id = R.id.layout_review_replay;
      ConstraintLayout layoutReviewReplay = rootView.findViewById(id);
      if (layoutReviewReplay == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = rootView.findViewById(id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.num_of_replies;
      TextView numOfReplies = rootView.findViewById(id);
      if (numOfReplies == null) {
        break missingId;
      }

      id = R.id.rate;
      RatingBar rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = rootView.findViewById(id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.rating_time;
      TextView ratingTime = rootView.findViewById(id);
      if (ratingTime == null) {
        break missingId;
      }

      id = R.id.reviewTV;
      TextView reviewTV = rootView.findViewById(id);
      if (reviewTV == null) {
        break missingId;
      }

      id = R.id.rv_replies;
      RecyclerView rvReplies = rootView.findViewById(id);
      if (rvReplies == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed, and the cast to MaterialCardView runs only
      // here, so a missing child is reported before a wrong root type. Several arguments share the
      // TextView type, so their order must match the constructor's parameters.
      return new ReviewListItemBinding((MaterialCardView) rootView, etReply, ivExpand, ivReport,
          ivSendReply, layoutReviewReplay, nameTV, numOfReplies, rate, ratingText, ratingTime,
          reviewTV, rvReplies);
    }
    // For example, if et_reply and iv_expand are found but iv_report is not, id still holds
    // R.id.iv_report, and getResourceName returns its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
