/*
 * Binds the voucher list layout to a ListVouchersViewModel and sends clicks on the voucher action
 * button to that view model. The constructor maps the inflated views into an 11-slot array and
 * passes them to the parent binding. It then marks the binding dirty so the first rebind attaches
 * the click listener. setVm stores the view model and sets its dirty bit. executeBindings reads
 * and clears the dirty bits under the object lock before applying them. The click callback reads
 * mVm at click time, so a view model set after the listener is attached is still the one called.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;

public class FragmentListVouchersBindingImpl extends FragmentListVouchersBinding implements co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 3 to 10 of the bindings array. Slots 0 to 2 hold the root, the
        // inner container and the action button, whose tags the constructor clears.
        sViewsWithIds.put(R.id.top_bar_voucher_list, 3);
        sViewsWithIds.put(R.id.loadingCL, 4);
        sViewsWithIds.put(R.id.errorCL, 5);
        sViewsWithIds.put(R.id.upper_container, 6);
        sViewsWithIds.put(R.id.voucher_list, 7);
        sViewsWithIds.put(R.id.noVouchersCL, 8);
        sViewsWithIds.put(R.id.noVouchersIconImgV, 9);
        sViewsWithIds.put(R.id.noVoucherTV, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentListVouchersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of slots, one per bound view from index 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentListVouchersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked. Each included layout is wrapped only if its
        // root view was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , bindings[5] != null ? ErrorViewBinding.bind((android.view.View) bindings[5]) : null
            , bindings[4] != null ? LoadingViewBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , bindings[3] != null ? TopBarVoucherListBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.buttonVoucherAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so later lookups on the same view return it.
        setRootTag(root);
        // listeners
        mCallback3 = new co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag; a full rebind already covers what the vm bit
                // would trigger.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so callers can tell the variable does not belong to this
        // layout.
        if (BR.vm == variableId) {
            setVm((co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.listVouchers.ListVouchersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.listVouchers.ListVouchersViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only bit 0x1 is set. executeBindings acts only on 0x2, so the click path picks up
            // the new view model by reading mVm directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setVm that runs during this pass sets its
        // bit again for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.listVouchers.ListVouchersViewModel vm = mVm;
        // With dirtyFlags 0x1 alone (only vm changed) this is skipped and the attached listener
        // stays.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonVoucherAction.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.listVouchers.ListVouchersViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Before any view model is set, a click does nothing rather than throwing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onCreateVoucherClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
