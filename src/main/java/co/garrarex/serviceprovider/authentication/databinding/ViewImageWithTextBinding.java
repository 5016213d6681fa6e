/*
 * Binds an image and a text view that are inflated straight into a caller-supplied parent. Because
 * the layout is attached on inflation, both bind and the stored root work on the parent, and the
 * two children are found beneath it. A missing child raises an exception naming its ID.
 */
package co.garrarex.serviceprovider.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.authentication.R;

import java.util.Objects;

public final class ViewImageWithTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ViewImageWithTextBinding(@NonNull View rootView, @NonNull ImageView imageView,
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

  @NonNull
  public static ViewImageWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation.
    Objects.requireNonNull(parent, "parent");
    // Passing the parent attaches the inflated content to it, so the children become descendants
    // of parent.
    inflater.inflate(R.layout.view_image_with_text, parent);
    // Binding the parent makes getRoot return the caller's ViewGroup, not a new view.
    return bind(parent);
  }

  @NonNull
  public static ViewImageWithTextBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when a required view is missing
    int id;
    // The lookups run in order, imageView then textView, and the first one missing ends the block
    // with its id kept.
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

      return new ViewImageWithTextBinding(rootView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with the resource name of the first required view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
