/*
 * Binds the views of the cities_fragment layout, whose root is a ConstraintLayout, to typed fields
 * so callers can reach them without repeated lookups. Both inflate methods end in bind, and a
 * caller can also hand an already inflated tree to bind directly. bind looks up ten child views by
 * ID in a fixed order. It builds the instance through the private constructor only when all ten
 * are present, so every public field is non-null once an object exists.
 */
package co.garrarex.serviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public final class CitiesFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object bind received, and what getRoot() returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelCityBtn;

  @NonNull
  public final ConstraintLayout citiesErrorLayout;

  @NonNull
  public final RadioGroup citiesRG;

  @NonNull
  public final ShimmerFrameLayout citiesShimmer;

  @NonNull
  public final LinearLayout dialogDataLayout;

  @NonNull
  public final TextView dialogToolbar;

  @NonNull
  public final ImageView noInternetImage;

  @NonNull
  public final TextView noInternetText;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final MaterialButton saveCityBtn;

  private CitiesFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelCityBtn,
      @NonNull ConstraintLayout citiesErrorLayout, @NonNull RadioGroup citiesRG,
      @NonNull ShimmerFrameLayout citiesShimmer, @NonNull LinearLayout dialogDataLayout,
      @NonNull TextView dialogToolbar, @NonNull ImageView noInternetImage,
      @NonNull TextView noInternetText, @NonNull TextView refreshText,
      @NonNull MaterialButton saveCityBtn) {
    this.rootView = rootView;
    this.cancelCityBtn = cancelCityBtn;
    this.citiesErrorLayout = citiesErrorLayout;
    this.citiesRG = citiesRG;
    this.citiesShimmer = citiesShimmer;
    this.dialogDataLayout = dialogDataLayout;
    this.dialogToolbar = dialogToolbar;
    this.noInternetImage = noInternetImage;
    this.noInternetText = noInternetText;
    this.refreshText = refreshText;
    this.saveCityBtn = saveCityBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the caller
    // gets back a detached root and must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here on purpose: the parent only supplies layout parameters. Attaching, when
    // asked, is done by the addView below, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.cities_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitiesFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup, so when a break leaves the block it still names the view
      // that was not found. For example, if citiesRG is absent, the checks for cancelCityBtn and
      // citiesErrorLayout pass, id becomes R.id.citiesRG, the null check breaks out, and no later
      // view is looked up.
      id = R.id.cancelCityBtn;
      TextView cancelCityBtn = rootView.findViewById(id);
      if (cancelCityBtn == null) {
        break missingId;
      }

      id = R.id.citiesErrorLayout;
      ConstraintLayout citiesErrorLayout = rootView.findViewById(id);
      if (citiesErrorLayout == null) {
        break missingId;
      }

      id = R.id.citiesRG;
      RadioGroup citiesRG = rootView.findViewById(id);
      if (citiesRG == null) {
        break missingId;
      }

      id = R.id.citiesShimmer;
      ShimmerFrameLayout citiesShimmer = rootView.findViewById(id);
      if (citiesShimmer == null) {
        break missingId;
      }

      id = R.id.dialogDataLayout;
      LinearLayout dialogDataLayout = rootView.findViewById(id);
      if (dialogDataLayout == null) {
        break missingId;
      }

      id = R.id.dialogToolbar;
      TextView dialogToolbar = rootView.findViewById(id);
      if (dialogToolbar == null) {
        break missingId;
      }

      id = R.id.noInternetImage;
      ImageView noInternetImage = rootView.findViewById(id);
      if (noInternetImage == null) {
        break missingId;
      }

      id = R.id.noInternetText;
      TextView noInternetText = rootView.findViewById(id);
      if (noInternetText == null) {
        break missingId;
      }

      id = R.id.refreshText;
      TextView refreshText = rootView.findViewById(id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.saveCityBtn;
      MaterialButton saveCityBtn = rootView.findViewById(id);
      if (saveCityBtn == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException, and only after all ten lookups have passed.
      return new CitiesFragmentBinding((ConstraintLayout) rootView, cancelCityBtn,
          citiesErrorLayout, citiesRG, citiesShimmer, dialogDataLayout, dialogToolbar,
          noInternetImage, noInternetText, refreshText, saveCityBtn);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
