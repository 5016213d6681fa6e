/*
 * Holds typed references to the views of the offer detail layout. inflate builds the layout
 * unattached, adds it to the parent only on request, and hands the root to bind. bind finds seven
 * required children by id and wraps the included top bar in TopBarOfferDetailsBinding. It then
 * returns the instance, or throws with the resource name of the first id it could not find.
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

import com.google.android.material.button.MaterialButton;

public final class FragmentOfferDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonOfferDelete;

  @NonNull
  public final TextView expirationTv;

  @NonNull
  public final TextView offerDetailsTitle;

  @NonNull
  public final TextView offerTvName;

  @NonNull
  public final RecyclerView servicesList;

  @NonNull
  public final TextView servicesTitle;

  /**
   * Holds the binding of the included top bar; bind builds it from the view with id
   * top_bar_list_offer.
   */
  @NonNull
  public final TopBarOfferDetailsBinding topBarListOffer;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentOfferDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonOfferDelete, @NonNull TextView expirationTv,
      @NonNull TextView offerDetailsTitle, @NonNull TextView offerTvName,
      @NonNull RecyclerView servicesList, @NonNull TextView servicesTitle,
      @NonNull TopBarOfferDetailsBinding topBarListOffer) {
    this.rootView = rootView;
    this.buttonOfferDelete = buttonOfferDelete;
    this.expirationTv = expirationTv;
    this.offerDetailsTitle = offerDetailsTitle;
    this.offerTvName = offerTvName;
    this.servicesList = servicesList;
    this.servicesTitle = servicesTitle;
    this.topBarListOffer = topBarListOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.fragment_offer_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still set. For example, a missing services_list leaves id
    // equal to R.id.services_list for the message below.
    missingId: {
      id = R.id.buttonOfferDelete;
      MaterialButton buttonOfferDelete = rootView.findViewById(id);
      if (buttonOfferDelete == null) {
        break missingId;
      }

      id = R.id.expiration_tv;
      TextView expirationTv = rootView.findViewById(id);
      if (expirationTv == null) {
        break missingId;
      }

      id = R.id.offer_details_title;
      TextView offerDetailsTitle = rootView.findViewById(id);
      if (offerDetailsTitle == null) {
        break missingId;
      }

      id = R.id.offer_tv_name;
      TextView offerTvName = rootView.findViewById(id);
      if (offerTvName == null) {
        break missingId;
      }

      id = R.id.services_list;
      RecyclerView servicesList = rootView.findViewById(id);
      if (servicesList == null) {
        break missingId;
      }

      id = R.id.services_title;
      TextView servicesTitle = rootView.findViewById(id);
      if (servicesTitle == null) {
        break missingId;
      }

      id = R.id.top_bar_list_offer;
      // Found as a plain View because it is an included layout's root; its own binding class wraps
      // it next.
      View topBarListOffer = rootView.findViewById(id);
      if (topBarListOffer == null) {
        break missingId;
      }
      TopBarOfferDetailsBinding binding_topBarListOffer = TopBarOfferDetailsBinding.bind(topBarListOffer);

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentOfferDetailBinding((ConstraintLayout) rootView, buttonOfferDelete,
          expirationTv, offerDetailsTitle, offerTvName, servicesList, servicesTitle,
          binding_topBarListOffer);
    }
    // getResourceName turns the numeric id into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
