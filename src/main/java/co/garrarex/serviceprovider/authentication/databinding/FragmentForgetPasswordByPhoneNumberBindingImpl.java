/*
 * Binds the phone-number edit text to the vm.phone LiveData in both directions, gives
 * Validator.setErrorEnable the input layout with the validator's phone state, and routes the send
 * button to vm.onSendClick(). No setter touches a view: each records a bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears the bits under the lock, redoing
 * only the steps whose mask matches.
 */
package co.garrarex.serviceprovider.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.garrarex.serviceprovider.authentication.BR;
import co.garrarex.serviceprovider.authentication.generated.callback.OnClickListener;

/**
 * Concrete binding with two-way phone text: the edit text shows vm.phone and writes the user's
 * edits back to it; the send button calls vm.onSendClick().
 */
public class FragmentForgetPasswordByPhoneNumberBindingImpl extends FragmentForgetPasswordByPhoneNumberBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because, besides the root, each of the four slots holds a view
        // with a binding expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher on every change and pushes the field's text into vm.phone.
        // While vm or vm.phone is null, the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of vm.phone.getValue()
            //         is vm.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.phone.ForgetPasswordByPhoneNumberViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhone = vm.getPhone();

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    // Must run on the main thread, as watcher callbacks do. The rebind that
                    // follows writes the same string back, which TextViewBindingAdapter.setText
                    // ignores as equal, so the cursor stays and the loop stops.
                    vmPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentForgetPasswordByPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the input layout, 2 the edit text and 3 the
        // send button. The top bar include is not bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordByPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: local field 0 is vm.phone.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[1]
            );
        this.btnSendCode.setTag(null);
        this.phoneTextInputLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // mDirtyFlags still holds its all-ones initializer here. invalidateAll swaps in 0x8, and
        // since 0x8 is in every mask, the first executeBindings still does all its steps.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * A variableId other than BR.vm or BR.validator leaves state alone and returns false. A
     * matching id with a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.phone.ForgetPasswordByPhoneNumberViewModel) variable);
        }
        else if (BR.validator == variableId) {
            setValidator((co.garrarex.serviceprovider.authentication.utils.validation.Validator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: with only 0x2 set, 0x2 & 0xb is nonzero, so vm.phone is reread, the observer moved
     * and the text reset, while 0x2 & 0xc is zero, so the error state is not reapplied.
     */
    public void setVm(@Nullable co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.phone.ForgetPasswordByPhoneNumberViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag layout: 0x1 is vm.phone, 0x2 is vm, 0x4 is validator and 0x8 is listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Example: 0x4 matches only mask 0xc, so the error state is refreshed and the typed phone is
     * left alone.
     */
    public void setValidator(@Nullable co.garrarex.serviceprovider.authentication.utils.validation.Validator Validator) {
        this.mValidator = Validator;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.validator);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // vm.phone is the sole observed field; other ids return false and ask for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        // Only the BR._all id sets 0x1; returning true makes the base class request the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Snapshot and reset happen together under the lock, so bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPhoneGetValue = null;
        co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.phone.ForgetPasswordByPhoneNumberViewModel vm = mVm;
        co.garrarex.serviceprovider.authentication.utils.validation.ValidationErrorType.Phone validatorPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
        co.garrarex.serviceprovider.authentication.utils.validation.Validator validator = mValidator;

        // 0xb covers vm.phone, vm and listeners. Swapping vm lands here, so the text moves to the
        // new vm.phone.
        if ((dirtyFlags & 0xbL) != 0) {


            if (vm != null) {
                // read vm.phone
                vmPhone = vm.getPhone();
            }
            // Points the local field 0 observer at the current vm.phone, or removes it when that
            // is null. Updates arrive only after the binding gets a lifecycle owner.
            updateLiveDataRegistration(0, vmPhone);

            if (vmPhone != null) {
                // read vm.phone.getValue()
                vmPhoneGetValue = vmPhone.getValue();
            }
        }
        // 0xc covers validator and listeners; a null validator sends null as the phone state.
        if ((dirtyFlags & 0xcL) != 0) {



                if (validator != null) {
                    // read validator.phone
                    validatorPhone = validator.getPhone();
                }
        }
        // 0x8 comes only from invalidateAll, so the click listener and text watcher are attached
        // once rather than per change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSendCode.setOnClickListener(mCallback1);
            // Every text change calls mboundView2androidTextAttrChanged; the null before, on and
            // after hooks add no other handling.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPhoneGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            co.garrarex.serviceprovider.authentication.utils.validation.Validator.setErrorEnable(this.phoneTextInputLayout, validatorPhone);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.phone.ForgetPasswordByPhoneNumberViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        // mCallback1, source id 1, is the only click source, so sourceId is ignored. Without a vm,
        // the tap does nothing.
        if (vmJavaLangObjectNull) {


            vm.onSendClick();
        }
    }
}
