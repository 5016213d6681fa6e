/*
 * Fills the reviews-list binding from an inflated tree and keeps a pending-rebind flag for it.
 * mapBindings gathers nine slots: the root in slot 0, a ConstraintLayout without an id in slot 1,
 * and seven views found by id in slots 2 to 8. The included error, loading and top-bar layouts are
 * wrapped by their own binding classes. The flag, guarded by this object's lock, is set by
 * invalidateAll and cleared by executeBindings, which writes nothing to the views.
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

public class FragmentListCustomerReviewsBindingImpl extends FragmentListCustomerReviewsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids start at 2 because slots 0 and 1 belong to views matched by tag rather than by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bar_reviews_list, 2);
    sViewsWithIds.put(R.id.loadingCL, 3);
    sViewsWithIds.put(R.id.errorCL, 4);
    sViewsWithIds.put(R.id.reviews_list, 5);
    sViewsWithIds.put(R.id.noReviewaCL, 6);
    sViewsWithIds.put(R.id.noVouchersIconImgV, 7);
    sViewsWithIds.put(R.id.noVoucherTV, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentListCustomerReviewsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: two tagged containers plus seven ids; moving an id past slot 8 would need a
    // larger count here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentListCustomerReviewsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // An absent included layout gives a null slot and so a null binding, rather than a bind call
    // on null.
    super(bindingComponent, root, 0
        , (co.garrarex.serviceprovider.baseserviceprovider.databinding.ErrorViewBinding) (bindings[4] != null ? co.garrarex.serviceprovider.baseserviceprovider.databinding.ErrorViewBinding.bind((View) bindings[4]) : null)
        , (co.garrarex.serviceprovider.baseserviceprovider.databinding.LoadingViewBinding) (bindings[3] != null ? co.garrarex.serviceprovider.baseserviceprovider.databinding.LoadingViewBinding.bind((View) bindings[3]) : null)
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (co.garrarex.serviceprovider.baseserviceprovider.databinding.TopBarReviewsListBinding) (bindings[2] != null ? co.garrarex.serviceprovider.baseserviceprovider.databinding.TopBarReviewsListBinding.bind((View) bindings[2]) : null)
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // Both containers have their tags cleared; setRootTag then stores this binding on root so
    // later lookups of that view return it.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until executeBindings runs, since invalidateAll leaves 0x2 set.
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
      setVm((co.garrarex.serviceprovider.baseserviceprovider.features.clients.reviews.ListCustomerReviewsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(
      @Nullable
      co.garrarex.serviceprovider.baseserviceprovider.features.clients.reviews.ListCustomerReviewsViewModel Vm) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so every id falls to the
    // default and reports no change.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
