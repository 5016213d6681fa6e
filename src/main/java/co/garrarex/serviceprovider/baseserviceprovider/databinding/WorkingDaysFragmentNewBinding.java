/*
 * Binds the working_days_fragment_new layout, using the same fourteen view ids and field names as
 * WorkingDaysFragmentBinding. Both that layout and this one must define every one of those ids for
 * binding to succeed. A tree comes from either inflate overload or from the caller, and bind
 * checks it. If every view is found, bind stores the views in final fields through the private
 * constructor. If any view is missing, bind throws instead of returning a partly filled instance.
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

public final class WorkingDaysFragmentNewBinding implements ViewBinding {
  /**
   * The top view of the bound tree. It stays private, and getRoot returns it with the narrower
   * ConstraintLayout type.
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

  private WorkingDaysFragmentNewBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the field set at construction, the exact view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is a detached root with no container layout
   * params.
   */
  @NonNull
  public static WorkingDaysFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkingDaysFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; parent, when given, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.working_days_fragment_new, parent, false);
    // Attaching is done by hand so the same root object is then passed to bind whether or not it
    // was added. A null parent is allowed only when this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated trees are checked by the same lookups used for trees supplied by the caller.
    return bind(root);
  }

  /**
   * The cast at construction requires rootView to be a ConstraintLayout. A different root type
   * passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  public static WorkingDaysFragmentNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // A break leaves this labeled block early and skips the return, so execution reaches the throw
    // with id set to the view that was not found. Example: if all views up to workingDaysRV are
    // found but workingDaysShimmer is not, id equals R.id.workingDaysShimmer and the message names
    // id/workingDaysShimmer.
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

      // Runs only after the fourteenth lookup succeeds, so no null reference reaches the
      // constructor.
      return new WorkingDaysFragmentNewBinding((ConstraintLayout) rootView, addWorkingDaysBtn,
          hourImage, noInternetImage, noInternetText, refreshText, selectHourBody, selectHourTitle,
          workingDaysAppBar, workingDaysLayout, workingDaysRV, workingDaysShimmer,
          workingDaysToolbar, workingDaysToolbarTitle, workingHoursErrorLayout);
    }
    // getResourceName gives a name of the form package:id/name, which is easier to trace than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed prefix with that name, for example a prefix followed by
    // package:id/refreshText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
