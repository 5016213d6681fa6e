/*
 * Concrete binding that connects edit_employee_fragment to EditEmployeeViewModel and Validator.
 * vm.nameEn and vm.nameAr are LiveData pushed into two text fields, and text watchers write user
 * edits back through the two inverse listeners, giving two-way binding. The validator's name error
 * type sets the error state of both name input layouts, and the edit button forwards clicks to
 * vm.onEditBtnClick. All updates flow through the mDirtyFlags bitmask (bits listed at the bottom):
 * setters and LiveData callbacks set bits and request a rebind, and executeBindings takes and
 * clears the mask, then refreshes only the views whose bits are set.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import co.garrarex.serviceprovider.authentication.utils.validation.ValidationErrorType;
import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;

/**
 * Implements OnClickListener.Listener so one callback object, created with id 1, routes button
 * clicks back into _internalCallbackOnClick.
 */
public class EditEmployeeFragmentBindingImpl extends EditEmployeeFragmentBinding implements co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slots 6 to 15 are views
        // found only by id, while slots 0 to 5 are the bound views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.arrowBackImgV, 7);
        sViewsWithIds.put(R.id.screenTitleTV, 8);
        sViewsWithIds.put(R.id.employeeDetailsLabelTV, 9);
        sViewsWithIds.put(R.id.phoneNumberTextInputLayout, 10);
        sViewsWithIds.put(R.id.phoneNumberEditText, 11);
        sViewsWithIds.put(R.id.employeeImageLabelTV, 12);
        sViewsWithIds.put(R.id.employeeImageMessageTV, 13);
        sViewsWithIds.put(R.id.employeeImageCV, 14);
        sViewsWithIds.put(R.id.employeeImageImgV, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    private InverseBindingListener nameEnTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in mboundView1 and copies the text into vm.nameEn; while vm or
        // its nameEn LiveData is null the edit is not written anywhere, and the next rebind after
        // setVm replaces the field's text with the view model's value.
        @Override
        public void onChange() {
            // Inverse of : vm.getNameEn()
            //         is : vm.getNameEn().setValue(((java.lang.String) (callbackArg_0)))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm.getNameEn()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNameEn = null;
            // vm
            co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.ui.EditEmployeeViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getNameEn() != null
            boolean vmGetNameEnJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNameEn = vm.getNameEn();
                vmGetNameEnJavaLangObjectNull = (vmNameEn) != (null);
                if (vmGetNameEnJavaLangObjectNull) {




                    // setValue notifies this binding's LiveData observer, which sets flag 0x1 and
                    // rebinds; TextViewBindingAdapter.setText skips unchanged text, so the round
                    // trip does not loop.
                    vmNameEn.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener nameArTextAttrChanged = new InverseBindingListener() {
        // Same path as the English listener, but reads mboundView2 and writes vm.nameAr, again
        // doing nothing when vm or nameAr is null.
        @Override
        public void onChange() {
            // Inverse of : vm.getNameAr()
            //         is : vm.getNameAr().setValue(((java.lang.String) (callbackArg_0)))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.ui.EditEmployeeViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getNameAr()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNameAr = null;
            // vm.getNameAr() != null
            boolean vmGetNameArJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNameAr = vm.getNameAr();
                vmGetNameArJavaLangObjectNull = (vmNameAr) != (null);
                if (vmGetNameArJavaLangObjectNull) {




                    vmNameAr.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 16-slot array (indices 0 to 15); sIncludes is null
     * because this layout has no included bindings.
     */
    public EditEmployeeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EditEmployeeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count for the nameEn and nameAr LiveData slots (ids 0 and 1);
        // the array puts the English name layout in slot 1, the Arabic one in slot 3 and the edit
        // button in slot 5.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[3]
            , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.editBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is the text field bound to vm.nameEn; slot 4 below is the one bound to vm.nameAr.
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView2.setTag(null);
        this.nameArTextInputLayout.setTag(null);
        this.nameEnTextInputLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener(this, 1);
        // Sets only flag 0x10; the first executeBindings then attaches the listeners, and with vm
        // and validator still null it sets both name fields to null text and passes a null error
        // type.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because every mask in executeBindings (0x14, 0x19, 0x1a,
                // 0x1b) contains 0x10, so this one bit forces every binding to refresh.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets callers set a variable by its BR id; returns false for ids this layout does not
        // declare, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.validator == variableId) {
            setValidator((co.garrarex.serviceprovider.authentication.utils.validation.Validator) variable);
        }
        else if (BR.vm == variableId) {
            setVm((co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.ui.EditEmployeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidator(@Nullable co.garrarex.serviceprovider.authentication.utils.validation.Validator Validator) {
        // Flag 0x4 falls only inside mask 0x14, so changing the validator refreshes the error
        // bindings and leaves both name texts alone.
        this.mValidator = Validator;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.validator);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.ui.EditEmployeeViewModel Vm) {
        // Flag 0x8 is inside both 0x19 and 0x1a, so a new vm re-reads nameEn and nameAr, moves
        // both LiveData observers to the new objects and rewrites both fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for nameEn and 1 for
        // nameAr; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNameEn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNameAr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNameEn(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        // Only a BR._all notification marks 0x1; returning true tells ViewDataBinding to request a
        // rebind, which then refreshes only the English field through mask 0x19.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameAr(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change arriving during this pass
            // sets new bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmNameEnGetValue = null;
        co.garrarex.serviceprovider.authentication.utils.validation.Validator validator = mValidator;
        java.lang.String VmNameArGetValue = null;
        co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.ui.EditEmployeeViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNameEn = null;
        ValidationErrorType.Name validatorName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNameAr = null;

        // 0x14 is validator change (0x4) or full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

                if (validator != null) {
                    // read validator.getName()
                    validatorName = validator.getName();
                }
        }
        // 0x1b joins the nameEn, nameAr, vm and full-invalidation bits. Example: after setVm only,
        // dirtyFlags is 0x8; 0x8 & 0x14 is 0, so the errors are skipped, while 0x8 & 0x19 and 0x8
        // & 0x1a are both non-zero, so both names are re-read and rebound.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.getNameEn()
                        vmNameEn = vm.getNameEn();
                    }
                    // Called even when vmNameEn is null, so the observer on a previous view
                    // model's LiveData in slot 0 is dropped.
                    updateLiveDataRegistration(0, vmNameEn);


                    if (vmNameEn != null) {
                        // read vm.getNameEn().getValue()
                        VmNameEnGetValue = vmNameEn.getValue();
                    }
            }
            // 0x1a is the nameAr, vm and full-invalidation bits; slot 1 follows the same
            // re-register and read steps as the English branch.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.getNameAr()
                        vmNameAr = vm.getNameAr();
                    }
                    updateLiveDataRegistration(1, vmNameAr);


                    if (vmNameAr != null) {
                        // read vm.getNameAr().getValue()
                        VmNameArGetValue = vmNameAr.getValue();
                    }
            }
        }
        // Runs only on full invalidation, so the click listener and text watchers are attached
        // once and not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.editBtn.setOnClickListener(mCallback1);
            // The inverse listener goes in the last argument, which TextViewBindingAdapter invokes
            // on each text change; the before, on and after callbacks are unused.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEnTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameArTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, VmNameEnGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, VmNameArGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both layouts get the same validatorName, so one name error type drives both fields;
            // a null validator passes null to each.
            co.garrarex.serviceprovider.authentication.utils.validation.Validator.setErrorEnable(this.nameArTextInputLayout, validatorName);
            co.garrarex.serviceprovider.authentication.utils.validation.Validator.setErrorEnable(this.nameEnTextInputLayout, validatorName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.editEmployee.ui.EditEmployeeViewModel vm = mVm;



        // sourceId is not checked because only callback 1 exists; a click while vm is null does
        // nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onEditBtnClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nameEn
        flag 1 (0x2L): vm.nameAr
        flag 2 (0x4L): validator
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
