/*
 * Binds the send-vouchers fragment layout by finding its views once and exposing them through the
 * parent binding class, with three included layouts wrapped in their own bindings. The constructor
 * maps the view tree into a ten-slot array and hands the typed views to the superclass. It then
 * calls invalidateAll, which marks a pending pass and requests one. The layout holds no bound
 * expressions, so executeBindings only clears the dirty flags, and the view model passed to setVm
 * is stored without touching any view.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;

public class FragmentSendVouchersBindingImpl extends FragmentSendVouchersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array; slots 0 and 1, the two
        // constraint layouts, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_send_vouchers, 2);
        sViewsWithIds.put(R.id.loadingCL, 3);
        sViewsWithIds.put(R.id.errorCL, 4);
        sViewsWithIds.put(R.id.vouchers_customers, 5);
        sViewsWithIds.put(R.id.noCustomersCL, 6);
        sViewsWithIds.put(R.id.noVouchersIconImgV, 7);
        sViewsWithIds.put(R.id.noVoucherTV, 8);
        sViewsWithIds.put(R.id.buttonSendToCustomer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSendVouchersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills ten slots, indexes 0 to 9, leaving a
        // slot null when its view is not found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSendVouchersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable values are watched, which is why onFieldChange
        // returns false; an included layout gets a binding only when its slot is non-null.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , bindings[4] != null ? ErrorViewBinding.bind((View) bindings[4]) : null
            , bindings[3] != null ? LoadingViewBinding.bind((View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , bindings[2] != null ? TopBarSendVouchersBinding.bind((View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the view carried from the layout once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set, the flag for bindings that depend on no variable; the
                // vm flag 0x1 is never set anywhere in this class.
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
        if (BR.vm == variableId) {
            setVm((co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.sendVoucher.SendVoucherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.sendVoucher.SendVoucherViewModel Vm) {
        // The view model is only stored: no dirty flag is set and no rebind is requested, so
        // assigning it leaves the views unchanged.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings reports false afterward until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
