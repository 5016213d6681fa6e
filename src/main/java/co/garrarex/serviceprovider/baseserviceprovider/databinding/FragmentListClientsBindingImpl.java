/*
 * Implements the clients list binding. It maps the layout's views into the base-class fields,
 * wires the action button to the view model, and tracks pending work with dirty flags. The
 * constructor lets mapBindings fill 11 slots, passes the found views up, and clears the tags that
 * marked them. It then invalidates everything, so the first executeBindings installs the click
 * listener. setVm stores the view model and sets flag 0x1. A click goes through the callback
 * object into _internalCallbackOnClick, which reads mVm at click time and calls
 * onCreateClientClick only when it is non-null.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;

public class FragmentListClientsBindingImpl extends FragmentListClientsBinding implements co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include entries are declared, so the error, loading and top bar views are turned into
        // bindings by calling their own bind methods in the constructor below.
        sIncludes = null;
        // Maps views that have IDs but no expressions to their slot in the bindings array. Slots
        // 0, 1 and 2 are absent here because those views are located by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_clients_list, 3);
        sViewsWithIds.put(R.id.loadingCL, 4);
        sViewsWithIds.put(R.id.errorCL, 5);
        sViewsWithIds.put(R.id.upper_container, 6);
        sViewsWithIds.put(R.id.clients_list, 7);
        sViewsWithIds.put(R.id.noclientsCL, 8);
        sViewsWithIds.put(R.id.noclientsIconImgV, 9);
        sViewsWithIds.put(R.id.noClientsTV, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This inner container is held only so its tag can be cleared in the constructor; nothing else
     * reads it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public FragmentListClientsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, one slot for each index 0 through 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentListClientsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to handle. Each included binding is created only if its view exists, otherwise
        // the field stays null.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (bindings[5] != null) ? co.garrarex.serviceprovider.baseserviceprovider.databinding.ErrorViewBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[4] != null) ? co.garrarex.serviceprovider.baseserviceprovider.databinding.LoadingViewBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (bindings[3] != null) ? co.garrarex.serviceprovider.baseserviceprovider.databinding.TopBarClientsListBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.buttonClientAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later retrieve it from that
        // view.
        setRootTag(root);
        // listeners
        mCallback16 = new co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback16 is created. It sets flag 0x2, and the rebind it requests
        // installs that listener on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone covers every view update this binding
                // makes. The vm flag 0x1 triggers no view work of its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable this layout accepts; any other ID returns false so the caller
        // knows it was not applied.
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if the object passed is not a
            // ListClientsViewModel.
            setVm((co.garrarex.serviceprovider.baseserviceprovider.features.clients.clientsList.ListClientsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable co.garrarex.serviceprovider.baseserviceprovider.features.clients.clientsList.ListClientsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear flags, so a
            // concurrent pass cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Only schedules executeBindings; views are not touched during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so flags set after this point cause another pass
        // rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read but no view depends on it, because the click handler fetches mVm itself.
        co.garrarex.serviceprovider.baseserviceprovider.features.clients.clientsList.ListClientsViewModel vm = mVm;
        // The listener is set only when flag 0x2 is present. A pass with flags 0x1, from setVm
        // alone, skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonClientAction.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        co.garrarex.serviceprovider.baseserviceprovider.features.clients.clientsList.ListClientsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Checked at click time, so a click before setVm, or after vm is set to null, does
        // nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onCreateClientClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
