/*
 * Concrete binding that keeps the English and Arabic name fields in two-way sync with the view
 * model's nameEn and nameAr LiveData. It shows the validator's name error state on both name input
 * layouts and forwards add-button clicks to vm.onAddBtnClick(). Changes are recorded as bits in
 * mDirtyFlags: 0x1 nameEn value, 0x2 nameAr value, 0x4 validator, 0x8 vm, 0x10 everything. Setters
 * and LiveData callbacks set bits and request a rebind. executeBindings later takes and clears the
 * bits and touches only the views whose inputs changed. User edits return to the LiveData through
 * the two InverseBindingListener fields.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;

public class AddEmployeeFragmentBindingImpl extends AddEmployeeFragmentBinding implements co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no bound expressions to their slot in the bindings array.
        // Slots 0 to 5 hold the bound views: the root, the two name layouts, the two name edit
        // texts and the add button, as the constructor casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.arrowBackImgV, 7);
        sViewsWithIds.put(R.id.screenTitleTV, 8);
        sViewsWithIds.put(R.id.employeeDetailsLabelTV, 9);
        sViewsWithIds.put(R.id.phoneNumberTextInputLayout, 10);
        sViewsWithIds.put(R.id.phoneNumberEditText, 11);
        sViewsWithIds.put(R.id.employeeTypeLabelTV, 12);
        sViewsWithIds.put(R.id.employeeTypeRG, 13);
        sViewsWithIds.put(R.id.appointmentRB, 14);
        sViewsWithIds.put(R.id.queueRB, 15);
        sViewsWithIds.put(R.id.employeeImageLabelTV, 16);
        sViewsWithIds.put(R.id.employeeImageMessageTV, 17);
        sViewsWithIds.put(R.id.employeeImageCV, 18);
        sViewsWithIds.put(R.id.employeeImageImgV, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reads the current text of nameArET and writes it into vm.nameAr. If vm or its LiveData is
     * null the edit is dropped. The listener is only installed when the 0x10 flag runs in
     * executeBindings.
     */
    private androidx.databinding.InverseBindingListener nameArETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.nameAr.getValue()
            //         is vm.nameAr.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameArET);
            // localize variables for thread safety
            // vm
            co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.ui.AddEmployeeViewModel vm = mVm;
            // vm.nameAr != null
            boolean vmNameArJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.nameAr
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNameAr = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNameAr = vm.getNameAr();
                vmNameArJavaLangObjectNull = (vmNameAr) != (null);
                if (vmNameArJavaLangObjectNull) {




                    // This wakes the binding's own observer, so onChangeVmNameAr sets 0x2 and the
                    // text is pushed back to nameArET. TextViewBindingAdapter.setText leaves the
                    // field alone when the text is unchanged, which keeps this from looping.
                    vmNameAr.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the Arabic listener for nameEnET and vm.nameEn, with the same null handling.
     */
    private androidx.databinding.InverseBindingListener nameEnETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.nameEn.getValue()
            //         is vm.nameEn.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEnET);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.ui.AddEmployeeViewModel vm = mVm;
            // vm.nameEn
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNameEn = null;
            // vm.nameEn != null
            boolean vmNameEnJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNameEn = vm.getNameEn();
                vmNameEnJavaLangObjectNull = (vmNameEn) != (null);
                if (vmNameEnJavaLangObjectNull) {




                    vmNameEn.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public AddEmployeeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 20-slot array: 6 bound views plus the
        // 14 id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AddEmployeeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData fields observed, nameEn in local slot 0 and nameAr in slot
        // 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioGroup) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[10]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        // Tags used to locate bound views during mapping are cleared afterwards; setRootTag links
        // the root view to this binding.
        this.addBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameArET.setTag(null);
        this.nameArTextInputLayout.setTag(null);
        this.nameEnET.setTag(null);
        this.nameEnTextInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener(this, 1);
        // Sets 0x10 so the first pass installs listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x10 is part of every mask tested in
                // executeBindings (0x14, 0x1b, 0x19, 0x1a, 0x10), so it alone forces every branch.
                mDirtyFlags = 0x10L;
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
        // Returns false for ids other than validator and vm, so callers can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.validator == variableId) {
            setValidator((co.garrarex.serviceprovider.authentication.utils.validation.Validator) variable);
        }
        else if (BR.vm == variableId) {
            setVm((co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.ui.AddEmployeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidator(@Nullable co.garrarex.serviceprovider.authentication.utils.validation.Validator Validator) {
        // The field is written before the flag is set; requestRebind schedules a later
        // executeBindings rather than touching views now.
        this.mValidator = Validator;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.validator);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.ui.AddEmployeeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit is part of masks 0x19 and 0x1a, so a new model makes both LiveData be
            // read again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true means the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNameEn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNameAr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNameEn(androidx.lifecycle.MutableLiveData<java.lang.String> VmNameEn, int fieldId) {
        // Only BR._all, which a LiveData value change reports, marks nameEn dirty; any other field
        // id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameAr(androidx.lifecycle.MutableLiveData<java.lang.String> VmNameAr, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.garrarex.serviceprovider.authentication.utils.validation.Validator validator = mValidator;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNameEnGetValue = null;
        java.lang.String vmNameArGetValue = null;
        java.lang.String vmNameEnGetValueVmNameAr = null;
        co.garrarex.serviceprovider.authentication.utils.validation.ValidationErrorType.Name validatorGetName = null;
        co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.ui.AddEmployeeViewModel vm = mVm;

        // 0x14 is 0x10 plus 0x4. The validator's name is read only on a full refresh or when the
        // validator changes. A null validator leaves validatorGetName null, and that null is
        // passed to setErrorEnable.
        if ((dirtyFlags & 0x14L) != 0) {

                if (validator != null) {
                    // read validator.name
                    validatorGetName = validator.getName();
                }
        }
        // 0x1b is 0x10, 0x8, 0x2 and 0x1; a validator-only change (0x4) skips all LiveData reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is all, vm and nameEn. For example, replacing vm sets 0x8, which matches both
            // 0x19 and 0x1a, so both LiveData are read again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.nameEn
                        vmNameEnGetValue = vm.getNameEn();
                    }
                // Moves the observation in slot 0 to the current nameEn LiveData, or clears it
                // when null, so later changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, vmNameEnGetValue);


                if (vmNameEnGetValue != null) {
                    // read vm.nameEn.getValue()
                    vmNameEnGetValueVmNameAr = vmNameEnGetValue.getValue();
                }
            }
            // 0x1a is all, vm and nameAr; slot 1 is registered so nameAr changes arrive as
            // onFieldChange case 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.nameAr
                        vmNameEnGetValue = vm.getNameAr();
                    }
                updateLiveDataRegistration(1, vmNameEnGetValue);


                if (vmNameEnGetValue != null) {
                    // read vm.nameAr.getValue()
                    vmNameArGetValue = vmNameEnGetValue.getValue();
                }
            }
        }
        // Listeners are installed only on a full refresh; they read mVm when an event fires, so
        // swapping vm needs no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addBtn.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameArET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameArETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEnET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEnETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null vm or null LiveData sets null text on nameArET.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameArET, vmNameArGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both name layouts get the same name error type from the validator.
            co.garrarex.serviceprovider.authentication.utils.validation.Validator.setErrorEnable(this.nameArTextInputLayout, validatorGetName);
                co.garrarex.serviceprovider.authentication.utils.validation.Validator.setErrorEnable(this.nameEnTextInputLayout, validatorGetName);
        }
        // Runs for all, vm or nameEn changes, so nameEnET shows the value read in the 0x19 block,
        // or null when vm or its LiveData is null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEnET, vmNameEnGetValueVmNameAr);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        co.garrarex.serviceprovider.baseserviceprovider.features.account.employees.addEmployee.ui.AddEmployeeViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onAddBtnClick();
        }
    }
}
