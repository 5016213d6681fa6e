/*
 * Exposes the history_fragment data-binding layout. It holds view fields for the balance card, the
 * history list, the swipe-to-refresh container, and the empty, error and loading states, plus a
 * HistoryViewModel variable. The class is abstract; ViewDataBinding.inflateInternal and bind
 * produce the concrete subclass for the layout, which implements setVm and calls the protected
 * constructor. Every static entry point funnels into those two library calls. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.features.history.HistoryViewModel;

public abstract class HistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowBackImgV;

  @NonNull
  public final CardView cvBalance;

  @NonNull
  public final ConstraintLayout dataCL;

  /**
   * errorCL and loadingCL hold binding objects for nested layouts, so the error and loading views
   * are reached through those classes' fields rather than as single views.
   */
  @NonNull
  public final ErrorViewBinding errorCL;

  @NonNull
  public final LoadingViewBinding loadingCL;

  @NonNull
  public final ConstraintLayout noDataCL;

  @NonNull
  public final ImageView noHistoryIconImgV;

  @NonNull
  public final TextView noHistoryTV;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView screenTitleTV;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  /**
   * getVm returns this field as it is, so it gives null before any value has been stored.
   */
  @Bindable
  protected HistoryViewModel mVm;

  @NonNull
  public final CardView topBar;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCurrence;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryAgain;

  protected HistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowBackImgV, CardView cvBalance, ConstraintLayout dataCL, ErrorViewBinding errorCL,
      LoadingViewBinding loadingCL, ConstraintLayout noDataCL, ImageView noHistoryIconImgV,
      TextView noHistoryTV, RecyclerView rvHistory, TextView screenTitleTV,
      SwipeRefreshLayout swipeToRefreshLayout, CardView topBar, TextView tvAvailableBalance,
      TextView tvBalance, TextView tvCurrence, TextView tvTitle, TextView tvTryAgain) {
    // The first three arguments go unchanged to ViewDataBinding; the rest are stored in the
    // matching public fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBackImgV = arrowBackImgV;
    this.cvBalance = cvBalance;
    this.dataCL = dataCL;
    this.errorCL = errorCL;
    this.loadingCL = loadingCL;
    this.noDataCL = noDataCL;
    this.noHistoryIconImgV = noHistoryIconImgV;
    this.noHistoryTV = noHistoryTV;
    this.rvHistory = rvHistory;
    this.screenTitleTV = screenTitleTV;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.topBar = topBar;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvBalance = tvBalance;
    this.tvCurrence = tvCurrence;
    this.tvTitle = tvTitle;
    this.tvTryAgain = tvTryAgain;
  }

  /**
   * Declared abstract here; the layout-specific subclass supplies the body.
   */
  public abstract void setVm(@Nullable HistoryViewModel vm);

  @Nullable
  public HistoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and otherwise defers to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryFragmentBinding>inflateInternal(inflater, R.layout.history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates history_fragment detached, with no parent, through the two-argument overload and
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HistoryFragmentBinding>inflateInternal(inflater, R.layout.history_fragment, null, false, component);
  }

  public static HistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast; the call ties
    // the existing view to the history_fragment layout id.
    return (HistoryFragmentBinding)bind(component, view, R.layout.history_fragment);
  }
}
