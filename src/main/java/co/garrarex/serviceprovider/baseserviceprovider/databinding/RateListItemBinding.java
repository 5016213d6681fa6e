/*
 * Wraps the rate list item layout: a rating bar plus five text views, each held in a public final
 * field set once by the private constructor. Callers get an instance from inflate, which inflates
 * the layout and hands its root to bind, or they call bind directly on a view they already have;
 * bind is the one place that builds instances.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public final class RateListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar rbRate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvNoServices;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSpName;

  private RateListItemBinding(@NonNull ConstraintLayout rootView, @NonNull RatingBar rbRate,
      @NonNull TextView tvDuration, @NonNull TextView tvFeedback, @NonNull TextView tvNoServices,
      @NonNull TextView tvRate, @NonNull TextView tvSpName) {
    this.rootView = rootView;
    this.rbRate = rbRate;
    this.tvDuration = tvDuration;
    this.tvFeedback = tvFeedback;
    this.tvNoServices = tvNoServices;
    this.tvRate = tvRate;
    this.tvSpName = tvSpName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as ConstraintLayout because bind casts it
    // before construction.
    return rootView;
  }

  @NonNull
  public static RateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so bind always receives the inflated
    // item root rather than the parent.
    View root = inflater.inflate(R.layout.rate_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in field order and stop at the first null; with rb_rate and tv_duration present
    // but tv_feedback absent, id is left at tv_feedback and the last three are never searched.
    missingId: {
      id = R.id.rb_rate;
      RatingBar rbRate = rootView.findViewById(id);
      if (rbRate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_no_services;
      TextView tvNoServices = rootView.findViewById(id);
      if (tvNoServices == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_sp_name;
      TextView tvSpName = rootView.findViewById(id);
      if (tvSpName == null) {
        break missingId;
      }

      // All six children were found at this point, so every @NonNull field is filled and no
      // partial binding can be returned.
      return new RateListItemBinding((ConstraintLayout) rootView, rbRate, tvDuration, tvFeedback,
          tvNoServices, tvRate, tvSpName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
