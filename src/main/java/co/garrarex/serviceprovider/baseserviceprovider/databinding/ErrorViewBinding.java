/*
 * Binds the error_view layout: a ConstraintLayout root with an error icon, a message text and a
 * try-again button. Both inflate overloads end in bind, which finds the three children by ID in
 * order and throws a NullPointerException naming the first one absent. EmployeesFragment2Binding
 * calls this same bind on its included error view.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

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
    // attachToRoot false keeps the returned view as this layout's own root, which bind needs;
    // adding to parent happens just below.
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw with id set to the failing lookup.
    missingId: {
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

      // Fails with ClassCastException if the view passed to bind is not a ConstraintLayout,
      // including when called for an included error view.
      return new ErrorViewBinding((ConstraintLayout) rootView, errorIconImgV, errorMessageTV,
          tryAgainBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
