/*
 * Binds the gallery_fragment layout to typed fields for the app bar and toolbar, the cover image
 * card, the image grid RecyclerView, a shimmer placeholder, the delete and cancel controls, and an
 * error group with a no-internet image, texts and a refresh prompt. inflate creates the tree and
 * passes its root to bind, which finds all fourteen children by id before the private constructor
 * stores them. An existing binding therefore never has a missing view. Each lookup casts to the
 * type of its field, drawn from AndroidX, Material Components and the Facebook Shimmer library.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class GalleryFragmentBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverGallery;

  @NonNull
  public final AppBarLayout galleryAppBar;

  @NonNull
  public final TextView galleryCancelDelete;

  @NonNull
  public final CardView galleryCoverCardView;

  @NonNull
  public final MaterialButton galleryDeleteImages;

  @NonNull
  public final ConstraintLayout galleryErrorLayout;

  @NonNull
  public final ConstraintLayout galleryLayout;

  @NonNull
  public final RecyclerView galleryRV;

  /**
   * Typed as the com.facebook.shimmer class; if the layout declares a different view under this
   * id, bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ShimmerFrameLayout galleryShimmer;

  @NonNull
  public final MaterialToolbar galleryToolbar;

  @NonNull
  public final TextView galleryToolbarTitle;

  @NonNull
  public final ImageView noInternetImage;

  @NonNull
  public final TextView noInternetText;

  @NonNull
  public final TextView refreshText;

  private GalleryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverGallery, @NonNull AppBarLayout galleryAppBar,
      @NonNull TextView galleryCancelDelete, @NonNull CardView galleryCoverCardView,
      @NonNull MaterialButton galleryDeleteImages, @NonNull ConstraintLayout galleryErrorLayout,
      @NonNull ConstraintLayout galleryLayout, @NonNull RecyclerView galleryRV,
      @NonNull ShimmerFrameLayout galleryShimmer, @NonNull MaterialToolbar galleryToolbar,
      @NonNull TextView galleryToolbarTitle, @NonNull ImageView noInternetImage,
      @NonNull TextView noInternetText, @NonNull TextView refreshText) {
    this.rootView = rootView;
    this.coverGallery = coverGallery;
    this.galleryAppBar = galleryAppBar;
    this.galleryCancelDelete = galleryCancelDelete;
    this.galleryCoverCardView = galleryCoverCardView;
    this.galleryDeleteImages = galleryDeleteImages;
    this.galleryErrorLayout = galleryErrorLayout;
    this.galleryLayout = galleryLayout;
    this.galleryRV = galleryRV;
    this.galleryShimmer = galleryShimmer;
    this.galleryToolbar = galleryToolbar;
    this.galleryToolbarTitle = galleryToolbarTitle;
    this.noInternetImage = noInternetImage;
    this.noInternetText = noInternetText;
    this.refreshText = refreshText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any ViewGroup and the
    // view stays detached; use the three-argument form to place it inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: the view is added afterward only when asked, so
    // bind always receives the inflated root itself. A true attachToParent with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.gallery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, which decides the id reported when more than one view is
      // absent. id is set before each search, so the exit path below names the view that failed.
      id = R.id.coverGallery;
      ImageView coverGallery = (ImageView) rootView.findViewById(id);
      if (coverGallery == null) {
        break missingId;
      }

      id = R.id.galleryAppBar;
      AppBarLayout galleryAppBar = (AppBarLayout) rootView.findViewById(id);
      if (galleryAppBar == null) {
        break missingId;
      }

      id = R.id.galleryCancelDelete;
      TextView galleryCancelDelete = (TextView) rootView.findViewById(id);
      if (galleryCancelDelete == null) {
        break missingId;
      }

      id = R.id.galleryCoverCardView;
      CardView galleryCoverCardView = (CardView) rootView.findViewById(id);
      if (galleryCoverCardView == null) {
        break missingId;
      }

      id = R.id.galleryDeleteImages;
      MaterialButton galleryDeleteImages = (MaterialButton) rootView.findViewById(id);
      if (galleryDeleteImages == null) {
        break missingId;
      }

      id = R.id.galleryErrorLayout;
      ConstraintLayout galleryErrorLayout = (ConstraintLayout) rootView.findViewById(id);
      if (galleryErrorLayout == null) {
        break missingId;
      }

      id = R.id.galleryLayout;
      ConstraintLayout galleryLayout = (ConstraintLayout) rootView.findViewById(id);
      if (galleryLayout == null) {
        break missingId;
      }

      id = R.id.galleryRV;
      RecyclerView galleryRV = (RecyclerView) rootView.findViewById(id);
      if (galleryRV == null) {
        break missingId;
      }

      id = R.id.galleryShimmer;
      ShimmerFrameLayout galleryShimmer = (ShimmerFrameLayout) rootView.findViewById(id);
      if (galleryShimmer == null) {
        break missingId;
      }

      id = R.id.galleryToolbar;
      MaterialToolbar galleryToolbar = (MaterialToolbar) rootView.findViewById(id);
      if (galleryToolbar == null) {
        break missingId;
      }

      id = R.id.galleryToolbarTitle;
      TextView galleryToolbarTitle = (TextView) rootView.findViewById(id);
      if (galleryToolbarTitle == null) {
        break missingId;
      }

      id = R.id.noInternetImage;
      ImageView noInternetImage = (ImageView) rootView.findViewById(id);
      if (noInternetImage == null) {
        break missingId;
      }

      id = R.id.noInternetText;
      TextView noInternetText = (TextView) rootView.findViewById(id);
      if (noInternetText == null) {
        break missingId;
      }

      id = R.id.refreshText;
      TextView refreshText = (TextView) rootView.findViewById(id);
      if (refreshText == null) {
        break missingId;
      }

      // All fourteen views are present at this point; the root cast requires a ConstraintLayout at
      // the top of gallery_fragment.
      return new GalleryFragmentBinding((ConstraintLayout) rootView, coverGallery, galleryAppBar,
          galleryCancelDelete, galleryCoverCardView, galleryDeleteImages, galleryErrorLayout,
          galleryLayout, galleryRV, galleryShimmer, galleryToolbar, galleryToolbarTitle,
          noInternetImage, noInternetText, refreshText);
    }
    // Turns the numeric id into its resource name, such as one ending in id/galleryRV when the
    // grid is absent. That name goes into a NullPointerException, so the message identifies the
    // layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
