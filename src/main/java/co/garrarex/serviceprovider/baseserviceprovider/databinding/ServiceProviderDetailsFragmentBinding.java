/*
 * Wraps the inflated service_provider_details_fragment layout and gives typed references to nine
 * of its views through final fields. Both inflate methods build the view tree and pass it to bind,
 * and callers holding an already inflated root can call bind directly. bind looks each view up
 * once, so an instance only exists after every view was found; a layout lacking any listed id
 * fails with an exception naming that id instead of leaving a null field.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class ServiceProviderDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final CardView card;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SearchView searchServices;

  @NonNull
  public final TextView serviceNameTV;

  @NonNull
  public final CardView serviceProviderDetailsTopBar;

  @NonNull
  public final RecyclerView servicesRV;

  @NonNull
  public final TextView txtAtHome;

  @NonNull
  public final TextView txtAtSalon;

  private ServiceProviderDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackImgV, @NonNull CardView card, @NonNull Guideline guideline,
      @NonNull SearchView searchServices, @NonNull TextView serviceNameTV,
      @NonNull CardView serviceProviderDetailsTopBar, @NonNull RecyclerView servicesRV,
      @NonNull TextView txtAtHome, @NonNull TextView txtAtSalon) {
    this.rootView = rootView;
    this.arrowBackImgV = arrowBackImgV;
    this.card = card;
    this.guideline = guideline;
    this.searchServices = searchServices;
    this.serviceNameTV = serviceNameTV;
    this.serviceProviderDetailsTopBar = serviceProviderDetailsTopBar;
    this.servicesRV = servicesRV;
    this.txtAtHome = txtAtHome;
    this.txtAtSalon = txtAtSalon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ServiceProviderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceProviderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach is
    // always false here and done separately below.
    View root = inflater.inflate(R.layout.service_provider_details_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceProviderDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a null result breaks out with id naming exactly that
    // view; with two views missing, the one listed first here is reported.
    missingId: {
      id = R.id.arrowBackImgV;
      ImageView arrowBackImgV = rootView.findViewById(id);
      if (arrowBackImgV == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // The view is looked up by search_services but stored in searchServices.
      id = R.id.search_services;
      SearchView searchServices = rootView.findViewById(id);
      if (searchServices == null) {
        break missingId;
      }

      id = R.id.serviceNameTV;
      TextView serviceNameTV = rootView.findViewById(id);
      if (serviceNameTV == null) {
        break missingId;
      }

      id = R.id.serviceProviderDetailsTopBar;
      CardView serviceProviderDetailsTopBar = rootView.findViewById(id);
      if (serviceProviderDetailsTopBar == null) {
        break missingId;
      }

      id = R.id.servicesRV;
      RecyclerView servicesRV = rootView.findViewById(id);
      if (servicesRV == null) {
        break missingId;
      }

      id = R.id.txtAtHome;
      TextView txtAtHome = rootView.findViewById(id);
      if (txtAtHome == null) {
        break missingId;
      }

      id = R.id.txtAtSalon;
      TextView txtAtSalon = rootView.findViewById(id);
      if (txtAtSalon == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all nine views were found.
      return new ServiceProviderDetailsFragmentBinding((ConstraintLayout) rootView, arrowBackImgV,
          card, guideline, searchServices, serviceNameTV, serviceProviderDetailsTopBar, servicesRV,
          txtAtHome, txtAtSalon);
    }
    // Reached only through a break; for example, if servicesRV is absent after the first six views
    // were found, the message names servicesRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
