/*
 * Binds the views of the add_address_fragment layout, including a map container and several nested
 * ConstraintLayouts, to typed, final fields. Callers get an instance through inflate, which builds
 * the layout and passes its root to bind, or by calling bind on a root they already hold. bind
 * resolves every required ID in one fixed order and builds the object only if none is missing. On
 * the first absent view it throws with that view's resource name. Nothing is looked up again
 * later, so the fields keep the views that were present when bind ran.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class AddAddressFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, so getRoot returns the same instance the
   * caller inflated or supplied.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout addAddressAppBar;

  @NonNull
  public final MaterialToolbar addAddressToolbar;

  @NonNull
  public final TextView addAddressToolbarTitle;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final MaterialButton allowLocationAccessMBtn;

  /**
   * A ConstraintLayout found by ID below the root. It is a separate view from rootView, as are
   * locationPermissionCL and selectedLocationCL.
   */
  @NonNull
  public final ConstraintLayout currentLocationOnMapCL;

  @NonNull
  public final MaterialButton denyLocationAccessMBtn;

  @NonNull
  public final ImageView goToCurrentLocationImgV;

  @NonNull
  public final TextView locationMessageLabelTV;

  @NonNull
  public final ConstraintLayout locationPermissionCL;

  @NonNull
  public final ImageView locationPermissionIconImgV;

  @NonNull
  public final TextView locationPermissionLabelTV;

  /**
   * Typed as a FrameLayout, so here it is only a container view and not a Fragment object. This
   * class never adds anything to it.
   */
  @NonNull
  public final FrameLayout mapFragment;

  @NonNull
  public final MaterialButton saveSelectedLocationMBtn;

  @NonNull
  public final CardView searchAddressesCV;

  @NonNull
  public final ConstraintLayout selectedLocationCL;

  /**
   * Private, so bind is the only way to create an instance. It assigns each view as given and
   * leaves all checking to bind.
   */
  private AddAddressFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout addAddressAppBar, @NonNull MaterialToolbar addAddressToolbar,
      @NonNull TextView addAddressToolbarTitle, @NonNull TextView addressTV,
      @NonNull MaterialButton allowLocationAccessMBtn,
      @NonNull ConstraintLayout currentLocationOnMapCL,
      @NonNull MaterialButton denyLocationAccessMBtn, @NonNull ImageView goToCurrentLocationImgV,
      @NonNull TextView locationMessageLabelTV, @NonNull ConstraintLayout locationPermissionCL,
      @NonNull ImageView locationPermissionIconImgV, @NonNull TextView locationPermissionLabelTV,
      @NonNull FrameLayout mapFragment, @NonNull MaterialButton saveSelectedLocationMBtn,
      @NonNull CardView searchAddressesCV, @NonNull ConstraintLayout selectedLocationCL) {
    this.rootView = rootView;
    this.addAddressAppBar = addAddressAppBar;
    this.addAddressToolbar = addAddressToolbar;
    this.addAddressToolbarTitle = addAddressToolbarTitle;
    this.addressTV = addressTV;
    this.allowLocationAccessMBtn = allowLocationAccessMBtn;
    this.currentLocationOnMapCL = currentLocationOnMapCL;
    this.denyLocationAccessMBtn = denyLocationAccessMBtn;
    this.goToCurrentLocationImgV = goToCurrentLocationImgV;
    this.locationMessageLabelTV = locationMessageLabelTV;
    this.locationPermissionCL = locationPermissionCL;
    this.locationPermissionIconImgV = locationPermissionIconImgV;
    this.locationPermissionLabelTV = locationPermissionLabelTV;
    this.mapFragment = mapFragment;
    this.saveSelectedLocationMBtn = saveSelectedLocationMBtn;
    this.searchAddressesCV = searchAddressesCV;
    this.selectedLocationCL = selectedLocationCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached root without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root even when
    // parent is non-null. The parent still lets the inflater create suitable layout parameters.
    View root = inflater.inflate(R.layout.add_address_fragment, parent, false);
    if (attachToParent) {
      // Attaching is a separate step, and it needs a non-null parent whenever attachToParent is
      // true; otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAddressFragmentBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break and can be named
    // afterwards.
    int id;
    // The lookup order is the order of the checks below. If both addressTV and mapFragment were
    // absent, id would still be R.id.addressTV at the break, because mapFragment is never reached.
    missingId: {
      id = R.id.addAddressAppBar;
      AppBarLayout addAddressAppBar = rootView.findViewById(id);
      if (addAddressAppBar == null) {
        break missingId;
      }

      id = R.id.addAddressToolbar;
      MaterialToolbar addAddressToolbar = rootView.findViewById(id);
      if (addAddressToolbar == null) {
        break missingId;
      }

      id = R.id.addAddressToolbarTitle;
      TextView addAddressToolbarTitle = rootView.findViewById(id);
      if (addAddressToolbarTitle == null) {
        break missingId;
      }

      id = R.id.addressTV;
      TextView addressTV = rootView.findViewById(id);
      if (addressTV == null) {
        break missingId;
      }

      id = R.id.allowLocationAccessMBtn;
      MaterialButton allowLocationAccessMBtn = rootView.findViewById(id);
      if (allowLocationAccessMBtn == null) {
        break missingId;
      }

      id = R.id.currentLocationOnMapCL;
      ConstraintLayout currentLocationOnMapCL = rootView.findViewById(id);
      if (currentLocationOnMapCL == null) {
        break missingId;
      }

      id = R.id.denyLocationAccessMBtn;
      MaterialButton denyLocationAccessMBtn = rootView.findViewById(id);
      if (denyLocationAccessMBtn == null) {
        break missingId;
      }

      id = R.id.goToCurrentLocationImgV;
      ImageView goToCurrentLocationImgV = rootView.findViewById(id);
      if (goToCurrentLocationImgV == null) {
        break missingId;
      }

      id = R.id.locationMessageLabelTV;
      TextView locationMessageLabelTV = rootView.findViewById(id);
      if (locationMessageLabelTV == null) {
        break missingId;
      }

      id = R.id.locationPermissionCL;
      ConstraintLayout locationPermissionCL = rootView.findViewById(id);
      if (locationPermissionCL == null) {
        break missingId;
      }

      id = R.id.locationPermissionIconImgV;
      ImageView locationPermissionIconImgV = rootView.findViewById(id);
      if (locationPermissionIconImgV == null) {
        break missingId;
      }

      id = R.id.locationPermissionLabelTV;
      TextView locationPermissionLabelTV = rootView.findViewById(id);
      if (locationPermissionLabelTV == null) {
        break missingId;
      }

      id = R.id.mapFragment;
      FrameLayout mapFragment = rootView.findViewById(id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.saveSelectedLocationMBtn;
      MaterialButton saveSelectedLocationMBtn = rootView.findViewById(id);
      if (saveSelectedLocationMBtn == null) {
        break missingId;
      }

      id = R.id.searchAddressesCV;
      CardView searchAddressesCV = rootView.findViewById(id);
      if (searchAddressesCV == null) {
        break missingId;
      }

      id = R.id.selectedLocationCL;
      ConstraintLayout selectedLocationCL = rootView.findViewById(id);
      if (selectedLocationCL == null) {
        break missingId;
      }

      // Only reachable after every findViewById above returned non-null. The cast fails with
      // ClassCastException if rootView is not a ConstraintLayout.
      return new AddAddressFragmentBinding((ConstraintLayout) rootView, addAddressAppBar,
          addAddressToolbar, addAddressToolbarTitle, addressTV, allowLocationAccessMBtn,
          currentLocationOnMapCL, denyLocationAccessMBtn, goToCurrentLocationImgV,
          locationMessageLabelTV, locationPermissionCL, locationPermissionIconImgV,
          locationPermissionLabelTV, mapFragment, saveSelectedLocationMBtn, searchAddressesCV,
          selectedLocationCL);
    }
    // Builds the error text from the resource name of the failing ID, for example one ending in
    // id/selectedLocationCL, instead of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a required view that is absent. No binding object exists
    // afterwards, so no field can be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
