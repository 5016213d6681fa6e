/*
 * Binds the error_view layout's three child views to typed fields on a ConstraintLayout root. bind
 * looks them up in order and throws a NullPointerException naming the first missing ID.
 * NotificationFragmentBinding.bind also calls it to wrap the view found under errorCL, so that
 * view must be a ConstraintLayout containing these three IDs.
 */
package co.garrarex.serviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.R;

import com.google.android.material.button.MaterialButton;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorIconImgV;

  @NonNull
  public final TextView errorMessageTV;

  @NonNull
  public final MaterialButton tryAgainBtn;

  private ErrorViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView errorIconImgV,
      @NonNull TextView errorMessageTV, @NonNull MaterialButton tryAgainBtn) {
    this.rootView = rootView;
    this.errorIconImgV = errorIconImgV;
    this.errorMessageTV = errorMessageTV;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose type is ConstraintLayout and whose descendants carry the three IDs, not
   * only a tree produced by inflate.
   */
  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // If errorIconImgV is present but errorMessageTV is absent, the second check breaks out with
      // id set to R.id.errorMessageTV, and tryAgainBtn is never looked up.
      id = R.id.errorIconImgV;
      ImageView errorIconImgV = rootView.findViewById(id);
      if (errorIconImgV == null) {
        break missingId;
      }

      id = R.id.errorMessageTV;
      TextView errorMessageTV = rootView.findViewById(id);
      if (errorMessageTV == null) {
        break missingId;
      }

      id = R.id.tryAgainBtn;
      MaterialButton tryAgainBtn = rootView.findViewById(id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new ErrorViewBinding((ConstraintLayout) rootView, errorIconImgV, errorMessageTV,
          tryAgainBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
