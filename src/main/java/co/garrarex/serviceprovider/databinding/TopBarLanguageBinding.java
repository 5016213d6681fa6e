/*
 * Binds the top_bar_language layout, whose root is itself a MaterialToolbar. bind looks up the
 * close image and the title text by ID and throws a NullPointerException naming the first one
 * absent. Otherwise it returns a binding in which toolbar and getRoot() refer to the same view.
 */
package co.garrarex.serviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class TopBarLanguageBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TextView titleTextView;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private TopBarLanguageBinding(@NonNull MaterialToolbar rootView,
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
  public static TopBarLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_bar_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Only imageViewClose and titleTextView are looked up, so only their IDs can appear in the
    // missing-view message.
    missingId: {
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

      // No lookup is needed because the toolbar is the root. A root of any other type throws
      // ClassCastException on this cast.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      return new TopBarLanguageBinding((MaterialToolbar) rootView, imageViewClose, titleTextView,
          toolbar);
    }
    // id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
