/*
 * Keeps the service-category screen's two spinners in two-way sync with the add-new-service view
 * model, and wires its click and selection callbacks. The four LiveData fields of vm are watched
 * in registration slots 0 to 3. onFieldChange turns a change in slot N into dirty flag 1<<N, setVm
 * sets 0x10 and invalidateAll sets 0x40. executeBindings reads only the values those flags select
 * and pushes them into the spinners. User picks flow back through the two inverse listeners into
 * the selected-type LiveData, while callback ids route clicks and selections to the two
 * _internalCallback methods.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.garrarex.serviceprovider.base.utils.anlaytics.ApplicationAnalytics;
import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.calridex.basecleanarchitecture.utils.widget.InverseSpinnerBindings;
import com.calridex.basecleanarchitecture.utils.widget.SpinnerBindings;
import com.calridex.basecleanarchitecture.utils.widget.SpinnerExtensions;

public class FragmentServiceCategoryListBindingImpl extends FragmentServiceCategoryListBinding implements co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener.Listener, co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnItemSelectedLambda.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 5 hold the root, the two
        // spinners and the three clickable labels.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_add_new_category, 6);
        sViewsWithIds.put(R.id.linearLayoutGeneralCenterTypes, 7);
        sViewsWithIds.put(R.id.linearLayoutCenterTypes, 8);
        sViewsWithIds.put(R.id.linearLayoutServiceCategories, 9);
        sViewsWithIds.put(R.id.categoriesRG, 10);
        sViewsWithIds.put(R.id.buttonServiceAction, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text views in slots 2, 4 and 5 receive the click listeners with the matching callback
     * ids 2, 4 and 5 in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The two selection lambdas carry ids 3 and 1 and end up in _internalCallbackInvoke; the click
     * listeners carry ids 2, 4 and 5 and end up in _internalCallbackOnClick.
     */
    @Nullable
    private final SpinnerExtensions.OnItemSelectedLambda mCallback13;
    @Nullable
    private final SpinnerExtensions.OnItemSelectedLambda mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener centerTypeSpinnerselectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user changes centerTypeSpinner: it reads the spinner's selected value and
        // writes it into vm.selectedCenterType, and does nothing if vm or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.selectedCenterType
            java.lang.Object selectedCenterTypeCenterTypeGetValue = InverseSpinnerBindings.getSelectedValue(centerTypeSpinner);
            // vm
            co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel vm = mVm;
            // vm.selectedCenterType
            androidx.lifecycle.MutableLiveData<co.garrarex.baseserviceprovider.modules.centertype.domain.CenterType> vmSelectedCenterType = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.selectedCenterType != null
            boolean vmSelectedCenterTypeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSelectedCenterType = vm.getSelectedCenterType();

                vmSelectedCenterTypeJavaLangObjectNull = (vmSelectedCenterType) != (null);
                if (vmSelectedCenterTypeJavaLangObjectNull) {




                    // The value is cast to CenterType, which matches the entries executeBindings
                    // loads from vm.centerTypes. Once slot 3 observes this LiveData, the write
                    // also raises flag 0x8 through onChangeVmSelectedCenterType, so the next pass
                    // pushes the value back to the spinner.
                    vmSelectedCenterType.setValue(((co.garrarex.baseserviceprovider.modules.centertype.domain.CenterType) selectedCenterTypeCenterTypeGetValue));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener generalCenterTypeSpinnerselectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the listener above, for generalCenterTypeSpinner and
        // vm.selectedGeneralCenterType, which is observed in slot 0 with flag 0x1.
        @Override
        public void onChange() {
            // Inverse of vm.selectedGeneralCenterType
            java.lang.Object selectedGeneralCenterTypeGeneralCenterTypeGetValue = InverseSpinnerBindings.getSelectedValue(generalCenterTypeSpinner);
            // vm
            co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel vm = mVm;
            // vm.selectedGeneralCenterType
            androidx.lifecycle.MutableLiveData<co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType> vmSelectedGeneralCenterType = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.selectedGeneralCenterType != null
            boolean vmSelectedGeneralCenterTypeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSelectedGeneralCenterType = vm.getSelectedGeneralCenterType();

                vmSelectedGeneralCenterTypeJavaLangObjectNull = (vmSelectedGeneralCenterType) != (null);
                if (vmSelectedGeneralCenterTypeJavaLangObjectNull) {




                    vmSelectedGeneralCenterType.setValue(((co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType) selectedGeneralCenterTypeGeneralCenterTypeGetValue));
                }
            }
        }
    };

    public FragmentServiceCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexes 0 to 11, so the highest index, 11 for buttonServiceAction, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentServiceCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields are the four LiveData slots handled in onFieldChange; slot 3 is
        // centerTypeSpinner and slot 1 is generalCenterTypeSpinner, in constructor parameter
        // order.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , bindings[6] != null ? TopBarAddNewServiceBinding.bind((View) bindings[6]) : null
            );
        // Views whose state is set by binding have their layout tags cleared once mapped.
        this.centerTypeSpinner.setTag(null);
        this.generalCenterTypeSpinner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener(this, 5);
        // Each callback keeps this binding and an id, so a single switch per listener type can
        // tell the sources apart; executeBindings attaches them on the first pass.
        mCallback13 = new co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnItemSelectedLambda(this, 3);
        mCallback11 = new co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnItemSelectedLambda(this, 1);
        mCallback14 = new co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener(this, 4);
        mCallback12 = new co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 (0x40) is set, yet it reaches every read in executeBindings because
                // each mask there includes 0x40; for example 0x40 & 0x51 = 0x40, so the selected
                // general type is read.
                mDirtyFlags = 0x40L;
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
        // An unknown id leaves both fields alone and returns false, telling the caller this layout
        // has no such variable.
        if (BR.vm == variableId) {
            setVm((co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((co.garrarex.serviceprovider.baseserviceprovider.features.services.ServiceCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel Vm) {
        // Flag 0x10 makes the next pass re-read all four LiveData fields, because 0x10 is part of
        // each mask 0x51, 0x52, 0x54 and 0x58; notifyPropertyChanged tells observers of this
        // binding that vm changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable co.garrarex.serviceprovider.baseserviceprovider.features.services.ServiceCategoryViewModel ViewModel) {
        // Only stored: no flag 0x20 is set and no rebind is requested, and executeBindings never
        // reads mViewModel, so the value matters only to callers of getViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // cases 0 to 3 must stay aligned with those calls and with flags 0x1 to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedGeneralCenterType((androidx.lifecycle.MutableLiveData<co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType>) object, fieldId);
            case 1 :
                return onChangeVmGeneralCenterTypes((androidx.lifecycle.MutableLiveData<java.util.List<co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType>>) object, fieldId);
            case 2 :
                return onChangeVmCenterTypes((androidx.lifecycle.LiveData<java.util.List<co.garrarex.baseserviceprovider.modules.centertype.domain.CenterType>>) object, fieldId);
            case 3 :
                return onChangeVmSelectedCenterType((androidx.lifecycle.MutableLiveData<co.garrarex.baseserviceprovider.modules.centertype.domain.CenterType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedGeneralCenterType(androidx.lifecycle.MutableLiveData<co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType> VmSelectedGeneralCenterType, int fieldId) {
        // A LiveData change reports BR._all; any other field id is ignored and returns false, so
        // no rebind is scheduled.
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
    /**
     * Flag 0x4 is for vm.centerTypes, held as read-only LiveData because no inverse listener
     * writes to it, unlike the three MutableLiveData slots.
     */
    private boolean onChangeVmCenterTypes(androidx.lifecycle.LiveData<java.util.List<co.garrarex.baseserviceprovider.modules.centertype.domain.CenterType>> VmCenterTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedCenterType(androidx.lifecycle.MutableLiveData<co.garrarex.baseserviceprovider.modules.centertype.domain.CenterType> VmSelectedCenterType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets a fresh flag and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<co.garrarex.baseserviceprovider.modules.centertype.domain.CenterType> vmCenterTypesJavaUtilListCenterTypeGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<co.garrarex.baseserviceprovider.modules.centertype.domain.CenterType>> vmCenterTypes = null;
        co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType>> vmGeneralCenterTypes = null;
        co.garrarex.baseserviceprovider.modules.centertype.domain.CenterType vmSelectedCenterTypeCenterTypeGetValue = null;
        co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType vmSelectedGeneralCenterTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType> vmSelectedGeneralCenterType = null;
        androidx.lifecycle.MutableLiveData<co.garrarex.baseserviceprovider.modules.centertype.domain.CenterType> vmSelectedCenterType = null;
        java.util.List<co.garrarex.baseserviceprovider.modules.centertype.domain.GeneralCenterType> vmGeneralCenterTypesJavaUtilListGeneralCenterTypeGetValue = null;

        // 0x5f covers flags 0 to 4 plus flag 6 but not 0x20, so a change to viewModel alone never
        // enters this block.
        if ((dirtyFlags & 0x5fL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {
                // read vm.selectedGeneralCenterType
                if (vm != null) {
                    vmSelectedGeneralCenterType = vm.getSelectedGeneralCenterType();
                }
                // Slot 0 is re-pointed at the current LiveData, or cleared when vm or the field is
                // null, so later changes arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, vmSelectedGeneralCenterType);

                // A null vm or LiveData leaves the value null, and that null is then handed to the
                // spinner.
                if (vmSelectedGeneralCenterType != null) {
                    vmSelectedGeneralCenterTypeGetValue = vmSelectedGeneralCenterType.getValue();
                }
            }

            if ((dirtyFlags & 0x52L) != 0) {
                // read vm.generalCenterTypes
                if (vm != null) {
                    vmGeneralCenterTypes = vm.getGeneralCenterTypes();
                }
                updateLiveDataRegistration(1, vmGeneralCenterTypes);

                if (vmGeneralCenterTypes != null) {
                    vmGeneralCenterTypesJavaUtilListGeneralCenterTypeGetValue = vmGeneralCenterTypes.getValue();
                }
            }

            if ((dirtyFlags & 0x54L) != 0) {
                // read vm.centerTypes
                if (vm != null) {
                    vmCenterTypes = vm.getCenterTypes();
                }
                updateLiveDataRegistration(2, vmCenterTypes);

                if (vmCenterTypes != null) {
                    vmCenterTypesJavaUtilListCenterTypeGetValue = vmCenterTypes.getValue();
                }
            }

            if ((dirtyFlags & 0x58L) != 0) {
                // read vm.selectedCenterType
                if (vm != null) {
                    vmSelectedCenterType = vm.getSelectedCenterType();
                }
                updateLiveDataRegistration(3, vmSelectedCenterType);

                if (vmSelectedCenterType != null) {
                    vmSelectedCenterTypeCenterTypeGetValue = vmSelectedCenterType.getValue();
                }
            }
        }
        // Entries are refreshed only when flag 0x4, 0x10 or 0x40 is set (0x54), and this happens
        // before the selection is set for the same spinner.
        if ((dirtyFlags & 0x54L) != 0) {

            SpinnerBindings.setEntries(this.centerTypeSpinner, vmCenterTypesJavaUtilListCenterTypeGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            InverseSpinnerBindings.setSelectedValue(this.centerTypeSpinner, vmSelectedCenterTypeCenterTypeGetValue);
        }
        // Listeners are attached only under 0x40, which after construction only invalidateAll
        // sets, so data changes never re-attach them.
        if ((dirtyFlags & 0x40L) != 0) {

            // Each spinner gets its inverse listener, which writes the pick into vm, together with
            // its selection lambda, which leads to an analytics event.
            InverseSpinnerBindings.setInverseBindingListener(this.centerTypeSpinner, centerTypeSpinnerselectedValueAttrChanged, mCallback13);
            InverseSpinnerBindings.setInverseBindingListener(this.generalCenterTypeSpinner, generalCenterTypeSpinnerselectedValueAttrChanged, mCallback11);
            this.mboundView2.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback14);
            this.mboundView5.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // General-center-type entries go in before its selected value, in the same order used
            // for the other spinner.
            SpinnerBindings.setEntries(this.generalCenterTypeSpinner, vmGeneralCenterTypesJavaUtilListGeneralCenterTypeGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            InverseSpinnerBindings.setSelectedValue(this.generalCenterTypeSpinner, vmSelectedGeneralCenterTypeGetValue);
        }
    }
    // Callback Stub Implementations
    // Each label forwards its click to the first child of its parent.
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to mCallback12, mCallback14 or mCallback15; any other id
        // matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;


                callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                // A null view, a null parent or a missing first child stops the forwarding without
                // effect; the parent is cast to ViewGroup, so the label must sit inside one.
                if (callbackArg_0JavaLangObjectNull) {


                    callbackArg_0.getParent();
                    if (((ViewGroup) callbackArg_0.getParent()) != (null)) {


                        ((ViewGroup) callbackArg_0.getParent()).getChildAt(0);
                        if ((((ViewGroup) callbackArg_0.getParent()).getChildAt(0)) != (null)) {


                            ((ViewGroup) callbackArg_0.getParent()).getChildAt(0).performClick();
                        }
                    }
                }
                break;
            }
            case 4: {
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;


                callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                if (callbackArg_0JavaLangObjectNull) {


                    callbackArg_0.getParent();
                    if (((ViewGroup) callbackArg_0.getParent()) != (null)) {


                        ((ViewGroup) callbackArg_0.getParent()).getChildAt(0);
                        if ((((ViewGroup) callbackArg_0.getParent()).getChildAt(0)) != (null)) {


                            ((ViewGroup) callbackArg_0.getParent()).getChildAt(0).performClick();
                        }
                    }
                }
                break;
            }
            // Case 5 behaves exactly like cases 2 and 4, for the label in slot 5.
            case 5: {
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;


                callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                if (callbackArg_0JavaLangObjectNull) {


                    callbackArg_0.getParent();
                    if (((ViewGroup) callbackArg_0.getParent()) != (null)) {


                        ((ViewGroup) callbackArg_0.getParent()).getChildAt(0);
                        if ((((ViewGroup) callbackArg_0.getParent()).getChildAt(0)) != (null)) {


                            ((ViewGroup) callbackArg_0.getParent()).getChildAt(0).performClick();
                        }
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackInvoke(int sourceId) {
        // Ids 3 and 1 come from the selection lambdas on centerTypeSpinner and
        // generalCenterTypeSpinner; both only log an event, while the chosen value itself reaches
        // vm through the inverse listeners.
        switch(sourceId) {
            case 3: {
                // ApplicationAnalytics.AddServiceFlow.INSTANCE != null
                boolean addServiceFlowJavaLangObjectNull = false;


                addServiceFlowJavaLangObjectNull = (ApplicationAnalytics.AddServiceFlow.INSTANCE) != (null);
                // The INSTANCE check skips logging when the analytics object is null.
                if (addServiceFlowJavaLangObjectNull) {


                    ApplicationAnalytics.AddServiceFlow.INSTANCE.logEventCenterTypeSelected();
                }
                break;
            }
            case 1: {
                // ApplicationAnalytics.AddServiceFlow.INSTANCE != null
                boolean addServiceFlowJavaLangObjectNull = false;


                addServiceFlowJavaLangObjectNull = (ApplicationAnalytics.AddServiceFlow.INSTANCE) != (null);
                if (addServiceFlowJavaLangObjectNull) {


                    ApplicationAnalytics.AddServiceFlow.INSTANCE.logEventGeneralCenterTypeSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedGeneralCenterType
        flag 1 (0x2L): vm.generalCenterTypes
        flag 2 (0x4L): vm.centerTypes
        flag 3 (0x8L): vm.selectedCenterType
        flag 4 (0x10L): vm
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
