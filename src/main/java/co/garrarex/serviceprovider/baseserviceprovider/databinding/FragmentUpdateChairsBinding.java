/*
 * Holds direct references to the nine views of the fragment_update_chairs layout plus its
 * ConstraintLayout root, with no variables or observed values attached. An instance comes from
 * inflate, which builds the tree and then delegates to bind, or from bind on an existing tree.
 * bind succeeds only when every view is present, so every public field is non-null once an
 * instance exists. getRoot hands back the root that the views were looked up under.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class FragmentUpdateChairsBinding implements ViewBinding {
  /**
   * The root of the tree, cast to ConstraintLayout in bind; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final MaterialCheckBox availableCheckBox;

  @NonNull
  public final TextView chairsManagementTitle;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView screenTitleTV;

  @NonNull
  public final SmartTextInputLayout textInputLayoutChairPrice;

  @NonNull
  public final SmartTextInputLayout textInputLayoutChairsNum;

  @NonNull
  public final CardView topBar;

  @NonNull
  public final MaterialButton updateChairsInfo;

  /**
   * The constructor is private, so every instance comes through bind and therefore has every field
   * filled.
   */
  private FragmentUpdateChairsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackImgV, @NonNull MaterialCheckBox availableCheckBox,
      @NonNull TextView chairsManagementTitle, @NonNull TextView currency,
      @NonNull TextView screenTitleTV,
      @NonNull SmartTextInputLayout textInputLayoutChairPrice,
      @NonNull SmartTextInputLayout textInputLayoutChairsNum, @NonNull CardView topBar,
      @NonNull MaterialButton updateChairsInfo) {
    this.rootView = rootView;
    this.arrowBackImgV = arrowBackImgV;
    this.availableCheckBox = availableCheckBox;
    this.chairsManagementTitle = chairsManagementTitle;
    this.currency = currency;
    this.screenTitleTV = screenTitleTV;
    this.textInputLayoutChairPrice = textInputLayoutChairPrice;
    this.textInputLayoutChairsNum = textInputLayoutChairsNum;
    this.topBar = topBar;
    this.updateChairsInfo = updateChairsInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateChairsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateChairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply only layout params; the view is
    // then added explicitly below. If attachToParent is true while parent is null, the addView
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_update_chairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root, so a layout that lacks any required id also fails here.
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateChairsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id names it in the error.
    int id;
    // Each successful lookup falls through to the next one. A break leaves the block with id still
    // holding the value that was not found.
    missingId: {
      id = R.id.arrowBackImgV;
      // findViewById searches rootView and all its descendants, so a view may sit at any depth in
      // the tree.
      ImageView arrowBackImgV = rootView.findViewById(id);
      if (arrowBackImgV == null) {
        break missingId;
      }

      id = R.id.availableCheckBox;
      MaterialCheckBox availableCheckBox = rootView.findViewById(id);
      if (availableCheckBox == null) {
        break missingId;
      }

      id = R.id.chairsManagementTitle;
      TextView chairsManagementTitle = rootView.findViewById(id);
      if (chairsManagementTitle == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = rootView.findViewById(id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.screenTitleTV;
      TextView screenTitleTV = rootView.findViewById(id);
      if (screenTitleTV == null) {
        break missingId;
      }

      id = R.id.textInputLayoutChairPrice;
      SmartTextInputLayout textInputLayoutChairPrice = rootView.findViewById(id);
      if (textInputLayoutChairPrice == null) {
        break missingId;
      }

      id = R.id.textInputLayoutChairsNum;
      SmartTextInputLayout textInputLayoutChairsNum = rootView.findViewById(id);
      if (textInputLayoutChairsNum == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.updateChairsInfo;
      MaterialButton updateChairsInfo = rootView.findViewById(id);
      if (updateChairsInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout.
      return new FragmentUpdateChairsBinding((ConstraintLayout) rootView, arrowBackImgV,
          availableCheckBox, chairsManagementTitle, currency, screenTitleTV,
          textInputLayoutChairPrice, textInputLayoutChairsNum, topBar, updateChairsInfo);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // resource name for the message, and it throws Resources.NotFoundException if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
