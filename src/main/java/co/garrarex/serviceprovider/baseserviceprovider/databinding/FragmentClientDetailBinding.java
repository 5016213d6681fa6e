/*
 * Maps the client-detail layout to typed fields: text views, two image views, a rating bar, a
 * RecyclerView, a button, a nested ConstraintLayout and LinearLayout, and three bindings for
 * sub-layouts. inflate builds R.layout.fragment_client_detail and passes its root to bind, and
 * bind can also be used on an existing view. bind looks up all seventeen views by ID in field
 * order and hands the three sub-layout roots to their own binding classes' bind methods. It then
 * returns an instance with every field set, or throws naming the first ID it could not find.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.button.MaterialButton;

/**
 * Exposes getRoot for the ViewBinding contract. Three of its fields are binding objects instead of
 * views, so their children are reached one level deeper, as in errorCL.someField.
 */
public final class FragmentClientDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonVoucherAction;

  @NonNull
  public final ImageView call;

  @NonNull
  public final ImageView chat;

  /**
   * A ConstraintLayout found inside the root, separate from rootView, which is the outer
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView clientEmail;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView clientPhone;

  @NonNull
  public final TextView detailsTitle;

  /**
   * Typed as ErrorViewBinding, not View; bind builds it from the view found under R.id.errorCL.
   */
  @NonNull
  public final ErrorViewBinding errorCL;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final LoadingViewBinding loadingCL;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView showReviews;

  @NonNull
  public final AppCompatRatingBar star;

  @NonNull
  public final TopBarClientDetailsBinding topBarClientDetails;

  @NonNull
  public final LinearLayout upperContainer;

  /**
   * Private, so only bind constructs instances, after every lookup has succeeded.
   */
  private FragmentClientDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonVoucherAction, @NonNull ImageView call, @NonNull ImageView chat,
      @NonNull ConstraintLayout cl, @NonNull TextView clientEmail, @NonNull TextView clientName,
      @NonNull TextView clientPhone, @NonNull TextView detailsTitle, @NonNull ErrorViewBinding errorCL,
      @NonNull RecyclerView historyRv, @NonNull TextView historyTitle,
      @NonNull LoadingViewBinding loadingCL, @NonNull TextView rateText,
      @NonNull TextView showReviews, @NonNull AppCompatRatingBar star,
      @NonNull TopBarClientDetailsBinding topBarClientDetails,
      @NonNull LinearLayout upperContainer) {
    this.rootView = rootView;
    this.buttonVoucherAction = buttonVoucherAction;
    this.call = call;
    this.chat = chat;
    this.cl = cl;
    this.clientEmail = clientEmail;
    this.clientName = clientName;
    this.clientPhone = clientPhone;
    this.detailsTitle = detailsTitle;
    this.errorCL = errorCL;
    this.historyRv = historyRv;
    this.historyTitle = historyTitle;
    this.loadingCL = loadingCL;
    this.rateText = rateText;
    this.showReviews = showReviews;
    this.star = star;
    this.topBarClientDetails = topBarClientDetails;
    this.upperContainer = upperContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so root is always the layout's own top view; attaching happens through
    // the explicit addView when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_client_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so breaking out leaves it at the ID that failed. For
    // example, if historyRv is missing, all eight earlier views and the errorCL sub-layout resolve
    // first, and the exception names historyRv.
    missingId: {
      id = R.id.buttonVoucherAction;
      MaterialButton buttonVoucherAction = rootView.findViewById(id);
      if (buttonVoucherAction == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      // The resource ID here is client_email while the field is clientEmail; the layout uses
      // underscored names for this and several later views.
      id = R.id.client_email;
      TextView clientEmail = rootView.findViewById(id);
      if (clientEmail == null) {
        break missingId;
      }

      id = R.id.client_name;
      TextView clientName = rootView.findViewById(id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.client_phone;
      TextView clientPhone = rootView.findViewById(id);
      if (clientPhone == null) {
        break missingId;
      }

      id = R.id.details_title;
      TextView detailsTitle = rootView.findViewById(id);
      if (detailsTitle == null) {
        break missingId;
      }

      // Sub-layouts are first looked up as a plain View and null-checked, so a missing sub-layout
      // is reported under its own ID before its binding class's bind is called.
      id = R.id.errorCL;
      View errorCL = rootView.findViewById(id);
      if (errorCL == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups run, so it is discarded if a
      // later view is missing and this method throws.
      ErrorViewBinding binding_errorCL = ErrorViewBinding.bind(errorCL);

      id = R.id.historyRv;
      RecyclerView historyRv = rootView.findViewById(id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.historyTitle;
      TextView historyTitle = rootView.findViewById(id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.loadingCL;
      View loadingCL = rootView.findViewById(id);
      if (loadingCL == null) {
        break missingId;
      }
      LoadingViewBinding binding_loadingCL = LoadingViewBinding.bind(loadingCL);

      id = R.id.rate_text;
      TextView rateText = rootView.findViewById(id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.showReviews;
      TextView showReviews = rootView.findViewById(id);
      if (showReviews == null) {
        break missingId;
      }

      id = R.id.star;
      AppCompatRatingBar star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      // The top bar is another sub-layout handled the same way as errorCL and loadingCL, found by
      // its underscored ID top_bar_client_details.
      id = R.id.top_bar_client_details;
      View topBarClientDetails = rootView.findViewById(id);
      if (topBarClientDetails == null) {
        break missingId;
      }
      TopBarClientDetailsBinding binding_topBarClientDetails = TopBarClientDetailsBinding.bind(topBarClientDetails);

      id = R.id.upper_container;
      LinearLayout upperContainer = rootView.findViewById(id);
      if (upperContainer == null) {
        break missingId;
      }

      // Passes the nested bindings, not their raw views, into the matching parameters. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentClientDetailBinding((ConstraintLayout) rootView, buttonVoucherAction, call,
          chat, cl, clientEmail, clientName, clientPhone, detailsTitle, binding_errorCL, historyRv,
          historyTitle, binding_loadingCL, rateText, showReviews, star, binding_topBarClientDetails,
          upperContainer);
    }
    // Turns the failing ID into its resource name for the exception message; an ID unknown to
    // these resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
