/*
 * Gives typed access to the six views of the check-anonymous-user layout: a back image, an
 * EditText, two MaterialButtons, a CardView and a TextView. inflate builds
 * R.layout.fragment_check_anonymous_user and passes its root to bind, and bind can also be called
 * on a view that already holds that layout. bind finds each view by ID and throws if any is
 * missing, so every public field of a returned instance is non-null.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.google.android.material.button.MaterialButton;

/**
 * The ViewBinding contract is met through getRoot; all other access goes through the final public
 * view fields.
 */
public final class FragmentCheckAnonymousUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final MaterialButton checkAnonymousCustomerBtn;

  @NonNull
  public final EditText checkAnonymousCustomerET;

  @NonNull
  public final MaterialButton checkAnonymousCustomerSkipBtn;

  @NonNull
  public final CardView checkAnonymousUserAopBar;

  /**
   * Declared and looked up as a TextView, so only TextView methods are available through this
   * field, whatever its name suggests.
   */
  @NonNull
  public final TextView checkAnonymousUserImageView;

  private FragmentCheckAnonymousUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackImgV, @NonNull MaterialButton checkAnonymousCustomerBtn,
      @NonNull EditText checkAnonymousCustomerET,
      @NonNull MaterialButton checkAnonymousCustomerSkipBtn,
      @NonNull CardView checkAnonymousUserAopBar,
      @NonNull TextView checkAnonymousUserImageView) {
    this.rootView = rootView;
    this.arrowBackImgV = arrowBackImgV;
    this.checkAnonymousCustomerBtn = checkAnonymousCustomerBtn;
    this.checkAnonymousCustomerET = checkAnonymousCustomerET;
    this.checkAnonymousCustomerSkipBtn = checkAnonymousCustomerSkipBtn;
    this.checkAnonymousUserAopBar = checkAnonymousUserAopBar;
    this.checkAnonymousUserImageView = checkAnonymousUserImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout detached, so the returned root has no parent until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentCheckAnonymousUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckAnonymousUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent is handled by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_anonymous_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckAnonymousUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is reassigned before each one, so a break leaves id
    // holding the first missing view's ID. For example, if checkAnonymousCustomerET is absent, the
    // exception names it even when later views are also missing.
    missingId: {
      id = R.id.arrowBackImgV;
      ImageView arrowBackImgV = rootView.findViewById(id);
      if (arrowBackImgV == null) {
        break missingId;
      }

      id = R.id.checkAnonymousCustomerBtn;
      MaterialButton checkAnonymousCustomerBtn = rootView.findViewById(id);
      if (checkAnonymousCustomerBtn == null) {
        break missingId;
      }

      id = R.id.checkAnonymousCustomerET;
      EditText checkAnonymousCustomerET = rootView.findViewById(id);
      if (checkAnonymousCustomerET == null) {
        break missingId;
      }

      id = R.id.checkAnonymousCustomerSkipBtn;
      MaterialButton checkAnonymousCustomerSkipBtn = rootView.findViewById(id);
      if (checkAnonymousCustomerSkipBtn == null) {
        break missingId;
      }

      id = R.id.checkAnonymousUserAopBar;
      CardView checkAnonymousUserAopBar = rootView.findViewById(id);
      if (checkAnonymousUserAopBar == null) {
        break missingId;
      }

      id = R.id.checkAnonymousUserImageView;
      TextView checkAnonymousUserImageView = rootView.findViewById(id);
      if (checkAnonymousUserImageView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast throws ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new FragmentCheckAnonymousUserBinding((ConstraintLayout) rootView, arrowBackImgV,
          checkAnonymousCustomerBtn, checkAnonymousCustomerET, checkAnonymousCustomerSkipBtn,
          checkAnonymousUserAopBar, checkAnonymousUserImageView);
    }
    // Converts the failing numeric ID into its resource name for the message; this call itself
    // throws if the ID is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
