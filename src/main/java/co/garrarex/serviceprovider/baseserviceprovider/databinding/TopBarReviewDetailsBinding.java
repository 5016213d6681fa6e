/*
 * Inflates or binds the top_bar_review_details layout and returns references to its close icon,
 * title text and toolbar root. Both inflate overloads route through bind, which resolves each
 * child by id and throws a NullPointerException naming the first id it cannot find. The binding
 * holds the views and never reassigns them.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class TopBarReviewDetailsBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TextView titleTextView;

  /**
   * This always references the same view as rootView, because the root is cast once for both.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private TopBarReviewDetailsBinding(@NonNull MaterialToolbar rootView,
      @NonNull AppCompatImageView imageViewClose, @NonNull TextView titleTextView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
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
  public static TopBarReviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout params. Attaching is done
    // by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.top_bar_review_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarReviewDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The first lookup that fails ends the search. The id recorded just before it is the one
      // passed to getResourceName below.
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

      // The root must be a MaterialToolbar; otherwise this cast throws ClassCastException instead
      // of the missing-view error.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      return new TopBarReviewDetailsBinding((MaterialToolbar) rootView, imageViewClose,
          titleTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
