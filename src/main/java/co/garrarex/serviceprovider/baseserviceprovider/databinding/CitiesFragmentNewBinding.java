/*
 * Binds the cities_fragment_new layout to the same fourteen public final fields as
 * CitiesFragmentBinding, looked up by the same ids in the same order. The two classes differ only
 * in their name and in the layout resource they inflate. inflate builds the tree and delegates to
 * bind, which collects each child through findViewById. bind returns a binding only when nothing
 * is missing and otherwise throws a NullPointerException naming the first absent id. Code written
 * against one of the two cities bindings can read the other's fields by the same names, but the
 * types are unrelated apart from ViewBinding.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public final class CitiesFragmentNewBinding implements ViewBinding {
  /**
   * Private top-level view; callers obtain it through getRoot, for example to return it as a
   * fragment's content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout citiesErrorLayout;

  @NonNull
  public final RadioGroup citiesRG;

  /**
   * Must be a ShimmerFrameLayout in the layout, because bind casts the found view to this class.
   */
  @NonNull
  public final ShimmerFrameLayout citiesShimmer;

  /**
   * Looked up as R.id.city_image; like selectCityBody, selectCityTitle and topBarCitiesSettings,
   * the field name is a camel-cased form of a snake_case id.
   */
  @NonNull
  public final ImageView cityImage;

  @NonNull
  public final LinearLayout dialogDataLayout;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView noInternetImage;

  @NonNull
  public final TextView noInternetText;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final MaterialButton saveCityBtn;

  @NonNull
  public final TextView selectCityBody;

  @NonNull
  public final TextView selectCityTitle;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final FrameLayout topBarCitiesSettings;

  /**
   * Private so that the only way in is bind, which has already rejected every null view before
   * calling this.
   */
  private CitiesFragmentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout citiesErrorLayout, @NonNull RadioGroup citiesRG,
      @NonNull ShimmerFrameLayout citiesShimmer, @NonNull ImageView cityImage,
      @NonNull LinearLayout dialogDataLayout, @NonNull ImageView imageViewClose,
      @NonNull ImageView noInternetImage, @NonNull TextView noInternetText,
      @NonNull TextView refreshText, @NonNull MaterialButton saveCityBtn,
      @NonNull TextView selectCityBody, @NonNull TextView selectCityTitle,
      @NonNull TextView titleTextView, @NonNull FrameLayout topBarCitiesSettings) {
    this.rootView = rootView;
    this.citiesErrorLayout = citiesErrorLayout;
    this.citiesRG = citiesRG;
    this.citiesShimmer = citiesShimmer;
    this.cityImage = cityImage;
    this.dialogDataLayout = dialogDataLayout;
    this.imageViewClose = imageViewClose;
    this.noInternetImage = noInternetImage;
    this.noInternetText = noInternetText;
    this.refreshText = refreshText;
    this.saveCityBtn = saveCityBtn;
    this.selectCityBody = selectCityBody;
    this.selectCityTitle = selectCityTitle;
    this.titleTextView = titleTextView;
    this.topBarCitiesSettings = topBarCitiesSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitiesFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitiesFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and the manual addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.cities_fragment_new, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitiesFragmentNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Each lookup writes its id before searching, so when a null result breaks out of this block,
    // id names exactly the view that was missing.
    missingId: {
      id = R.id.citiesErrorLayout;
      ConstraintLayout citiesErrorLayout = (ConstraintLayout) rootView.findViewById(id);
      if (citiesErrorLayout == null) {
        break missingId;
      }

      id = R.id.citiesRG;
      // The cast throws ClassCastException if the layout puts a different widget type at this id,
      // which is a separate failure from a missing view.
      RadioGroup citiesRG = (RadioGroup) rootView.findViewById(id);
      if (citiesRG == null) {
        break missingId;
      }

      id = R.id.citiesShimmer;
      ShimmerFrameLayout citiesShimmer = (ShimmerFrameLayout) rootView.findViewById(id);
      if (citiesShimmer == null) {
        break missingId;
      }

      id = R.id.city_image;
      ImageView cityImage = (ImageView) rootView.findViewById(id);
      if (cityImage == null) {
        break missingId;
      }

      id = R.id.dialogDataLayout;
      LinearLayout dialogDataLayout = (LinearLayout) rootView.findViewById(id);
      if (dialogDataLayout == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = (ImageView) rootView.findViewById(id);
      if (imageViewClose == null) {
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

      id = R.id.saveCityBtn;
      MaterialButton saveCityBtn = (MaterialButton) rootView.findViewById(id);
      if (saveCityBtn == null) {
        break missingId;
      }

      id = R.id.select_city_body;
      TextView selectCityBody = (TextView) rootView.findViewById(id);
      if (selectCityBody == null) {
        break missingId;
      }

      id = R.id.select_city_title;
      TextView selectCityTitle = (TextView) rootView.findViewById(id);
      if (selectCityTitle == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.top_bar_cities_settings;
      FrameLayout topBarCitiesSettings = (FrameLayout) rootView.findViewById(id);
      if (topBarCitiesSettings == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups succeed; the root cast requires
      // cities_fragment_new to have a ConstraintLayout at its top.
      return new CitiesFragmentNewBinding((ConstraintLayout) rootView, citiesErrorLayout, citiesRG,
          citiesShimmer, cityImage, dialogDataLayout, imageViewClose, noInternetImage,
          noInternetText, refreshText, saveCityBtn, selectCityBody, selectCityTitle, titleTextView,
          topBarCitiesSettings);
    }
    // For example a layout without saveCityBtn leaves id at R.id.saveCityBtn, and getResourceName
    // turns that into the name, of the form package:id/saveCityBtn, that ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
