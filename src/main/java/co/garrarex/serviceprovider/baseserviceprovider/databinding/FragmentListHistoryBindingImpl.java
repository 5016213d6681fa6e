/*
 * Builds the history-list binding from an inflated tree and tracks whether a rebind is pending.
 * mapBindings fills sixteen slots: the root in slot 0, a ConstraintLayout without an id in slot 1,
 * and fourteen views found by id in slots 2 to 15. The private constructor routes those slots into
 * the parent constructor's order and wraps the included error, loading and top-bar layouts.
 * invalidateAll sets the dirty word under this object's lock and requests a rebind;
 * executeBindings only clears it.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;

public class FragmentListHistoryBindingImpl extends FragmentListHistoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0 and 1 are taken by the tagged root and inner container, so ids begin at 2 and end at
    // 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar_history_list, 2);
    sViewsWithIds.put(R.id.loadingCL, 3);
    sViewsWithIds.put(R.id.errorCL, 4);
    sViewsWithIds.put(R.id.upper_container, 5);
    sViewsWithIds.put(R.id.sp, 6);
    sViewsWithIds.put(R.id.customer, 7);
    sViewsWithIds.put(R.id.code, 8);
    sViewsWithIds.put(R.id.copy, 9);
    sViewsWithIds.put(R.id.buttonSendNow, 10);
    sViewsWithIds.put(R.id.nameTV, 11);
    sViewsWithIds.put(R.id.history_list, 12);
    sViewsWithIds.put(R.id.noHistoryCL, 13);
    sViewsWithIds.put(R.id.noVouchersIconImgV, 14);
    sViewsWithIds.put(R.id.noVoucherTV, 15);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentListHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the highest slot, 15, plus one, so every slot read below exists in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentListHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in the parent's parameter order, for example buttonSendNow from slot 10 first
    // and upperContainer from slot 5 last; the included layouts in slots 2 to 4 are bound only
    // when present.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (co.garrarex.serviceprovider.baseserviceprovider.databinding.ErrorViewBinding) (bindings[4] != null ? co.garrarex.serviceprovider.baseserviceprovider.databinding.ErrorViewBinding.bind((View) bindings[4]) : null)
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (co.garrarex.serviceprovider.baseserviceprovider.databinding.LoadingViewBinding) (bindings[3] != null ? co.garrarex.serviceprovider.baseserviceprovider.databinding.LoadingViewBinding.bind((View) bindings[3]) : null)
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (co.garrarex.serviceprovider.baseserviceprovider.databinding.TopBarHistoryListBinding) (bindings[2] != null ? co.garrarex.serviceprovider.baseserviceprovider.databinding.TopBarHistoryListBinding.bind((View) bindings[2]) : null)
        , (android.widget.LinearLayout) bindings[5]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // Clearing both tags once they have been read leaves them unused by the binding; setRootTag
    // then ties this binding to root.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the all-ones starting value, so after construction only bit 0x2 is set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      // A value of another type throws ClassCastException here; an unrelated id just returns
      // false.
      setVm((co.garrarex.serviceprovider.baseserviceprovider.features.refer.ListHistoryViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(
      @Nullable
      co.garrarex.serviceprovider.baseserviceprovider.features.refer.ListHistoryViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting to 0 makes hasPendingBindings return false; no view is updated from the view
      // model.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
