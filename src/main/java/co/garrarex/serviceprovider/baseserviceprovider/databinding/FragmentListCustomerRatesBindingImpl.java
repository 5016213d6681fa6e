/*
 * Connects the customer-rates fragment layout to its view fields and a ListCustomerRatesViewModel.
 * The public constructor has mapBindings walk the inflated tree into a ten-slot array, and the
 * private constructor hands those slots to the parent; included layouts are wrapped by their own
 * bind calls. A dirty-flag word, guarded by this object's lock, is set by invalidateAll and
 * cleared by executeBindings. No view is written from the view model.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;

public class FragmentListCustomerRatesBindingImpl extends FragmentListCustomerRatesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; slot 0 is left for the root
        // ConstraintLayout, so the ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_rates_list, 1);
        sViewsWithIds.put(R.id.loadingCL, 2);
        sViewsWithIds.put(R.id.errorCL, 3);
        sViewsWithIds.put(R.id.ll_info, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.rb_rate, 6);
        sViewsWithIds.put(R.id.dataCL, 7);
        sViewsWithIds.put(R.id.rates_list, 8);
        sViewsWithIds.put(R.id.noRatesCL, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentListCustomerRatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must cover every slot read below, the root plus nine ids; a view the layout
        // lacks leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentListCustomerRatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so dataCL from slot 7
        // comes first; the three included layouts get a binding only when their slot is non-null,
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , bindings[3] != null ? co.garrarex.serviceprovider.baseserviceprovider.databinding.ErrorViewBinding.bind((View) bindings[3]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , bindings[2] != null ? co.garrarex.serviceprovider.baseserviceprovider.databinding.LoadingViewBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RatingBar) bindings[6]
            , bindings[1] != null ? co.garrarex.serviceprovider.baseserviceprovider.databinding.TopBarRatesListBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit before this body runs;
        // invalidateAll narrows that to 0x2 and schedules the first rebind.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known; any other id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((co.garrarex.serviceprovider.baseserviceprovider.features.rate.ListCustomerRatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without marking a dirty bit or requesting a rebind, so setting it
     * alone changes nothing on screen.
     */
    @Override
    public void setVm(@Nullable co.garrarex.serviceprovider.baseserviceprovider.features.rate.ListCustomerRatesViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
