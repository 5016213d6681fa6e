/*
 * Inflates the top_bar_replies_list layout, or binds a view already inflated from it, and exposes
 * an add icon, a close icon, the title text and the toolbar root. Both inflate overloads end in
 * bind, which looks up all three children by id in turn and throws with the resource name of the
 * first one missing. The toolbar field is the root itself, and every field is final.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class TopBarRepliesListBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  /**
   * This is a plain ImageView, unlike the close icon, so callers get only ImageView methods from
   * it.
   */
  @NonNull
  public final ImageView addReplies;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TextView titleTextView;

  /**
   * Same object as rootView; bind supplies the cast root for both fields.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private TopBarRepliesListBinding(@NonNull MaterialToolbar rootView, @NonNull ImageView addReplies,
      @NonNull AppCompatImageView imageViewClose, @NonNull TextView titleTextView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addReplies = addReplies;
    this.imageViewClose = imageViewClose;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarRepliesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarRepliesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root unattached, with parent giving it layout params. The later addView
    // attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.top_bar_replies_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarRepliesListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // This layout has three required children. They are checked as addReplies, imageViewClose,
      // then titleTextView, so with addReplies and titleTextView both absent, the error reports
      // R.id.addReplies.
      id = R.id.addReplies;
      ImageView addReplies = rootView.findViewById(id);
      if (addReplies == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-MaterialToolbar root throws ClassCastException
      // here, after all three child checks have passed.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      return new TopBarRepliesListBinding((MaterialToolbar) rootView, addReplies, imageViewClose,
          titleTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
