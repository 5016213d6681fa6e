/*
 * Wraps the ratings replies list item, whose root is a MaterialCardView holding three text views
 * and a plain View. inflate produces the card and passes it to bind, which finds each child
 * beneath it by id and returns the holder, or throws naming the first id it could not find.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.card.MaterialCardView;

public final class RatingsRepliesListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView replyTV;

  @NonNull
  public final TextView replyTime;

  /**
   * Held as a plain View, so any widget type carrying the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  private RatingsRepliesListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView nameTV, @NonNull TextView replyTV, @NonNull TextView replyTime,
      @NonNull View separator) {
    this.rootView = rootView;
    this.nameTV = nameTV;
    this.replyTV = replyTV;
    this.replyTime = replyTime;
    this.separator = separator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingsRepliesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingsRepliesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached; if attachToParent is set it is added to parent afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ratings_replies_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingsRepliesListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.nameTV;
      TextView nameTV = rootView.findViewById(id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.replyTV;
      TextView replyTV = rootView.findViewById(id);
      if (replyTV == null) {
        break missingId;
      }

      id = R.id.reply_time;
      TextView replyTime = rootView.findViewById(id);
      if (replyTime == null) {
        break missingId;
      }

      id = R.id.separator;
      // findViewById checks the root itself before its children, so the separator id placed on the
      // card would also match.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a MaterialCardView, even when
      // every child was found.
      return new RatingsRepliesListItemBinding((MaterialCardView) rootView, nameTV, replyTV,
          replyTime, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
