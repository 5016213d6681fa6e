/*
 * Binds a ServicesWithOfferListViewModel to the fragment_services_with_offer_list views, and its
 * only use here is to hand the view model to the included top bar. setVm and changes reported by
 * the top bar set bits in mDirtyFlags. executeBindings clears those bits, passes the view model to
 * the top bar when needed, and then applies the top bar's own pending bindings. The recycler view
 * is only exposed as a field; this binding writes nothing to it.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;

public class FragmentServicesWithOfferListBindingImpl extends FragmentServicesWithOfferListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots are used: 0 is the root RelativeLayout, 1 the top bar included inside view
        // 0, and 2 the recycler view, located by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_services_with_offers"},
            new int[] {1},
            new int[] {R.layout.top_bar_services_with_offers});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.servicesWithOfferRecyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentServicesWithOfferListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentServicesWithOfferListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, id 0, for the included top bar as handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (co.garrarex.serviceprovider.baseserviceprovider.databinding.TopBarServicesWithOffersBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's locating tag. setContainedBinding then routes the top bar's rebind
        // requests through this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.topBarServicesWithOffers);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the only test mask, 0x6, so the next pass always hands the view
                // model to the top bar. The starting value of -1L has the same effect.
                mDirtyFlags = 0x4L;
        }
        topBarServicesWithOffers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (topBarServicesWithOffers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type for the vm id throws
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((co.garrarex.baseserviceprovider.features.services.serviceswithoffers.list.ServicesWithOfferListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable co.garrarex.baseserviceprovider.features.services.serviceswithoffers.list.ServicesWithOfferListViewModel Vm) {
        // The field is stored before bit 0x2 is set, so the scheduled pass reads the new view
        // model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBarServicesWithOffers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is observed; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBarServicesWithOffers((co.garrarex.serviceprovider.baseserviceprovider.databinding.TopBarServicesWithOffersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBarServicesWithOffers(co.garrarex.serviceprovider.baseserviceprovider.databinding.TopBarServicesWithOffersBinding TopBarServicesWithOffers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside mask 0x6, so a top bar change only makes
                    // hasPendingBindings true; the top bar itself is refreshed by
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set during the pass survive until the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.garrarex.baseserviceprovider.features.services.serviceswithoffers.list.ServicesWithOfferListViewModel vm = mVm;

        // 0x6 combines bits 0x2 (view model) and 0x4 (first pass). For example, after setVm
        // dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the top bar receives the view model, possibly
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.topBarServicesWithOffers.setVm(vm);
        }
        // Runs on every pass, so the top bar's pending bindings are applied now rather than later.
        executeBindingsOn(topBarServicesWithOffers);
    }
    /* flag mapping
        flag 0 (0x1L): topBarServicesWithOffers
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
