/*
 * Binds a list row that reports network state, with an error message label, a loading indicator
 * and a retry button under a ConstraintLayout root. Inflation goes through bind, which finds the
 * three children by id in order. The first missing child ends binding with a NullPointerException
 * naming it. Callers decide which of the three to show; this class only holds references.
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

import com.google.android.material.button.MaterialButton;

public final class NetworkStateListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessageTV;

  /**
   * Declared as a TextView, so the layout's view with this id must be a TextView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView loadingIndicator;

  @NonNull
  public final MaterialButton retryBtn;

  /**
   * Private constructor; only bind creates instances, after all three children are found.
   */
  private NetworkStateListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorMessageTV, @NonNull TextView loadingIndicator,
      @NonNull MaterialButton retryBtn) {
    this.rootView = rootView;
    this.errorMessageTV = errorMessageTV;
    this.loadingIndicator = loadingIndicator;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkStateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent for layout params; a list adapter would normally use
    // the three-argument form with the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkStateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the row root, not the parent.
    View root = inflater.inflate(R.layout.network_state_list_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkStateListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view. For example,
    // a missing retryBtn produces a message ending in that id's resource name.
    missingId: {
      id = R.id.errorMessageTV;
      TextView errorMessageTV = rootView.findViewById(id);
      if (errorMessageTV == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      TextView loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      MaterialButton retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a non-ConstraintLayout root throws
      // ClassCastException.
      return new NetworkStateListItemBinding((ConstraintLayout) rootView, errorMessageTV,
          loadingIndicator, retryBtn);
    }
    // Converts the failing id to its "package:type/name" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
