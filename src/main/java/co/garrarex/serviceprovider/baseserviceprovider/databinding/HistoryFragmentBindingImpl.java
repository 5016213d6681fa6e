/*
 * The constructor looks up 17 views by id, wraps the loading and error includes in their own
 * bindings, and passes all of them to the superclass as fields for the screen. mDirtyFlags only
 * records whether a pass is pending, and executeBindings just clears it. setVm stores the model
 * without starting a pass.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;

/**
 * Binds history_fragment to a HistoryViewModel. The layout binds no expressions: every view is
 * found by id, and the screen fills them.
 */
public class HistoryFragmentBindingImpl extends HistoryFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so
        // these 17 ids fill slots 1 to 17.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.arrowBackImgV, 2);
        sViewsWithIds.put(R.id.screenTitleTV, 3);
        sViewsWithIds.put(R.id.cvBalance, 4);
        sViewsWithIds.put(R.id.tvAvailableBalance, 5);
        sViewsWithIds.put(R.id.tvBalance, 6);
        sViewsWithIds.put(R.id.tvCurrence, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.swipeToRefreshLayout, 9);
        sViewsWithIds.put(R.id.dataCL, 10);
        sViewsWithIds.put(R.id.rvHistory, 11);
        sViewsWithIds.put(R.id.noDataCL, 12);
        sViewsWithIds.put(R.id.noHistoryIconImgV, 13);
        sViewsWithIds.put(R.id.noHistoryTV, 14);
        sViewsWithIds.put(R.id.tvTryAgain, 15);
        sViewsWithIds.put(R.id.loadingCL, 16);
        sViewsWithIds.put(R.id.errorCL, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 18 slots: the root plus the 17 views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, nothing here is registered. The views go in the order of the
        // superclass constructor's parameters, not by slot. An include missing from the layout
        // leaves a null slot, and so a null binding field instead of a bind call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (bindings[17] != null) ? ErrorViewBinding.bind((View) bindings[17]) : null
            , (bindings[16] != null) ? LoadingViewBinding.bind((View) bindings[16]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass. With nothing to bind, it only keeps hasPendingBindings
                // true until executeBindings runs.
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
            // A value that is not a HistoryViewModel fails the cast with ClassCastException. Any
            // other variable id returns false instead.
            setVm((co.garrarex.serviceprovider.baseserviceprovider.features.history.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable co.garrarex.serviceprovider.baseserviceprovider.features.history.HistoryViewModel Vm) {
        // Only stores the model: no flag is set and no rebind is asked for, as no expression reads
        // it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
