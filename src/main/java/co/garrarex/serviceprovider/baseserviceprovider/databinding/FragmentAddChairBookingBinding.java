/*
 * Binds the fragment_add_chair_booking layout: a ConstraintLayout root with a top bar, a back
 * arrow, a LinearLayout of actions, a book button, a separator and many text views. inflate
 * creates the view detached and hands it to bind, which looks up all twenty-one children by ID in
 * the declared order. The first missing one ends the search with a NullPointerException naming it,
 * so a successful bind means every field is set. This class only holds the references; it sets no
 * text and no listeners.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.button.MaterialButton;

/**
 * Built only by bind through the private constructor, so all twenty-two fields, root included, are
 * non-null on any instance.
 */
public final class FragmentAddChairBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsLL;

  @NonNull
  public final CardView addBookingChairTopBar;

  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final MaterialButton btnBookChair;

  @NonNull
  public final TextView callTV;

  @NonNull
  public final TextView centerAddress;

  @NonNull
  public final TextView centerName;

  @NonNull
  public final TextView chairPrice;

  @NonNull
  public final TextView chatTV;

  @NonNull
  public final TextView hoursTV;

  @NonNull
  public final TextView invoiceDetailsTv;

  @NonNull
  public final TextView mapTV;

  @NonNull
  public final TextView rateTV;

  @NonNull
  public final TextView reserveChairMsg;

  /**
   * Typed as plain View, so any widget in the layout with this ID satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView totalCost;

  @NonNull
  public final TextView totalCostWithVat;

  @NonNull
  public final TextView totalHours;

  @NonNull
  public final TextView txtCheckoutFinalPrice;

  @NonNull
  public final TextView txtServicesCount;

  @NonNull
  public final TextView vatAmount;

  private FragmentAddChairBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsLL, @NonNull CardView addBookingChairTopBar,
      @NonNull ImageView arrowBackImgV, @NonNull MaterialButton btnBookChair,
      @NonNull TextView callTV, @NonNull TextView centerAddress, @NonNull TextView centerName,
      @NonNull TextView chairPrice, @NonNull TextView chatTV, @NonNull TextView hoursTV,
      @NonNull TextView invoiceDetailsTv, @NonNull TextView mapTV, @NonNull TextView rateTV,
      @NonNull TextView reserveChairMsg, @NonNull View separator, @NonNull TextView totalCost,
      @NonNull TextView totalCostWithVat, @NonNull TextView totalHours,
      @NonNull TextView txtCheckoutFinalPrice, @NonNull TextView txtServicesCount,
      @NonNull TextView vatAmount) {
    this.rootView = rootView;
    this.actionsLL = actionsLL;
    this.addBookingChairTopBar = addBookingChairTopBar;
    this.arrowBackImgV = arrowBackImgV;
    this.btnBookChair = btnBookChair;
    this.callTV = callTV;
    this.centerAddress = centerAddress;
    this.centerName = centerName;
    this.chairPrice = chairPrice;
    this.chatTV = chatTV;
    this.hoursTV = hoursTV;
    this.invoiceDetailsTv = invoiceDetailsTv;
    this.mapTV = mapTV;
    this.rateTV = rateTV;
    this.reserveChairMsg = reserveChairMsg;
    this.separator = separator;
    this.totalCost = totalCost;
    this.totalCostWithVat = totalCostWithVat;
    this.totalHours = totalHours;
    this.txtCheckoutFinalPrice = txtCheckoutFinalPrice;
    this.txtServicesCount = txtServicesCount;
    this.vatAmount = vatAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddChairBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddChairBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's top view rather than parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.fragment_add_chair_booking, parent, false);
    // With attachToParent true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddChairBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every break exits here to the throw below, skipping the return, with id left at the ID that
    // failed; later lookups are not tried, so only the first missing view is reported.
    missingId: {
      id = R.id.actionsLL;
      // findViewById takes its type from the variable; if the view with this ID has another type,
      // the assignment throws ClassCastException rather than reaching the null check.
      LinearLayout actionsLL = rootView.findViewById(id);
      if (actionsLL == null) {
        break missingId;
      }

      id = R.id.addBookingChairTopBar;
      CardView addBookingChairTopBar = rootView.findViewById(id);
      if (addBookingChairTopBar == null) {
        break missingId;
      }

      // IDs such as arrowBackImgV also appear in other layouts through R.id; the search covers
      // only rootView's subtree, so only this layout's views can match.
      id = R.id.arrowBackImgV;
      ImageView arrowBackImgV = rootView.findViewById(id);
      if (arrowBackImgV == null) {
        break missingId;
      }

      id = R.id.btnBookChair;
      MaterialButton btnBookChair = rootView.findViewById(id);
      if (btnBookChair == null) {
        break missingId;
      }

      id = R.id.callTV;
      TextView callTV = rootView.findViewById(id);
      if (callTV == null) {
        break missingId;
      }

      id = R.id.centerAddress;
      TextView centerAddress = rootView.findViewById(id);
      if (centerAddress == null) {
        break missingId;
      }

      id = R.id.centerName;
      TextView centerName = rootView.findViewById(id);
      if (centerName == null) {
        break missingId;
      }

      id = R.id.chairPrice;
      TextView chairPrice = rootView.findViewById(id);
      if (chairPrice == null) {
        break missingId;
      }

      id = R.id.chatTV;
      TextView chatTV = rootView.findViewById(id);
      if (chatTV == null) {
        break missingId;
      }

      id = R.id.hoursTV;
      TextView hoursTV = rootView.findViewById(id);
      if (hoursTV == null) {
        break missingId;
      }

      id = R.id.invoiceDetailsTv;
      TextView invoiceDetailsTv = rootView.findViewById(id);
      if (invoiceDetailsTv == null) {
        break missingId;
      }

      id = R.id.mapTV;
      TextView mapTV = rootView.findViewById(id);
      if (mapTV == null) {
        break missingId;
      }

      id = R.id.rateTV;
      TextView rateTV = rootView.findViewById(id);
      if (rateTV == null) {
        break missingId;
      }

      id = R.id.reserveChairMsg;
      TextView reserveChairMsg = rootView.findViewById(id);
      if (reserveChairMsg == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.totalCost;
      TextView totalCost = rootView.findViewById(id);
      if (totalCost == null) {
        break missingId;
      }

      id = R.id.totalCostWithVat;
      TextView totalCostWithVat = rootView.findViewById(id);
      if (totalCostWithVat == null) {
        break missingId;
      }

      id = R.id.totalHours;
      TextView totalHours = rootView.findViewById(id);
      if (totalHours == null) {
        break missingId;
      }

      id = R.id.txtCheckoutFinalPrice;
      TextView txtCheckoutFinalPrice = rootView.findViewById(id);
      if (txtCheckoutFinalPrice == null) {
        break missingId;
      }

      id = R.id.txtServicesCount;
      TextView txtServicesCount = rootView.findViewById(id);
      if (txtServicesCount == null) {
        break missingId;
      }

      id = R.id.vatAmount;
      TextView vatAmount = rootView.findViewById(id);
      if (vatAmount == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups have succeeded.
      return new FragmentAddChairBookingBinding((ConstraintLayout) rootView, actionsLL,
          addBookingChairTopBar, arrowBackImgV, btnBookChair, callTV, centerAddress, centerName,
          chairPrice, chatTV, hoursTV, invoiceDetailsTv, mapTV, rateTV, reserveChairMsg, separator,
          totalCost, totalCostWithVat, totalHours, txtCheckoutFinalPrice, txtServicesCount,
          vatAmount);
    }
    // Converts the numeric ID to its resource name for the message, e.g. a missing vatAmount view
    // yields a message ending in id/vatAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
