/*
 * Binds a phone-login screen to a PhoneLoginViewModel and a Validator. Phone and password text
 * flow both ways: LiveData values are pushed into two edit fields, and text watchers write edits
 * back. Four buttons send their clicks through numbered callbacks to view-model methods. Validator
 * error types drive the error state of the two input layouts. Setters and LiveData notifications
 * only set bits in mDirtyFlags and request a rebind; executeBindings later reads and clears those
 * bits and refreshes only the views whose masks match.
 */
package co.garrarex.serviceprovider.authentication.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import co.garrarex.serviceprovider.authentication.BR;
import co.garrarex.serviceprovider.authentication.authentication.ui.login.phone.PhoneLoginViewModel;
import co.garrarex.serviceprovider.authentication.utils.validation.ValidationErrorType;
import co.garrarex.serviceprovider.authentication.utils.validation.Validator;

import com.google.android.material.textfield.TextInputEditText;

public class PhoneLoginFragmentBindingImpl extends PhoneLoginFragmentBinding implements co.garrarex.serviceprovider.authentication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only textView3 is looked up by its resource ID, and it lands at binding index 10. The
        // private constructor passes bindings[10] to the parent as that TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.garrarex.serviceprovider.authentication.R.id.textView3, 10);
    }
    // views
    @Nullable
    private final TopBarLoginBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @NonNull
    private final TextInputEditText mboundView2;
    @NonNull
    private final TextInputEditText mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // dirty flags: 0x1 vm.phone, 0x2 vm.password, 0x4 validator, 0x8 vm, 0x10 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PhoneLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-slot array. Its indices 0 to 10 are the
        // positions the private constructor casts and assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PhoneLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-field slots, matching localFieldId 0 (phone) and 1
        // (password) in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[3]
            , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.btnForgetPassword.setTag(null);
        this.btnLogin.setTag(null);
        this.btnLoginWithPhoneNumber.setTag(null);
        this.btnRegisterNewAccount.setTag(null);
        // The included top bar at index 9 is bound only when that view was found; otherwise the
        // field stays null.
        this.mboundView0 = bindings[9] != null ? co.garrarex.serviceprovider.authentication.databinding.TopBarLoginBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.passwordTextInputLayout.setTag(null);
        this.phoneTextInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new co.garrarex.serviceprovider.authentication.generated.callback.OnClickListener(this, 4);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 for
        // btnLogin, 2 for btnLoginWithPhoneNumber, 3 for btnForgetPassword and 4 for
        // btnRegisterNewAccount.
        mCallback10 = new co.garrarex.serviceprovider.authentication.generated.callback.OnClickListener(this, 2);
        mCallback11 = new co.garrarex.serviceprovider.authentication.generated.callback.OnClickListener(this, 3);
        mCallback9 = new co.garrarex.serviceprovider.authentication.generated.callback.OnClickListener(this, 1);
        // This overwrites the all-ones starting value with 0x10, so the first executeBindings
        // attaches the listeners and watchers and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because every mask tested in
                // executeBindings (0x14, 0x19, 0x1a, 0x1b, 0x10) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from the moment a setter or LiveData change sets a bit until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns false for any variable id other than validator or vm, so the caller
        // learns that this binding does not hold that variable.
        boolean variableSet = true;
        if (BR.validator == variableId) {
            setValidator((co.garrarex.serviceprovider.authentication.utils.validation.Validator) variable);
        }
        else if (BR.vm == variableId) {
            setVm((co.garrarex.serviceprovider.authentication.authentication.ui.login.phone.PhoneLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidator(@Nullable co.garrarex.serviceprovider.authentication.utils.validation.Validator Validator) {
        this.mValidator = Validator;
        synchronized(this) {
            // Bit 0x4 alone matches only the 0x14 mask, so a new validator re-reads the error
            // types without touching the text fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.validator);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable co.garrarex.serviceprovider.authentication.authentication.ui.login.phone.PhoneLoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 matches 0x19 and 0x1a, so a new vm re-reads both LiveData objects and moves
            // the observer slots onto them. The validator branch is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds vm.phone and slot 1 holds vm.password, as registered in executeBindings.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        // Only the whole-object id marks bit 0x1. A different fieldId returns false, and no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        // This mirrors onChangeVmPhone for slot 1, setting bit 0x2 so that only the password field
        // is refreshed.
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
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Validator validator = mValidator;
        ValidationErrorType.LoginPassword validatorLoginPassword = null;
        MutableLiveData<java.lang.String> vmPhone = null;
        ValidationErrorType.Phone validatorPhone = null;
        MutableLiveData<java.lang.String> vmPassword = null;
        java.lang.String vmPasswordValue = null;
        PhoneLoginViewModel vm = mVm;
        java.lang.String vmPhoneValue = null;

        // The 0x14 mask means the initial bind (0x10) or a validator change (0x4). For example,
        // flags 0x8 give 0x8 & 0x14 = 0, so this branch is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
                if (validator != null) {
                    validatorLoginPassword = validator.getLoginPassword();
                    validatorPhone = validator.getPhone();
                }
        }

        // The 0x1b mask covers the initial bind, a vm change, or either LiveData change. The inner
        // masks then split out phone (0x19) and password (0x1a).
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        vmPhone = vm.getPhone();
                    }
                    // Slot 0 is re-pointed at the current vm.phone even when that is null, so the
                    // observed object always follows the vm that was just read.
                    updateLiveDataRegistration(0, vmPhone);
                    if (vmPhone != null) {
                        // If vm or its phone LiveData is null, vmPhoneValue stays null and the
                        // field is given null text below.
                        vmPhoneValue = vmPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        vmPassword = vm.getPassword();
                    }
                    // Slot 1 follows vm.password in the same way that slot 0 follows vm.phone.
                    updateLiveDataRegistration(1, vmPassword);
                    if (vmPassword != null) {
                        vmPasswordValue = vmPassword.getValue();
                    }
            }
        }
        // Listeners and text watchers are attached only on the initial bind, because they read mVm
        // when they fire and need no refresh when vm changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnForgetPassword.setOnClickListener(mCallback11);
            this.btnLogin.setOnClickListener(mCallback9);
            this.btnLoginWithPhoneNumber.setOnClickListener(mCallback10);
            this.btnRegisterNewAccount.setOnClickListener(mCallback12);
            // After each edit this watcher calls mboundView2androidTextAttrChanged, which closes
            // the phone loop from the view back to the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPhoneValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPasswordValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // With no validator, both error types stay null and are passed through as null.
            co.garrarex.serviceprovider.authentication.utils.validation.Validator.setErrorEnable(this.passwordTextInputLayout, validatorLoginPassword);
            co.garrarex.serviceprovider.authentication.utils.validation.Validator.setErrorEnable(this.phoneTextInputLayout, validatorPhone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean VmIsNotNull = false;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                co.garrarex.serviceprovider.authentication.authentication.ui.login.phone.PhoneLoginViewModel Vm = mVm;
                // vm != null
                VmIsNotNull = (Vm) != (null);
                // A null vm makes a click do nothing.
                if (VmIsNotNull) {
                    Vm.onLoginClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                co.garrarex.serviceprovider.authentication.authentication.ui.login.phone.PhoneLoginViewModel Vm = mVm;
                // vm != null
                VmIsNotNull = (Vm) != (null);
                if (VmIsNotNull) {
                    Vm.onOpenRegisterClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                co.garrarex.serviceprovider.authentication.authentication.ui.login.phone.PhoneLoginViewModel Vm = mVm;
                // vm != null
                VmIsNotNull = (Vm) != (null);
                if (VmIsNotNull) {
                    Vm.onOpenForgetPasswordClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                co.garrarex.serviceprovider.authentication.authentication.ui.login.phone.PhoneLoginViewModel Vm = mVm;
                // vm != null
                VmIsNotNull = (Vm) != (null);
                if (VmIsNotNull) {
                    // Id 2 comes from btnLoginWithPhoneNumber, and that click is sent to
                    // onOpenLoginByEmailClick.
                    Vm.onOpenLoginByEmailClick();
                }
                break;
            }
        }
    }
    // Listeners
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited phone text back into vm.phone
            java.lang.String textString = TextViewBindingAdapter.getTextString(mboundView2);
            // If vm or its phone LiveData is null, the edit is dropped and nothing is stored.
            PhoneLoginViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<java.lang.String> vmPhone = vm.getPhone();
                if (vmPhone != null) {
                    // setValue notifies the observer held in slot 0, which sets bit 0x1 and
                    // schedules a rebind of the phone field.
                    vmPhone.setValue(textString);
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited password text back into vm.password
            java.lang.String textString = TextViewBindingAdapter.getTextString(mboundView4);
            PhoneLoginViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<java.lang.String> vmPassword = vm.getPassword();
                if (vmPassword != null) {
                    // Storing the password notifies slot 1, which sets bit 0x2 so the password
                    // field is rebound.
                    vmPassword.setValue(textString);
                }
            }
        }
    };
}
