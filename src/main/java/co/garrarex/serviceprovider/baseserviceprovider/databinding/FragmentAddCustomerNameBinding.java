/*
 * Binds the fragment_add_customer_name layout: a ConstraintLayout root with a top bar card, a back
 * arrow, two EditText fields, two MaterialButtons and one TextView. inflate creates the view
 * without attaching it and passes it to bind. bind finds the seven children by ID in declared
 * order and throws a NullPointerException naming the first one it cannot find. The views are only
 * exposed as public final fields; no input is read and no listeners are set.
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

public final class FragmentAddCustomerNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addCustomerNameAopBar;

  @NonNull
  public final MaterialButton addCustomerNameBtn;

  @NonNull
  public final EditText addCustomerNameET;

  @NonNull
  public final MaterialButton addCustomerNameSkipBtn;

  @NonNull
  public final ImageView arrowBackImgV;

  /**
   * Despite its name this field is a TextView; the layout must declare this ID as TextView or a
   * subclass, since bind assigns it to a TextView.
   */
  @NonNull
  public final TextView checkAnonymousUserImageView;

  @NonNull
  public final EditText customerMobileNumberET;

  private FragmentAddCustomerNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addCustomerNameAopBar, @NonNull MaterialButton addCustomerNameBtn,
      @NonNull EditText addCustomerNameET, @NonNull MaterialButton addCustomerNameSkipBtn,
      @NonNull ImageView arrowBackImgV, @NonNull TextView checkAnonymousUserImageView,
      @NonNull EditText customerMobileNumberET) {
    this.rootView = rootView;
    this.addCustomerNameAopBar = addCustomerNameAopBar;
    this.addCustomerNameBtn = addCustomerNameBtn;
    this.addCustomerNameET = addCustomerNameET;
    this.addCustomerNameSkipBtn = addCustomerNameSkipBtn;
    this.arrowBackImgV = arrowBackImgV;
    this.checkAnonymousUserImageView = checkAnonymousUserImageView;
    this.customerMobileNumberET = customerMobileNumberET;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCustomerNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root stays detached until added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCustomerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, not parent, which bind requires.
    View root = inflater.inflate(R.layout.fragment_add_customer_name, parent, false);
    // A null parent together with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCustomerNameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break skips the return and falls to the throw with id naming the failed lookup.
    missingId: {
      id = R.id.addCustomerNameAopBar;
      CardView addCustomerNameAopBar = rootView.findViewById(id);
      if (addCustomerNameAopBar == null) {
        break missingId;
      }

      id = R.id.addCustomerNameBtn;
      MaterialButton addCustomerNameBtn = rootView.findViewById(id);
      if (addCustomerNameBtn == null) {
        break missingId;
      }

      id = R.id.addCustomerNameET;
      EditText addCustomerNameET = rootView.findViewById(id);
      if (addCustomerNameET == null) {
        break missingId;
      }

      id = R.id.addCustomerNameSkipBtn;
      MaterialButton addCustomerNameSkipBtn = rootView.findViewById(id);
      if (addCustomerNameSkipBtn == null) {
        break missingId;
      }

      id = R.id.arrowBackImgV;
      ImageView arrowBackImgV = rootView.findViewById(id);
      if (arrowBackImgV == null) {
        break missingId;
      }

      id = R.id.checkAnonymousUserImageView;
      // If this ID maps to a view that is not a TextView, the assignment throws
      // ClassCastException, not the NullPointerException below.
      TextView checkAnonymousUserImageView = rootView.findViewById(id);
      if (checkAnonymousUserImageView == null) {
        break missingId;
      }

      id = R.id.customerMobileNumberET;
      EditText customerMobileNumberET = rootView.findViewById(id);
      if (customerMobileNumberET == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new FragmentAddCustomerNameBinding((ConstraintLayout) rootView, addCustomerNameAopBar,
          addCustomerNameBtn, addCustomerNameET, addCustomerNameSkipBtn, arrowBackImgV,
          checkAnonymousUserImageView, customerMobileNumberET);
    }
    // getResourceName throws Resources.NotFoundException for an ID with no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
