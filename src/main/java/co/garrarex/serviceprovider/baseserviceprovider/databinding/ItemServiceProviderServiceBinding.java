/*
 * Holds direct references to the views of the item_service_provider_service row layout and carries
 * no bound variables. inflate creates the row and passes it to bind, which finds each of the
 * eleven child views by id and builds the holder. No content is written to the views here. getRoot
 * returns the ConstraintLayout the row was built on.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

/**
 * A view binding class for the layout R.layout.item_service_provider_service.
 *
 * <p>In order to get an instance of this class use {@link #inflate} method.
 */
public final class ItemServiceProviderServiceBinding implements ViewBinding {
  /**
   * The row's root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBookService;

  /**
   * Typed as a plain View, so the layout may use any view class for it. The other fields must be
   * TextView instances, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView dividerFirst;

  @NonNull
  public final TextView dividerSecond;

  @NonNull
  public final TextView txtAppointmentType;

  @NonNull
  public final TextView txtOfferExpiryDate;

  @NonNull
  public final TextView txtOfferExpiryPercentage;

  @NonNull
  public final TextView txtOldPrice;

  @NonNull
  public final TextView txtQueueType;

  @NonNull
  public final TextView txtServiceDuration;

  @NonNull
  public final TextView txtServiceName;

  private ItemServiceProviderServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBookService, @NonNull View divider, @NonNull TextView dividerFirst,
      @NonNull TextView dividerSecond, @NonNull TextView txtAppointmentType,
      @NonNull TextView txtOfferExpiryDate, @NonNull TextView txtOfferExpiryPercentage,
      @NonNull TextView txtOldPrice, @NonNull TextView txtQueueType,
      @NonNull TextView txtServiceDuration, @NonNull TextView txtServiceName) {
    this.rootView = rootView;
    this.btnBookService = btnBookService;
    this.divider = divider;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.txtAppointmentType = txtAppointmentType;
    this.txtOfferExpiryDate = txtOfferExpiryDate;
    this.txtOfferExpiryPercentage = txtOfferExpiryPercentage;
    this.txtOldPrice = txtOldPrice;
    this.txtQueueType = txtQueueType;
    this.txtServiceDuration = txtServiceDuration;
    this.txtServiceName = txtServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceProviderServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so the row gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceProviderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then adds the
    // view by hand only when asked. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_service_provider_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceProviderServiceBinding bind(@NonNull View rootView) {
    // Looks up every required view; the id of the first missing one is reported.
    int id;
    // Labeled block: each lookup that returns null breaks out while id still holds that view's id.
    // Reaching the return statement means every view was found.
    missingId: {
      id = R.id.btnBookService;
      TextView btnBookService = rootView.findViewById(id);
      if (btnBookService == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerFirst;
      TextView dividerFirst = rootView.findViewById(id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.dividerSecond;
      TextView dividerSecond = rootView.findViewById(id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.txtAppointmentType;
      TextView txtAppointmentType = rootView.findViewById(id);
      if (txtAppointmentType == null) {
        break missingId;
      }

      id = R.id.txtOfferExpiryDate;
      TextView txtOfferExpiryDate = rootView.findViewById(id);
      if (txtOfferExpiryDate == null) {
        break missingId;
      }

      id = R.id.txtOfferExpiryPercentage;
      TextView txtOfferExpiryPercentage = rootView.findViewById(id);
      if (txtOfferExpiryPercentage == null) {
        break missingId;
      }

      id = R.id.txtOldPrice;
      TextView txtOldPrice = rootView.findViewById(id);
      if (txtOldPrice == null) {
        break missingId;
      }

      id = R.id.txtQueueType;
      TextView txtQueueType = rootView.findViewById(id);
      if (txtQueueType == null) {
        break missingId;
      }

      id = R.id.txtServiceDuration;
      TextView txtServiceDuration = rootView.findViewById(id);
      if (txtServiceDuration == null) {
        break missingId;
      }

      id = R.id.txtServiceName;
      TextView txtServiceName = rootView.findViewById(id);
      if (txtServiceName == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other class throws
      // ClassCastException here.
      return new ItemServiceProviderServiceBinding((ConstraintLayout) rootView, btnBookService,
          divider, dividerFirst, dividerSecond, txtAppointmentType, txtOfferExpiryDate,
          txtOfferExpiryPercentage, txtOldPrice, txtQueueType, txtServiceDuration, txtServiceName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
