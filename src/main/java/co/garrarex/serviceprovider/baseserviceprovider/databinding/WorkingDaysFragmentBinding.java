/*
 * Holds typed references to the views of the working_days_fragment layout so callers can reach
 * them without repeated id lookups. Either inflate overload builds the view tree from that layout
 * and hands it to bind, or a caller passes an already inflated tree straight to bind. bind
 * resolves fourteen child views by id and creates an instance only when every one is found;
 * otherwise it throws, naming the first id it could not find. All references are final and are set
 * once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class WorkingDaysFragmentBinding implements ViewBinding {
  /**
   * The top view of the tree. It is kept private and is reached only through getRoot, which
   * narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addWorkingDaysBtn;

  @NonNull
  public final ImageView hourImage;

  @NonNull
  public final ImageView noInternetImage;

  @NonNull
  public final TextView noInternetText;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final TextView selectHourBody;

  @NonNull
  public final TextView selectHourTitle;

  @NonNull
  public final AppBarLayout workingDaysAppBar;

  @NonNull
  public final ConstraintLayout workingDaysLayout;

  @NonNull
  public final RecyclerView workingDaysRV;

  @NonNull
  public final ShimmerFrameLayout workingDaysShimmer;

  @NonNull
  public final MaterialToolbar workingDaysToolbar;

  @NonNull
  public final TextView workingDaysToolbarTitle;

  @NonNull
  public final ConstraintLayout workingHoursErrorLayout;

  /**
   * Private, so instances come only from bind, which passes in views it has just found in one
   * tree.
   */
  private WorkingDaysFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addWorkingDaysBtn, @NonNull ImageView hourImage,
      @NonNull ImageView noInternetImage, @NonNull TextView noInternetText,
      @NonNull TextView refreshText, @NonNull TextView selectHourBody,
      @NonNull TextView selectHourTitle, @NonNull AppBarLayout workingDaysAppBar,
      @NonNull ConstraintLayout workingDaysLayout, @NonNull RecyclerView workingDaysRV,
      @NonNull ShimmerFrameLayout workingDaysShimmer, @NonNull MaterialToolbar workingDaysToolbar,
      @NonNull TextView workingDaysToolbarTitle, @NonNull ConstraintLayout workingHoursErrorLayout) {
    this.rootView = rootView;
    this.addWorkingDaysBtn = addWorkingDaysBtn;
    this.hourImage = hourImage;
    this.noInternetImage = noInternetImage;
    this.noInternetText = noInternetText;
    this.refreshText = refreshText;
    this.selectHourBody = selectHourBody;
    this.selectHourTitle = selectHourTitle;
    this.workingDaysAppBar = workingDaysAppBar;
    this.workingDaysLayout = workingDaysLayout;
    this.workingDaysRV = workingDaysRV;
    this.workingDaysShimmer = workingDaysShimmer;
    this.workingDaysToolbar = workingDaysToolbar;
    this.workingDaysToolbarTitle = workingDaysToolbarTitle;
    this.workingHoursErrorLayout = workingHoursErrorLayout;
  }

  /**
   * Returns the same view object that bind received, not a copy, so changes made to it show in the
   * displayed layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until a caller adds it somewhere.
   */
  @NonNull
  public static WorkingDaysFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkingDaysFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so parent only supplies layout params
    // here; the addView below does the attaching itself.
    View root = inflater.inflate(R.layout.working_days_fragment, parent, false);
    // parent is used only on this path, so a null parent needs attachToParent set to false.
    if (attachToParent) {
      parent.addView(root);
    }
    // An inflated tree goes through the same checks as a tree supplied directly to bind.
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, or the cast at construction throws
   * ClassCastException after all the lookups succeed.
   */
  @NonNull
  public static WorkingDaysFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Each break jumps past the return to the throw below, and id still holds the lookup that
    // failed. findViewById searches rootView and its descendants, so the order of lookups only
    // decides which missing id is reported first. Example: if hour_image is absent,
    // addWorkingDaysBtn is found, id is left as R.id.hour_image, and the message ends with a name
    // of the form package:id/hour_image.
    missingId: {
      id = R.id.addWorkingDaysBtn;
      MaterialButton addWorkingDaysBtn = rootView.findViewById(id);
      if (addWorkingDaysBtn == null) {
        break missingId;
      }

      id = R.id.hour_image;
      ImageView hourImage = rootView.findViewById(id);
      if (hourImage == null) {
        break missingId;
      }

      id = R.id.noInternetImage;
      ImageView noInternetImage = rootView.findViewById(id);
      if (noInternetImage == null) {
        break missingId;
      }

      id = R.id.noInternetText;
      TextView noInternetText = rootView.findViewById(id);
      if (noInternetText == null) {
        break missingId;
      }

      id = R.id.refreshText;
      TextView refreshText = rootView.findViewById(id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.select_hour_body;
      TextView selectHourBody = rootView.findViewById(id);
      if (selectHourBody == null) {
        break missingId;
      }

      id = R.id.select_hour_title;
      TextView selectHourTitle = rootView.findViewById(id);
      if (selectHourTitle == null) {
        break missingId;
      }

      id = R.id.workingDaysAppBar;
      AppBarLayout workingDaysAppBar = rootView.findViewById(id);
      if (workingDaysAppBar == null) {
        break missingId;
      }

      id = R.id.workingDaysLayout;
      ConstraintLayout workingDaysLayout = rootView.findViewById(id);
      if (workingDaysLayout == null) {
        break missingId;
      }

      id = R.id.workingDaysRV;
      RecyclerView workingDaysRV = rootView.findViewById(id);
      if (workingDaysRV == null) {
        break missingId;
      }

      id = R.id.workingDaysShimmer;
      ShimmerFrameLayout workingDaysShimmer = rootView.findViewById(id);
      if (workingDaysShimmer == null) {
        break missingId;
      }

      id = R.id.workingDaysToolbar;
      MaterialToolbar workingDaysToolbar = rootView.findViewById(id);
      if (workingDaysToolbar == null) {
        break missingId;
      }

      id = R.id.workingDaysToolbarTitle;
      TextView workingDaysToolbarTitle = rootView.findViewById(id);
      if (workingDaysToolbarTitle == null) {
        break missingId;
      }

      id = R.id.workingHoursErrorLayout;
      ConstraintLayout workingHoursErrorLayout = rootView.findViewById(id);
      if (workingHoursErrorLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views, which is what backs the @NonNull
      // fields.
      return new WorkingDaysFragmentBinding((ConstraintLayout) rootView, addWorkingDaysBtn,
          hourImage, noInternetImage, noInternetText, refreshText, selectHourBody, selectHourTitle,
          workingDaysAppBar, workingDaysLayout, workingDaysRV, workingDaysShimmer,
          workingDaysToolbar, workingDaysToolbarTitle, workingHoursErrorLayout);
    }
    // Turns the numeric id into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports a missing view at bind time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
