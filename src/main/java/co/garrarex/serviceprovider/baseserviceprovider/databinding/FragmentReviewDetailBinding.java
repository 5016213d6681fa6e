/*
 * Binds the review-detail layout: a name, a rating, the review text, a reply field, several send
 * options and a list. It also holds three included sub-layouts, the error view, the loading view
 * and the top bar, each as its own nested binding. inflate creates the tree and may attach it,
 * then bind looks up all sixteen children by id. Each included sub-layout is wrapped through its
 * binding class's bind at the point where it is found. If any child is missing, binding throws a
 * NullPointerException naming it, so a returned object has every field set.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentReviewDetailBinding implements ViewBinding {
  /**
   * Root view, filled by casting the view passed to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSendToCustomer;

  @NonNull
  public final ConstraintLayout dataCL;

  /**
   * Nested binding for the included error view; its own views are reached through this object.
   */
  @NonNull
  public final ErrorViewBinding errorCL;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Nested binding for the included loading view.
   */
  @NonNull
  public final LoadingViewBinding loadingCL;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final RatingBar rate;

  @NonNull
  public final AppCompatEditText replyEt;

  @NonNull
  public final TextView reviewTV;

  @NonNull
  public final RecyclerView reviewsList;

  @NonNull
  public final TextView sendNegative;

  @NonNull
  public final ConstraintLayout sendOptions;

  @NonNull
  public final TextView sendPositive;

  @NonNull
  public final ImageView sendText;

  @NonNull
  public final TextView sendVoucher;

  /**
   * Nested binding for the included top bar, built from the view with id top_bar_review_details.
   */
  @NonNull
  public final TopBarReviewDetailsBinding topBarReviewDetails;

  /**
   * Only bind calls this, after all lookups and nested binds have succeeded; the arguments are
   * stored as they are.
   */
  private FragmentReviewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSendToCustomer, @NonNull ConstraintLayout dataCL,
      @NonNull ErrorViewBinding errorCL, @NonNull LinearLayout linearLayout,
      @NonNull LoadingViewBinding loadingCL, @NonNull TextView nameTV, @NonNull RatingBar rate,
      @NonNull AppCompatEditText replyEt, @NonNull TextView reviewTV,
      @NonNull RecyclerView reviewsList, @NonNull TextView sendNegative,
      @NonNull ConstraintLayout sendOptions, @NonNull TextView sendPositive,
      @NonNull ImageView sendText, @NonNull TextView sendVoucher,
      @NonNull TopBarReviewDetailsBinding topBarReviewDetails) {
    this.rootView = rootView;
    this.buttonSendToCustomer = buttonSendToCustomer;
    this.dataCL = dataCL;
    this.errorCL = errorCL;
    this.linearLayout = linearLayout;
    this.loadingCL = loadingCL;
    this.nameTV = nameTV;
    this.rate = rate;
    this.replyEt = replyEt;
    this.reviewTV = reviewTV;
    this.reviewsList = reviewsList;
    this.sendNegative = sendNegative;
    this.sendOptions = sendOptions;
    this.sendPositive = sendPositive;
    this.sendText = sendText;
    this.sendVoucher = sendVoucher;
    this.topBarReviewDetails = topBarReviewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_review_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so a break leaves id set to the view that was not found.
    // Checks run in field order and stop at the first gap. Example: if rate is missing, the
    // exception names R.id.rate, even if later views such as reviewTV are also missing.
    missingId: {
      id = R.id.buttonSendToCustomer;
      MaterialButton buttonSendToCustomer = rootView.findViewById(id);
      if (buttonSendToCustomer == null) {
        break missingId;
      }

      id = R.id.dataCL;
      ConstraintLayout dataCL = rootView.findViewById(id);
      if (dataCL == null) {
        break missingId;
      }

      id = R.id.errorCL;
      // Looked up as a plain View because it is the root of an included layout. It is wrapped by
      // the nested binding below, not stored directly.
      View errorCL = rootView.findViewById(id);
      if (errorCL == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here, so it works on the included view
      // as soon as that view is found.
      ErrorViewBinding binding_errorCL = ErrorViewBinding.bind(errorCL);

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loadingCL;
      View loadingCL = rootView.findViewById(id);
      if (loadingCL == null) {
        break missingId;
      }
      // Same pattern as the error view: the included view is found first, then wrapped by its own
      // binding class.
      LoadingViewBinding binding_loadingCL = LoadingViewBinding.bind(loadingCL);

      id = R.id.nameTV;
      TextView nameTV = rootView.findViewById(id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.rate;
      RatingBar rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.replyEt;
      AppCompatEditText replyEt = rootView.findViewById(id);
      if (replyEt == null) {
        break missingId;
      }

      id = R.id.reviewTV;
      TextView reviewTV = rootView.findViewById(id);
      if (reviewTV == null) {
        break missingId;
      }

      // The resource id is reviews_list while the field is reviewsList. Renaming it in the layout
      // means updating this lookup too.
      id = R.id.reviews_list;
      RecyclerView reviewsList = rootView.findViewById(id);
      if (reviewsList == null) {
        break missingId;
      }

      id = R.id.sendNegative;
      TextView sendNegative = rootView.findViewById(id);
      if (sendNegative == null) {
        break missingId;
      }

      id = R.id.sendOptions;
      ConstraintLayout sendOptions = rootView.findViewById(id);
      if (sendOptions == null) {
        break missingId;
      }

      id = R.id.sendPositive;
      TextView sendPositive = rootView.findViewById(id);
      if (sendPositive == null) {
        break missingId;
      }

      id = R.id.sendText;
      ImageView sendText = rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.sendVoucher;
      TextView sendVoucher = rootView.findViewById(id);
      if (sendVoucher == null) {
        break missingId;
      }

      id = R.id.top_bar_review_details;
      // Found as a plain View and then wrapped by TopBarReviewDetailsBinding below. The id uses
      // underscores while the field does not.
      View topBarReviewDetails = rootView.findViewById(id);
      if (topBarReviewDetails == null) {
        break missingId;
      }
      TopBarReviewDetailsBinding binding_topBarReviewDetails = TopBarReviewDetailsBinding.bind(topBarReviewDetails);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. The nested
      // bindings are passed in, not the raw included views.
      return new FragmentReviewDetailBinding((ConstraintLayout) rootView, buttonSendToCustomer,
          dataCL, binding_errorCL, linearLayout, binding_loadingCL, nameTV, rate, replyEt,
          reviewTV, reviewsList, sendNegative, sendOptions, sendPositive, sendText, sendVoucher,
          binding_topBarReviewDetails);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
