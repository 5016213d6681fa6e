/*
 * Declares the history-list fragment binding: public handles to fourteen views and included
 * layouts, a bindable ListHistoryViewModel slot, and static factories tied to
 * R.layout.fragment_list_history. The inflate overloads reach ViewDataBinding.inflateInternal and
 * the bind overloads reach ViewDataBinding.bind, passing DataBindingUtil.getDefaultComponent()
 * when the caller gives no component. The constructor only stores what a subclass found, so the
 * subclass decides which views are present.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.features.refer.ListHistoryViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentListHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSendNow;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final TextView customer;

  /**
   * errorCL, loadingCL and topBarHistoryList hold bindings of included layouts, so their inner
   * views are reached through those objects' fields.
   */
  @NonNull
  public final ErrorViewBinding errorCL;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final LoadingViewBinding loadingCL;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ConstraintLayout noHistoryCL;

  @NonNull
  public final TextView noVoucherTV;

  @NonNull
  public final ImageView noVouchersIconImgV;

  @NonNull
  public final TextView sp;

  @NonNull
  public final TopBarHistoryListBinding topBarHistoryList;

  @NonNull
  public final LinearLayout upperContainer;

  @Bindable
  protected ListHistoryViewModel mVm;

  /**
   * A subclass must pass views in exactly this order, since several share the type TextView and a
   * swap would still compile.
   */
  protected FragmentListHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonSendNow, TextView code, ImageView copy,
      TextView customer, ErrorViewBinding errorCL, RecyclerView historyList,
      LoadingViewBinding loadingCL, TextView nameTV, ConstraintLayout noHistoryCL,
      TextView noVoucherTV, ImageView noVouchersIconImgV, TextView sp,
      TopBarHistoryListBinding topBarHistoryList, LinearLayout upperContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendNow = buttonSendNow;
    this.code = code;
    this.copy = copy;
    this.customer = customer;
    this.errorCL = errorCL;
    this.historyList = historyList;
    this.loadingCL = loadingCL;
    this.nameTV = nameTV;
    this.noHistoryCL = noHistoryCL;
    this.noVoucherTV = noVoucherTV;
    this.noVouchersIconImgV = noVouchersIconImgV;
    this.sp = sp;
    this.topBarHistoryList = topBarHistoryList;
    this.upperContainer = upperContainer;
  }

  public abstract void setVm(@Nullable ListHistoryViewModel vm);

  @Nullable
  public ListHistoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentListHistoryBinding>inflateInternal(inflater, R.layout.fragment_list_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root keeps no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FragmentListHistoryBinding>inflateInternal(inflater, R.layout.fragment_list_history, null, false, component);
  }

  public static FragmentListHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result for this layout id to the concrete type.
    return (FragmentListHistoryBinding)bind(component, view, R.layout.fragment_list_history);
  }
}
