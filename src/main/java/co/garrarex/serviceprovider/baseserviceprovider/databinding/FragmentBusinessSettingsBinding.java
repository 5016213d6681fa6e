/*
 * Wraps an inflated business-settings layout and holds a typed reference to each required child
 * view. Both inflate overloads end in bind, which looks up every id in a fixed order and stops at
 * the first absent one. If all are found, bind builds the object through the private constructor.
 * A nested top-bar layout is exposed as a TopBarCreateOfferBinding, and the city-selection area is
 * kept as a plain View because its lookup does not narrow the type. Snake_case ids such as
 * business_name surface as camelCase fields such as businessName.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * type.
 */
public final class FragmentBusinessSettingsBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountSettingsAccountAddress;

  @NonNull
  public final TextView accountSettingsAccountAddressLabel;

  @NonNull
  public final TextView accountSettingsAccountCity;

  @NonNull
  public final TextView accountSettingsAccountCityEdit;

  @NonNull
  public final TextView accountSettingsAccountCityLabel;

  @NonNull
  public final TextView accountSettingsAccountName;

  @NonNull
  public final TextView accountSettingsAccountNameLabel;

  @NonNull
  public final TextView accountSettingsAccountWorkingHours;

  @NonNull
  public final TextView accountSettingsAccountWorkingHoursLabel;

  @NonNull
  public final TextView accountSettingsMinimumLimit;

  @NonNull
  public final TextView accountSettingsVat;

  @NonNull
  public final TextView accountSettingsVatLabel;

  @NonNull
  public final ConstraintLayout businessName;

  @NonNull
  public final TextView certificateNumberLabel;

  @NonNull
  public final TextView certificateNumberTitleLabel;

  /**
   * Typed only as View, so callers get no TextView or layout methods without a cast.
   */
  @NonNull
  public final View citySelection;

  @NonNull
  public final RecyclerView ctList;

  @NonNull
  public final TextView myBusinessTitle;

  @NonNull
  public final TextView myBusinessType;

  /**
   * Nested binding for the top bar. Its child views are reached through this object.
   */
  @NonNull
  public final TopBarCreateOfferBinding topBarBusinessSettings;

  /**
   * Called only from bind with lookups that all succeeded, so every stored field is non-null.
   */
  private FragmentBusinessSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountSettingsAccountAddress,
      @NonNull TextView accountSettingsAccountAddressLabel,
      @NonNull TextView accountSettingsAccountCity,
      @NonNull TextView accountSettingsAccountCityEdit,
      @NonNull TextView accountSettingsAccountCityLabel,
      @NonNull TextView accountSettingsAccountName,
      @NonNull TextView accountSettingsAccountNameLabel,
      @NonNull TextView accountSettingsAccountWorkingHours,
      @NonNull TextView accountSettingsAccountWorkingHoursLabel,
      @NonNull TextView accountSettingsMinimumLimit, @NonNull TextView accountSettingsVat,
      @NonNull TextView accountSettingsVatLabel, @NonNull ConstraintLayout businessName,
      @NonNull TextView certificateNumberLabel, @NonNull TextView certificateNumberTitleLabel,
      @NonNull View citySelection, @NonNull RecyclerView ctList, @NonNull TextView myBusinessTitle,
      @NonNull TextView myBusinessType, @NonNull TopBarCreateOfferBinding topBarBusinessSettings) {
    this.rootView = rootView;
    this.accountSettingsAccountAddress = accountSettingsAccountAddress;
    this.accountSettingsAccountAddressLabel = accountSettingsAccountAddressLabel;
    this.accountSettingsAccountCity = accountSettingsAccountCity;
    this.accountSettingsAccountCityEdit = accountSettingsAccountCityEdit;
    this.accountSettingsAccountCityLabel = accountSettingsAccountCityLabel;
    this.accountSettingsAccountName = accountSettingsAccountName;
    this.accountSettingsAccountNameLabel = accountSettingsAccountNameLabel;
    this.accountSettingsAccountWorkingHours = accountSettingsAccountWorkingHours;
    this.accountSettingsAccountWorkingHoursLabel = accountSettingsAccountWorkingHoursLabel;
    this.accountSettingsMinimumLimit = accountSettingsMinimumLimit;
    this.accountSettingsVat = accountSettingsVat;
    this.accountSettingsVatLabel = accountSettingsVatLabel;
    this.businessName = businessName;
    this.certificateNumberLabel = certificateNumberLabel;
    this.certificateNumberTitleLabel = certificateNumberTitleLabel;
    this.citySelection = citySelection;
    this.ctList = ctList;
    this.myBusinessTitle = myBusinessTitle;
    this.myBusinessType = myBusinessType;
    this.topBarBusinessSettings = topBarBusinessSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no parent layout parameters and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root even when a
    // parent is given. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_business_settings, parent, false);
    // A true flag with a null parent cannot be attached, so callers must pass a parent whenever
    // they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so the fields refer to the views now in the hierarchy.
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accountSettingsAccountAddress;
      TextView accountSettingsAccountAddress = rootView.findViewById(id);
      if (accountSettingsAccountAddress == null) {
        break missingId;
      }

      id = R.id.accountSettingsAccountAddressLabel;
      TextView accountSettingsAccountAddressLabel = rootView.findViewById(id);
      if (accountSettingsAccountAddressLabel == null) {
        break missingId;
      }

      id = R.id.accountSettingsAccountCity;
      TextView accountSettingsAccountCity = rootView.findViewById(id);
      if (accountSettingsAccountCity == null) {
        break missingId;
      }

      id = R.id.accountSettingsAccountCityEdit;
      TextView accountSettingsAccountCityEdit = rootView.findViewById(id);
      if (accountSettingsAccountCityEdit == null) {
        break missingId;
      }

      id = R.id.accountSettingsAccountCityLabel;
      TextView accountSettingsAccountCityLabel = rootView.findViewById(id);
      if (accountSettingsAccountCityLabel == null) {
        break missingId;
      }

      id = R.id.accountSettingsAccountName;
      TextView accountSettingsAccountName = rootView.findViewById(id);
      if (accountSettingsAccountName == null) {
        break missingId;
      }

      id = R.id.accountSettingsAccountNameLabel;
      TextView accountSettingsAccountNameLabel = rootView.findViewById(id);
      if (accountSettingsAccountNameLabel == null) {
        break missingId;
      }

      id = R.id.accountSettingsAccountWorkingHours;
      TextView accountSettingsAccountWorkingHours = rootView.findViewById(id);
      if (accountSettingsAccountWorkingHours == null) {
        break missingId;
      }

      id = R.id.accountSettingsAccountWorkingHoursLabel;
      TextView accountSettingsAccountWorkingHoursLabel = rootView.findViewById(id);
      if (accountSettingsAccountWorkingHoursLabel == null) {
        break missingId;
      }

      id = R.id.accountSettingsMinimumLimit;
      TextView accountSettingsMinimumLimit = rootView.findViewById(id);
      if (accountSettingsMinimumLimit == null) {
        break missingId;
      }

      id = R.id.accountSettingsVat;
      TextView accountSettingsVat = rootView.findViewById(id);
      if (accountSettingsVat == null) {
        break missingId;
      }

      id = R.id.accountSettingsVatLabel;
      TextView accountSettingsVatLabel = rootView.findViewById(id);
      if (accountSettingsVatLabel == null) {
        break missingId;
      }

      // The id uses snake_case while the field uses camelCase, so a search for the field name will
      // not find the id in the layout.
      id = R.id.business_name;
      ConstraintLayout businessName = rootView.findViewById(id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.certificateNumberLabel;
      TextView certificateNumberLabel = rootView.findViewById(id);
      if (certificateNumberLabel == null) {
        break missingId;
      }

      id = R.id.certificateNumberTitleLabel;
      TextView certificateNumberTitleLabel = rootView.findViewById(id);
      if (certificateNumberTitleLabel == null) {
        break missingId;
      }

      // Stored as View with no narrower type, so any view class at this id passes the lookup.
      id = R.id.city_selection;
      View citySelection = rootView.findViewById(id);
      if (citySelection == null) {
        break missingId;
      }

      id = R.id.ct_list;
      RecyclerView ctList = rootView.findViewById(id);
      if (ctList == null) {
        break missingId;
      }

      id = R.id.my_business_title;
      TextView myBusinessTitle = rootView.findViewById(id);
      if (myBusinessTitle == null) {
        break missingId;
      }

      id = R.id.my_business_type;
      TextView myBusinessType = rootView.findViewById(id);
      if (myBusinessType == null) {
        break missingId;
      }

      id = R.id.top_bar_business_settings;
      // Looked up as a plain View first, so a missing top bar is reported with this layout's id
      // before the nested binding is built.
      View topBarBusinessSettings = rootView.findViewById(id);
      if (topBarBusinessSettings == null) {
        break missingId;
      }
      // Runs only after the top-bar view is confirmed present, and wraps it for the
      // topBarBusinessSettings field.
      TopBarCreateOfferBinding binding_topBarBusinessSettings = TopBarCreateOfferBinding.bind(topBarBusinessSettings);

      // The root is cast without a check, so a root that is not a ConstraintLayout raises
      // ClassCastException rather than the missing-view error below.
      return new FragmentBusinessSettingsBinding((ConstraintLayout) rootView,
          accountSettingsAccountAddress, accountSettingsAccountAddressLabel,
          accountSettingsAccountCity, accountSettingsAccountCityEdit,
          accountSettingsAccountCityLabel, accountSettingsAccountName,
          accountSettingsAccountNameLabel, accountSettingsAccountWorkingHours,
          accountSettingsAccountWorkingHoursLabel, accountSettingsMinimumLimit,
          accountSettingsVat, accountSettingsVatLabel, businessName, certificateNumberLabel,
          certificateNumberTitleLabel, citySelection, ctList, myBusinessTitle, myBusinessType,
          binding_topBarBusinessSettings);
    }
    // Reached only by a break, so id is the first missing view's id. Converting it to its resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once when the layout lacks an expected view, naming its id, rather than returning a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
