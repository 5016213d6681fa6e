/*
 * Concrete binding for the services-with-offers top bar: the constructor finds its three views
 * once, creates a single click callback and schedules a first bind that attaches it to the action
 * image. Clicks are routed through _internalCallbackOnClick to the view model's
 * onToolbarActionClick. Shared state is one dirty-flag word guarded by synchronized(this): bit 0x1
 * marks a new vm and bit 0x2 marks a full bind, and executeBindings takes and clears both. Because
 * the handler reads mVm at click time, swapping vm needs no listener rewiring.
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
import co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener;

public class TopBarServicesWithOffersBindingImpl extends TopBarServicesWithOffersBinding implements co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only titleTextView is found by id, into slot 2 of the bindings array; slots 0 and 1, the
        // root toolbar and action image, are found by tags in the layout.
        sViewsWithIds.put(R.id.titleTextView, 2);
    }
    /**
     * Created once in the constructor and reused, so each full bind installs the same listener
     * instance.
     */
    private final View.OnClickListener mCallback17;

    public TopBarServicesWithOffersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: toolbar at 0, action image at 1, title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TopBarServicesWithOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[0]
            );
        // Clears the tags used to locate these two views, so the views carry no binding marker
        // once mapped.
        this.imageViewActionToolbar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Runs after mDirtyFlags' initializer, replacing the all-ones start value with 0x2 so the
        // first executeBindings attaches the click listener.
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
        // Only BR.vm is accepted; any other id returns false, telling the caller this layout has
        // no such variable.
        if (BR.vm == variableId) {
            setVm((co.garrarex.baseserviceprovider.features.services.serviceswithoffers.list.ServicesWithOfferListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable co.garrarex.baseserviceprovider.features.services.serviceswithoffers.list.ServicesWithOfferListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks vm dirty and requests a rebind; executeBindings writes nothing that depends on
            // vm, so this pass only clears the flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields tracked, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a flag set by another thread while
            // binding runs is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.garrarex.baseserviceprovider.features.services.serviceswithoffers.list.ServicesWithOfferListViewModel vm = mVm;

        // Only a full bind (0x2) sets the listener; a vm-only change (0x1) skips it, since the
        // listener already exists.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageViewActionToolbar.setOnClickListener(mCallback17);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;
        co.garrarex.baseserviceprovider.features.services.serviceswithoffers.list.ServicesWithOfferListViewModel vm = mVm;

        // True when vm is non-null, so a click before setVm, or after setVm(null), is ignored
        // rather than throwing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onToolbarActionClick();
        }
    }

    /**
     * Bit layout is given by the mapping below; any non-zero value makes hasPendingBindings return
     * true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
