/*
 * Binds the views of the account_settings_fragment layout to typed, final fields so callers can
 * reach each one without doing their own lookups. An instance comes from one of the two inflate
 * methods, which build the layout and hand its root to bind, or from bind called directly on a
 * root the caller already has. bind looks up every required ID under that root in a fixed order
 * and constructs the object only when all of them are present. Otherwise it throws an exception
 * naming the first missing ID. The image container is exposed as a nested ShowImageBinding rather
 * than as a raw view.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class AccountSettingsFragmentBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind casts the root it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before any object
   * is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout accountSettingsAppBar;

  @NonNull
  public final TextView accountSettingsImages;

  @NonNull
  public final TextView accountSettingsImagesBody;

  @NonNull
  public final TextView accountSettingsPasswordBody;

  @NonNull
  public final TextView accountSettingsPasswordTitle;

  @NonNull
  public final TextView accountSettingsTitle;

  @NonNull
  public final MaterialToolbar accountSettingsToolbar;

  @NonNull
  public final TextView accountSettingsToolbarTitle;

  @NonNull
  public final EditText arNameEdt;

  @NonNull
  public final ImageView coverGallery;

  @NonNull
  public final MaterialButton editAccountPasswordBtn;

  @NonNull
  public final MaterialButton editAccountSettingsBtn;

  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final TextView galleryCancelDelete;

  @NonNull
  public final CardView galleryCoverCardView;

  @NonNull
  public final MaterialButton galleryDeleteImages;

  @NonNull
  public final RecyclerView galleryRV;

  /**
   * Nested binding built by ShowImageBinding.bind from the view with ID image_container, so that
   * view's own children are reached through this object rather than through rootView.
   */
  @NonNull
  public final ShowImageBinding imageContainer;

  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final EditText phoneEdt;

  /**
   * Stores the looked-up views unchanged and does no null checks of its own. It relies on bind,
   * its only caller, having already rejected any missing view.
   */
  private AccountSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout accountSettingsAppBar, @NonNull TextView accountSettingsImages,
      @NonNull TextView accountSettingsImagesBody, @NonNull TextView accountSettingsPasswordBody,
      @NonNull TextView accountSettingsPasswordTitle, @NonNull TextView accountSettingsTitle,
      @NonNull MaterialToolbar accountSettingsToolbar, @NonNull TextView accountSettingsToolbarTitle,
      @NonNull EditText arNameEdt, @NonNull ImageView coverGallery,
      @NonNull MaterialButton editAccountPasswordBtn, @NonNull MaterialButton editAccountSettingsBtn,
      @NonNull EditText emailEdt, @NonNull TextView galleryCancelDelete,
      @NonNull CardView galleryCoverCardView, @NonNull MaterialButton galleryDeleteImages,
      @NonNull RecyclerView galleryRV, @NonNull ShowImageBinding imageContainer,
      @NonNull EditText nameEdt, @NonNull EditText phoneEdt) {
    this.rootView = rootView;
    this.accountSettingsAppBar = accountSettingsAppBar;
    this.accountSettingsImages = accountSettingsImages;
    this.accountSettingsImagesBody = accountSettingsImagesBody;
    this.accountSettingsPasswordBody = accountSettingsPasswordBody;
    this.accountSettingsPasswordTitle = accountSettingsPasswordTitle;
    this.accountSettingsTitle = accountSettingsTitle;
    this.accountSettingsToolbar = accountSettingsToolbar;
    this.accountSettingsToolbarTitle = accountSettingsToolbarTitle;
    this.arNameEdt = arNameEdt;
    this.coverGallery = coverGallery;
    this.editAccountPasswordBtn = editAccountPasswordBtn;
    this.editAccountSettingsBtn = editAccountSettingsBtn;
    this.emailEdt = emailEdt;
    this.galleryCancelDelete = galleryCancelDelete;
    this.galleryCoverCardView = galleryCoverCardView;
    this.galleryDeleteImages = galleryDeleteImages;
    this.galleryRV = galleryRV;
    this.imageContainer = imageContainer;
    this.nameEdt = nameEdt;
    this.phoneEdt = phoneEdt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the inflater has no
    // parent from which to derive layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when parent is given, so the inflater can size the
    // root for parent without adding it. The call therefore returns the layout's own root rather
    // than parent. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.account_settings_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSettingsFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed.
    int id;
    // Each step sets id before calling findViewById, which searches rootView and its descendants.
    // The first null result breaks out of the block, so later IDs are never checked and only the
    // first missing one is reported. For example, if email_edt is absent, id equals R.id.email_edt
    // at the break and the message names it.
    missingId: {
      id = R.id.accountSettingsAppBar;
      AppBarLayout accountSettingsAppBar = rootView.findViewById(id);
      if (accountSettingsAppBar == null) {
        break missingId;
      }

      id = R.id.accountSettingsImages;
      TextView accountSettingsImages = rootView.findViewById(id);
      if (accountSettingsImages == null) {
        break missingId;
      }

      id = R.id.accountSettingsImagesBody;
      TextView accountSettingsImagesBody = rootView.findViewById(id);
      if (accountSettingsImagesBody == null) {
        break missingId;
      }

      id = R.id.accountSettingsPasswordBody;
      TextView accountSettingsPasswordBody = rootView.findViewById(id);
      if (accountSettingsPasswordBody == null) {
        break missingId;
      }

      id = R.id.accountSettingsPasswordTitle;
      TextView accountSettingsPasswordTitle = rootView.findViewById(id);
      if (accountSettingsPasswordTitle == null) {
        break missingId;
      }

      id = R.id.accountSettingsTitle;
      TextView accountSettingsTitle = rootView.findViewById(id);
      if (accountSettingsTitle == null) {
        break missingId;
      }

      id = R.id.accountSettingsToolbar;
      MaterialToolbar accountSettingsToolbar = rootView.findViewById(id);
      if (accountSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.accountSettingsToolbarTitle;
      TextView accountSettingsToolbarTitle = rootView.findViewById(id);
      if (accountSettingsToolbarTitle == null) {
        break missingId;
      }

      id = R.id.ar_name_edt;
      EditText arNameEdt = rootView.findViewById(id);
      if (arNameEdt == null) {
        break missingId;
      }

      id = R.id.coverGallery;
      ImageView coverGallery = rootView.findViewById(id);
      if (coverGallery == null) {
        break missingId;
      }

      id = R.id.editAccountPasswordBtn;
      MaterialButton editAccountPasswordBtn = rootView.findViewById(id);
      if (editAccountPasswordBtn == null) {
        break missingId;
      }

      id = R.id.editAccountSettingsBtn;
      MaterialButton editAccountSettingsBtn = rootView.findViewById(id);
      if (editAccountSettingsBtn == null) {
        break missingId;
      }

      id = R.id.email_edt;
      EditText emailEdt = rootView.findViewById(id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.galleryCancelDelete;
      TextView galleryCancelDelete = rootView.findViewById(id);
      if (galleryCancelDelete == null) {
        break missingId;
      }

      id = R.id.galleryCoverCardView;
      CardView galleryCoverCardView = rootView.findViewById(id);
      if (galleryCoverCardView == null) {
        break missingId;
      }

      id = R.id.galleryDeleteImages;
      MaterialButton galleryDeleteImages = rootView.findViewById(id);
      if (galleryDeleteImages == null) {
        break missingId;
      }

      id = R.id.galleryRV;
      RecyclerView galleryRV = rootView.findViewById(id);
      if (galleryRV == null) {
        break missingId;
      }

      id = R.id.image_container;
      View imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }
      // Runs only after image_container was found, so ShowImageBinding.bind never receives null
      // from this method.
      ShowImageBinding binding_imageContainer = ShowImageBinding.bind(imageContainer);

      id = R.id.name_edt;
      EditText nameEdt = rootView.findViewById(id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.phone_edt;
      EditText phoneEdt = rootView.findViewById(id);
      if (phoneEdt == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, which is what keeps all the @NonNull
      // fields truly non-null.
      return new AccountSettingsFragmentBinding((ConstraintLayout) rootView, accountSettingsAppBar,
          accountSettingsImages, accountSettingsImagesBody, accountSettingsPasswordBody,
          accountSettingsPasswordTitle, accountSettingsTitle, accountSettingsToolbar,
          accountSettingsToolbarTitle, arNameEdt, coverGallery, editAccountPasswordBtn,
          editAccountSettingsBtn, emailEdt, galleryCancelDelete, galleryCoverCardView,
          galleryDeleteImages, galleryRV, binding_imageContainer, nameEdt, phoneEdt);
    }
    // Converts the numeric ID into its full resource name, in package:id/entry form, so the
    // message shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partially bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
