/*
 * Concrete binding for the invoices screen. It maps the inflated tree into a nineteen-slot array,
 * picks each view out by index and passes them to the parent constructor. sViewsWithIds assigns
 * slots 2 to 18 to views found by id, while slots 0 and 1 hold two ConstraintLayouts kept in
 * private fields. mDirtyFlags, guarded by synchronizing on this, tracks pending work: construction
 * sets it to 0x2 through invalidateAll and requests a rebind, and executeBindings only clears it.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;

public class InvoicesFragmentBindingImpl extends InvoicesFragmentBinding {

    /**
     * Null because no included layouts are declared; the loading and error sub-layouts are found
     * by id and wrapped in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; for example, rv_invoices
        // lands in slot 16, which the constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingCL, 2);
        sViewsWithIds.put(R.id.errorCL, 3);
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.arrowBackImgV, 5);
        sViewsWithIds.put(R.id.screenTitleTV, 6);
        sViewsWithIds.put(R.id.selectDateLayout, 7);
        sViewsWithIds.put(R.id.filterByDateTextView, 8);
        sViewsWithIds.put(R.id.clearDateTextView, 9);
        sViewsWithIds.put(R.id.startDateTextView, 10);
        sViewsWithIds.put(R.id.endDateTextView, 11);
        sViewsWithIds.put(R.id.filterByStatusTextView, 12);
        sViewsWithIds.put(R.id.statusSpinner, 13);
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 14);
        sViewsWithIds.put(R.id.dataCL, 15);
        sViewsWithIds.put(R.id.rv_invoices, 16);
        sViewsWithIds.put(R.id.noDataCL, 17);
        sViewsWithIds.put(R.id.noInvoicesTV, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public InvoicesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot, 18, so every index read below is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private InvoicesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are tracked. Arguments follow the parent's
        // parameter order, not slot order; slots 3 and 2 become ErrorViewBinding and
        // LoadingViewBinding only when those views exist, and null otherwise.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (bindings[3] != null) ? co.garrarex.serviceprovider.baseserviceprovider.databinding.ErrorViewBinding.bind((View) bindings[3]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (bindings[2] != null) ? co.garrarex.serviceprovider.baseserviceprovider.databinding.LoadingViewBinding.bind((View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Spinner) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with root, so the library can find it again from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because it requests a rebind of this instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, so the all-ones initial value is replaced;
                // hasPendingBindings then reports true until executeBindings runs.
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

    /**
     * Returns true only for BR.vm; any other id leaves the binding unchanged and returns false. A
     * non-null value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((co.garrarex.serviceprovider.baseserviceprovider.features.invoices.InvoicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: it sets no dirty bit and requests no rebind, so assigning it causes
     * no view update from this binding.
     */
    @Override
    public void setVm(@Nullable co.garrarex.serviceprovider.baseserviceprovider.features.invoices.InvoicesViewModel Vm) {
        this.mVm = Vm;
    }

    /**
     * With zero local fields there is never an observable to react to, so every change is reported
     * as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only binding work is resetting the flags to zero, which ends the pending state
            // that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
