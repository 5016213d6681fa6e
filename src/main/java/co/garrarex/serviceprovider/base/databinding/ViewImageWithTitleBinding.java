/*
 * Gives typed access to an image view and a text view that the view_image_with_title layout places
 * inside a caller's container. inflate adds the layout's contents straight into the given parent
 * and then hands that parent to bind. bind finds both children by id and wraps them. bind can also
 * be called alone on any view that already holds them.
 */
package co.garrarex.serviceprovider.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.base.R;

import java.util.Objects;

public final class ViewImageWithTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ViewImageWithTitleBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory and is checked first. The two-argument inflate attaches the layout to
   * it, and the binding's root is that parent rather than a view of its own, so getRoot returns
   * the caller's container.
   */
  @NonNull
  public static ViewImageWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_image_with_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewImageWithTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ViewImageWithTitleBinding(rootView, imageView, textView);
    }
    // If imageView is found but textView is not, id still holds R.id.textView here, so the message
    // names the textView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
