/*
 * Binds the views of the add_booking_address_fragment layout to typed, final fields, among them a
 * top bar card, a RecyclerView, a map container and a save button. inflate builds the layout and
 * forwards its root to bind, and bind can also be called directly on an existing root. bind
 * resolves each required ID in order and constructs the object only if all are found; otherwise it
 * throws naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.button.MaterialButton;

public final class AddBookingAddressFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addBookingAddressTopBar;

  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final RecyclerView chairsRecyclerView;

  @NonNull
  public final ImageView goToCurrentLocationImgV;

  /**
   * A plain FrameLayout container; this class holds only the reference and adds no content to it.
   */
  @NonNull
  public final FrameLayout mapFL;

  @NonNull
  public final CardView placesAutocompleteCV;

  @NonNull
  public final MaterialButton saveSelectedLocationBtn;

  @NonNull
  public final TextView selectedAddressTV;

  @NonNull
  public final ConstraintLayout selectedLocationCL;

  /**
   * Reached only from bind, after every view was found, so the assignments need no checks.
   */
  private AddBookingAddressFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addBookingAddressTopBar, @NonNull ImageView arrowBackImgV,
      @NonNull RecyclerView chairsRecyclerView, @NonNull ImageView goToCurrentLocationImgV,
      @NonNull FrameLayout mapFL, @NonNull CardView placesAutocompleteCV,
      @NonNull MaterialButton saveSelectedLocationBtn, @NonNull TextView selectedAddressTV,
      @NonNull ConstraintLayout selectedLocationCL) {
    this.rootView = rootView;
    this.addBookingAddressTopBar = addBookingAddressTopBar;
    this.arrowBackImgV = arrowBackImgV;
    this.chairsRecyclerView = chairsRecyclerView;
    this.goToCurrentLocationImgV = goToCurrentLocationImgV;
    this.mapFL = mapFL;
    this.placesAutocompleteCV = placesAutocompleteCV;
    this.saveSelectedLocationBtn = saveSelectedLocationBtn;
    this.selectedAddressTV = selectedAddressTV;
    this.selectedLocationCL = selectedLocationCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBookingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBookingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, so the returned view is the layout root
    // itself; adding it to parent happens below, and only when asked.
    View root = inflater.inflate(R.layout.add_booking_address_fragment, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBookingAddressFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id on the first view that was not found and
    // later views go unchecked.
    missingId: {
      id = R.id.addBookingAddressTopBar;
      CardView addBookingAddressTopBar = rootView.findViewById(id);
      if (addBookingAddressTopBar == null) {
        break missingId;
      }

      id = R.id.arrowBackImgV;
      ImageView arrowBackImgV = rootView.findViewById(id);
      if (arrowBackImgV == null) {
        break missingId;
      }

      id = R.id.chairsRecyclerView;
      RecyclerView chairsRecyclerView = rootView.findViewById(id);
      if (chairsRecyclerView == null) {
        break missingId;
      }

      id = R.id.goToCurrentLocationImgV;
      ImageView goToCurrentLocationImgV = rootView.findViewById(id);
      if (goToCurrentLocationImgV == null) {
        break missingId;
      }

      id = R.id.mapFL;
      FrameLayout mapFL = rootView.findViewById(id);
      if (mapFL == null) {
        break missingId;
      }

      id = R.id.placesAutocompleteCV;
      CardView placesAutocompleteCV = rootView.findViewById(id);
      if (placesAutocompleteCV == null) {
        break missingId;
      }

      id = R.id.saveSelectedLocationBtn;
      MaterialButton saveSelectedLocationBtn = rootView.findViewById(id);
      if (saveSelectedLocationBtn == null) {
        break missingId;
      }

      id = R.id.selectedAddressTV;
      TextView selectedAddressTV = rootView.findViewById(id);
      if (selectedAddressTV == null) {
        break missingId;
      }

      id = R.id.selectedLocationCL;
      ConstraintLayout selectedLocationCL = rootView.findViewById(id);
      if (selectedLocationCL == null) {
        break missingId;
      }

      // Built only when all nine lookups succeeded; the root must itself be a ConstraintLayout for
      // the cast to pass.
      return new AddBookingAddressFragmentBinding((ConstraintLayout) rootView,
          addBookingAddressTopBar, arrowBackImgV, chairsRecyclerView, goToCurrentLocationImgV, mapFL,
          placesAutocompleteCV, saveSelectedLocationBtn, selectedAddressTV, selectedLocationCL);
    }
    // Turns the failing ID into its resource name so the exception message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
