/*
 * Connects the offers-list layout to a ListOffersViewModel. The constructor collects the layout's
 * views into an 11-slot array, hands the typed views and the included-layout bindings to
 * FragmentListOffersBinding, then marks everything dirty. Dirty state lives in mDirtyFlags under
 * synchronized(this): setVm and invalidateAll set bits and request a rebind, and executeBindings
 * reads and clears them. The only UI work is attaching mCallback1 to buttonOfferAction on a full
 * rebind. A click then reaches _internalCallbackOnClick, which forwards to the current view model.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.garrarex.serviceprovider.baseserviceprovider.BR;

public class FragmentListOffersBindingImpl extends FragmentListOffersBinding implements co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 10 of the bindings array. Slots 0 to 2 have no entry here,
        // so mapBindings locates those views by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.top_bar_list_offer, 3);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.loadingCL, 4);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.errorCL, 5);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.upper_container, 6);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.offers_list, 7);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.noOfferCL, 8);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.noOfferIconImgV, 9);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.noOfferTV, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentListOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentListOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 5 are wrapped in their own binding only when mapBindings found a view
        // there; otherwise null is passed on. The 0 is the count of observed local fields, which
        // is why onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (bindings[5] != null) ? co.garrarex.serviceprovider.baseserviceprovider.databinding.ErrorViewBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[4] != null) ? co.garrarex.serviceprovider.baseserviceprovider.databinding.LoadingViewBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (bindings[3] != null) ? co.garrarex.serviceprovider.baseserviceprovider.databinding.TopBarOfferListBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tags on the three tag-located views now that they sit in the array.
        // setRootTag then records this binding on the root view.
        this.buttonOfferAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1 is created, so the listener exists before the first
        // executeBindings attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them, which drops any pending 0x1 bit.
                // That loss is harmless because executeBindings does nothing for that bit.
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
        // Only BR.vm is accepted, and any other id returns false and changes nothing. A value of
        // another type makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((co.garrarex.serviceprovider.baseserviceprovider.features.offer.listoffer.ListOffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable co.garrarex.serviceprovider.baseserviceprovider.features.offer.listoffer.ListOffersViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets bit 0x1, which alone never reattaches the listener. That suffices because the
            // click handler reads mVm at click time.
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
        // Copies and clears the flags under the lock, so a flag set during this pass waits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.garrarex.serviceprovider.baseserviceprovider.features.offer.listoffer.ListOffersViewModel vm = mVm;
        // Example: after the constructor the flags are 0x2, so the first pass attaches the
        // listener. A later setVm leaves 0x1, and 0x1 & 0x2 is 0, so that pass only clears the
        // flags.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonOfferAction.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        co.garrarex.serviceprovider.baseserviceprovider.features.offer.listoffer.ListOffersViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;



        // With no view model the click is ignored. sourceId is not checked because mCallback1,
        // created with id 1, is the only callback this class creates.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onCreateOfferClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
    flag mapping end*/
}
