/*
 * Binds a ServicesViewModel to the fragment_services views. The spinner shows the view model's
 * general center types and two-way tracks the selected one, the action button starts a new
 * service, and the included top bar receives the same view model. setVm, the two observed LiveData
 * values and the included binding each set bits in mDirtyFlags. executeBindings later takes and
 * clears those bits and pushes only the affected values into the views. Spinner selection changes
 * flow back the other way, through mboundView2androidSelectedValueAttrChanged into the selected
 * LiveData.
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
import co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener;

import com.calridex.basecleanarchitecture.utils.widget.InverseSpinnerBindings;
import com.calridex.basecleanarchitecture.utils.widget.SpinnerBindings;
import com.calridex.basecleanarchitecture.utils.widget.SpinnerExtensions;

public class FragmentServicesBindingImpl extends FragmentServicesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are used: 0 is the root RelativeLayout, 1 the button, 2 the spinner, 3 the
        // included top bar and 4 the recycler view. The include sits inside view 0, and its
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_services"},
            new int[] {3},
            new int[] {R.layout.top_bar_services});
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no expression bound to it, so it is located by its id and stored
        // in slot 4.
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.servicesRecyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root and the spinner have no public field, so they are kept here; executeBindings writes
     * the spinner's entries and selection.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView2;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Built once in the constructor with source id 1 and routed to _internalCallbackOnClick; it is
     * attached to the button only on the first binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills all five slots before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (co.garrarex.serviceprovider.baseserviceprovider.databinding.TopBarServicesBinding) bindings[3]
            );
        // Clearing each tag removes the marker used to locate that view, which frees the tag.
        // buttonServiceAction is a superclass field, so this can only run after super.
        this.buttonServiceAction.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatSpinner) bindings[2];
        this.mboundView2.setTag(null);
        // Links the included top bar to this binding, so its rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.topBarServices);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything pending, so the first executeBindings applies all values, including the
        // one-time listener wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. Bit 0x10 sits inside every test mask in
                // executeBindings (0x1b, 0x19, 0x1a, 0x18, 0x10), so this bit alone forces a full
                // pass. The field's starting value of -1L has the same effect.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        topBarServices.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits first, then the top bar, so a pending change in either
            // one reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBarServices.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing. A value of the wrong type for the vm id
        // throws ClassCastException from the cast.
        if (BR.vm == variableId) {
            setVm((co.garrarex.baseserviceprovider.features.services.list.ServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable co.garrarex.baseserviceprovider.features.services.list.ServicesViewModel Vm) {
        // The field is written before the flag is set, so the scheduled pass sees the new view
        // model. Bit 0x8 lies in all four data masks, so a new view model refreshes the spinner
        // entries, the selection and the top bar. It does not redo the click wiring, which needs
        // 0x10.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // requestRebind schedules executeBindings for later rather than running it immediately.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar needs the same owner for its own LiveData observations to become active.
        topBarServices.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls in executeBindings: 0 is the
        // selected type and 1 is the list of types. Id 2 is the included top bar. An unknown id
        // returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedGeneralCenterType((androidx.lifecycle.MutableLiveData<co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType>) object, fieldId);
            case 1 :
                return onChangeVmGeneralCenterTypes((androidx.lifecycle.MutableLiveData<java.util.List<co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType>>) object, fieldId);
            case 2 :
                return onChangeTopBarServices((co.garrarex.serviceprovider.baseserviceprovider.databinding.TopBarServicesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedGeneralCenterType(androidx.lifecycle.MutableLiveData<co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType> VmSelectedGeneralCenterType, int fieldId) {
        // Only a fieldId of BR._all marks bit 0x1. Returning true makes the library schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGeneralCenterTypes(androidx.lifecycle.MutableLiveData<java.util.List<co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType>> VmGeneralCenterTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBarServices(co.garrarex.serviceprovider.baseserviceprovider.databinding.TopBarServicesBinding TopBarServices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is not part of any mask in executeBindings; the top bar is instead
                    // refreshed by the executeBindingsOn call that ends every pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits flagged while this pass runs are kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType> vmGeneralCenterTypesGetValue = null;
        androidx.lifecycle.MutableLiveData<co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType> vmSelectedGeneralCenterType = null;
        androidx.lifecycle.MutableLiveData<java.util.List<co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType>> vmGeneralCenterTypes = null;
        // mVm is read once, so the whole pass works with one view model even if setVm runs
        // concurrently.
        co.garrarex.baseserviceprovider.features.services.list.ServicesViewModel vm = mVm;
        co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType vmSelectedGeneralCenterTypeGetValue = null;

        // 0x1b covers bits 0x1, 0x2, 0x8 and 0x10, the ones that need a LiveData read. When only
        // 0x4 is set, all reads are skipped.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.selectedGeneralCenterType
                        vmSelectedGeneralCenterType = vm.getSelectedGeneralCenterType();
                    }
                    // Registering the current LiveData, or null, moves the observation onto it and
                    // drops the previous one, so a replaced view model no longer drives this
                    // spinner. With no view model, both values stay null.
                    updateLiveDataRegistration(0, vmSelectedGeneralCenterType);


                    // getValue is null until the LiveData is first set, and that null is passed on
                    // to the spinner unchanged.
                    if (vmSelectedGeneralCenterType != null) {
                        // read vm.selectedGeneralCenterType.getValue()
                        vmSelectedGeneralCenterTypeGetValue = vmSelectedGeneralCenterType.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.getGeneralCenterTypes()
                        vmGeneralCenterTypes = vm.getGeneralCenterTypes();
                    }
                    updateLiveDataRegistration(1, vmGeneralCenterTypes);


                    if (vmGeneralCenterTypes != null) {
                        // read vm.getGeneralCenterTypes().getValue()
                        vmGeneralCenterTypesGetValue = vmGeneralCenterTypes.getValue();
                    }
            }
        }
        // Only the initial -1L and invalidateAll set bit 0x10, so this runs on the first pass
        // only. The inverse listener is installed before the entries and selection are applied
        // below.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonServiceAction.setOnClickListener(mCallback1);
                InverseSpinnerBindings.setInverseBindingListener(mboundView2, mboundView2androidSelectedValueAttrChanged, (SpinnerExtensions.OnItemSelectedLambda)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // For example, when only the list LiveData changes, dirtyFlags is 0x2. Then 0x2 &
                // 0x1a is nonzero, so the entries are reset, while 0x2 & 0x19 is zero, so the
                // selection is left alone.
                SpinnerBindings.setEntries(this.mboundView2, vmGeneralCenterTypesGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // A null selected value, from a missing view model or an unset LiveData, is still
                // passed through to the spinner.
                InverseSpinnerBindings.setSelectedValue(this.mboundView2, vmSelectedGeneralCenterTypeGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The top bar gets the same view model, possibly null, on the first pass or whenever
            // the view model is replaced.
            this.topBarServices.setVm(vm);
        }
        // Applies any pending top bar bindings now, within this pass.
        executeBindingsOn(topBarServices);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        co.garrarex.baseserviceprovider.features.services.list.ServicesViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback. mVm is copied once so
        // the null check and the call see the same object; a click with no view model does
        // nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.createNewService();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidSelectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the spinner's selection changes. It writes the spinner's selected value into
        // the selected LiveData, which then sets bit 0x1 through onFieldChange and schedules a
        // rebind.
        @Override
        public void onChange() {
            // Inverse of vm.selectedGeneralCenterType.getValue()
            //         is vm.selectedGeneralCenterType.setValue( (java.lang.Object) callbackArg_0)
            java.lang.Object callbackArg_0 = InverseSpinnerBindings.getSelectedValue(mboundView2);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.selectedGeneralCenterType
            androidx.lifecycle.MutableLiveData<co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType> vmSelectedGeneralCenterType = null;
            // vm.selectedGeneralCenterType != null
            boolean vmSelectedGeneralCenterTypeJavaLangObjectNull = false;
            // vm
            co.garrarex.baseserviceprovider.features.services.list.ServicesViewModel vm = mVm;



            // If the view model or its selected LiveData is null, the selection is dropped. The
            // cast throws ClassCastException if the spinner's value is not a GeneralCenterType.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSelectedGeneralCenterType = vm.getSelectedGeneralCenterType();

                vmSelectedGeneralCenterTypeJavaLangObjectNull = (vmSelectedGeneralCenterType) != (null);
                if (vmSelectedGeneralCenterTypeJavaLangObjectNull) {




                    vmSelectedGeneralCenterType.setValue(((co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType) callbackArg_0));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): vm.selectedGeneralCenterType
        flag 1 (0x2L): vm.generalCenterTypes
        flag 2 (0x4L): topBarServices
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
