/*
 * Concrete binding for the replies-list layout. It locates the layout's views, passes them to
 * FragmentListRepliesBinding and keeps a dirty-flag word, but binds nothing to the views.
 * executeBindings only clears mDirtyFlags, and setVm stores the view model without setting a flag,
 * notifying or requesting a rebind. Changing the view model therefore never triggers a pass.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.garrarex.serviceprovider.baseserviceprovider.BR;

public class FragmentListRepliesBindingImpl extends FragmentListRepliesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 are found by view id. Slots 0 and 1, the two ConstraintLayouts, have no
        // entry and are found by layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.loadingCL, 2);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.errorCL, 3);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.replies_list, 4);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.noRepliesCL, 5);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.noRepliesIconImgV, 6);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.noRepliesTV, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentListRepliesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots cover indexes 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentListRepliesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes an ErrorViewBinding and slot 2 a LoadingViewBinding only if a view was
        // found there; otherwise null is passed on.
        super(bindingComponent, root, 0
            , (bindings[3] != null) ? co.garrarex.serviceprovider.baseserviceprovider.databinding.ErrorViewBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[2] != null) ? co.garrarex.serviceprovider.baseserviceprovider.databinding.LoadingViewBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so hasPendingBindings returns true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.vm is accepted, and other ids return false. A value of another type makes the
        // cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((co.garrarex.serviceprovider.baseserviceprovider.features.replies.list.RepliesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable co.garrarex.serviceprovider.baseserviceprovider.features.replies.list.RepliesListViewModel Vm) {
        // Only assigns the field: no flag is set and no rebind is requested. hasPendingBindings is
        // unchanged, while getVm sees the new value at once.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the constructor passes 0 as
        // the local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
