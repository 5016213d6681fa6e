/*
 * Binds the gallery_item layout: a CardView holding an add-image icon, a gallery image and a
 * delete checkbox. inflate creates the card, and bind resolves the three children by id. The card
 * itself fills two slots, since rootView and cardView are the same object.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class GalleryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView addImageGallery;

  /**
   * Refers to the same CardView instance that getRoot returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkboxDeleteImg;

  @NonNull
  public final ImageView imageGallery;

  private GalleryItemBinding(@NonNull CardView rootView, @NonNull ImageView addImageGallery,
      @NonNull CardView cardView, @NonNull CheckBox checkboxDeleteImg,
      @NonNull ImageView imageGallery) {
    this.rootView = rootView;
    this.addImageGallery = addImageGallery;
    this.cardView = cardView;
    this.checkboxDeleteImg = checkboxDeleteImg;
    this.imageGallery = imageGallery;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.addImageGallery;
      ImageView addImageGallery = (ImageView) rootView.findViewById(id);
      if (addImageGallery == null) {
        break missingId;
      }

      // The root is the card, so no search is done and id is left unchanged; a later miss still
      // reports the id being searched at that moment.
      CardView cardView = (CardView) rootView;

      id = R.id.checkboxDeleteImg;
      CheckBox checkboxDeleteImg = (CheckBox) rootView.findViewById(id);
      if (checkboxDeleteImg == null) {
        break missingId;
      }

      id = R.id.imageGallery;
      ImageView imageGallery = (ImageView) rootView.findViewById(id);
      if (imageGallery == null) {
        break missingId;
      }

      // The root and cardView come from the same cast, so a layout whose root is not a CardView
      // already failed at the earlier cast with ClassCastException.
      return new GalleryItemBinding((CardView) rootView, addImageGallery, cardView,
          checkboxDeleteImg, imageGallery);
    }
    // Names the first absent id among addImageGallery, checkboxDeleteImg and imageGallery, in that
    // search order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
