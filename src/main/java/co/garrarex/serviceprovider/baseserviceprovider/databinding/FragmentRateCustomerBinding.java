/*
 * Wraps the inflated rate-customer layout so callers reach its views through typed final fields
 * instead of repeated lookups. Callers can inflate the layout through either inflate method, or
 * hand an already inflated view to bind. Both paths end in bind, which looks up all nine child
 * views by id and only then calls the private constructor. A missing child stops binding with an
 * exception naming its id, so a returned object has every field filled.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentRateCustomerBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind fills it by casting the view it was given, so
   * the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText feedbackET;

  @NonNull
  public final TextView rateCustomerNameTV;

  @NonNull
  public final RatingBar rateServiceProviderRB;

  @NonNull
  public final MaterialButton sendBtn;

  @NonNull
  public final ImageView starsIconImgV;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView writeFeedbackLabelTV;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references without checking them again.
   */
  private FragmentRateCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackImgV, @NonNull CardView cardView, @NonNull EditText feedbackET,
      @NonNull TextView rateCustomerNameTV, @NonNull RatingBar rateServiceProviderRB,
      @NonNull MaterialButton sendBtn, @NonNull ImageView starsIconImgV,
      @NonNull ConstraintLayout topBar, @NonNull TextView writeFeedbackLabelTV) {
    this.rootView = rootView;
    this.arrowBackImgV = arrowBackImgV;
    this.cardView = cardView;
    this.feedbackET = feedbackET;
    this.rateCustomerNameTV = rateCustomerNameTV;
    this.rateServiceProviderRB = rateServiceProviderRB;
    this.sendBtn = sendBtn;
    this.starsIconImgV = starsIconImgV;
    this.topBar = topBar;
    this.writeFeedbackLabelTV = writeFeedbackLabelTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated view gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below. With attachToParent true and a null parent, addView is called on null
    // and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rate_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so any break leaves id holding the view
    // that was not found. Lookups run in field order, so only the first absent view is reported.
    // Example: if feedbackET is missing, the arrowBackImgV and cardView checks pass, and the
    // message names R.id.feedbackET.
    missingId: {
      id = R.id.arrowBackImgV;
      ImageView arrowBackImgV = rootView.findViewById(id);
      if (arrowBackImgV == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.feedbackET;
      EditText feedbackET = rootView.findViewById(id);
      if (feedbackET == null) {
        break missingId;
      }

      id = R.id.rateCustomerNameTV;
      TextView rateCustomerNameTV = rootView.findViewById(id);
      if (rateCustomerNameTV == null) {
        break missingId;
      }

      id = R.id.rateServiceProviderRB;
      RatingBar rateServiceProviderRB = rootView.findViewById(id);
      if (rateServiceProviderRB == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      MaterialButton sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.starsIconImgV;
      ImageView starsIconImgV = rootView.findViewById(id);
      if (starsIconImgV == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.writeFeedbackLabelTV;
      TextView writeFeedbackLabelTV = rootView.findViewById(id);
      if (writeFeedbackLabelTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when every child was found.
      return new FragmentRateCustomerBinding((ConstraintLayout) rootView, arrowBackImgV, cardView,
          feedbackET, rateCustomerNameTV, rateServiceProviderRB, sendBtn, starsIconImgV, topBar,
          writeFeedbackLabelTV);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
