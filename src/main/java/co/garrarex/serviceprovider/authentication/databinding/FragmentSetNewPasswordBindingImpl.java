/*
 * Binds the set-new-password screen in three ways. The password field's text is tied both ways to
 * vm.getPassword(), the password layout's error state follows validator.getSetPassword(), and the
 * confirm button forwards clicks to vm.onConfirmPasswordClick(). The dirty bits are 0x1 for a
 * password LiveData change, 0x2 for a new vm, 0x4 for a new validator and 0x8 for a full refresh;
 * executeBindings groups them into the masks 0xb and 0xc. LiveData changes come in through
 * onFieldChange, and typing goes back out through the inverse listener, which writes the text into
 * the LiveData.
 */
package co.garrarex.serviceprovider.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.garrarex.serviceprovider.authentication.BR;
import co.garrarex.serviceprovider.authentication.R;
import co.garrarex.serviceprovider.authentication.generated.callback.OnClickListener;

public class FragmentSetNewPasswordBindingImpl extends FragmentSetNewPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // textView4 has an id but no binding expression, so it is located by id and stored in slot
        // 5, making the mapped array six long.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 5);
    }
    // views
    @Nullable
    private final TopBarForgetPasswordBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the field's text changes: it copies the current text into vm.password and does
        // nothing if vm or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.setpassword.SetNewPasswordViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    // If this binding observes the LiveData, the new value comes back as a setText
                    // call with the same string. TextViewBindingAdapter.setText ignores text that
                    // matches what is already shown.
                    vmPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSetNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five views with binding tags plus textView4 found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSetNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 root RelativeLayout, 1 password layout, 2 edit text, 3 confirm button, 4
        // included top bar and 5 textView4. One observable slot is reserved, for vm.password.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.btnConfirmPassword.setTag(null);
        // The included top bar gets its own binding only when slot 4 was filled; otherwise the
        // field stays null.
        this.mboundView0 = (bindings[4] != null) ? TopBarForgetPasswordBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.passwordTextInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit and lies in both masks, so the first pass sets
                // the listeners, the text and the error state.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts both variables of this layout; any other id returns false.
        if (BR.vm == variableId) {
            setVm((co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.setpassword.SetNewPasswordViewModel) variable);
        }
        else if (BR.validator == variableId) {
            setValidator((co.garrarex.serviceprovider.authentication.utils.validation.Validator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.setpassword.SetNewPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 means vm was replaced, so the password LiveData must be looked up again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setValidator(@Nullable co.garrarex.serviceprovider.authentication.utils.validation.Validator Validator) {
        this.mValidator = Validator;
        synchronized(this) {
            // Bit 0x4 means the validator was replaced, so the error state must be recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.validator);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the password LiveData registered in executeBindings; any other slot
                // reports no change.
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        // LiveData changes arrive with BR._all; bit 0x1 then brings only the password text into
        // the next pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPasswordGet = null;
        co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.setpassword.SetNewPasswordViewModel vm = mVm;
        co.garrarex.serviceprovider.authentication.utils.validation.ValidationErrorType.SetPassword validatorSetPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        co.garrarex.serviceprovider.authentication.utils.validation.Validator validator = mValidator;

        // 0xb is 0x1|0x2|0x8. For example, setVm alone leaves 0x2: 0x2 & 0xb is nonzero, so the
        // password is re-read, while 0x2 & 0xc is 0, so the validator is skipped.
        if ((dirtyFlags & 0xbL) != 0) {


            if (vm != null) {
                // read vm.password
                vmPassword = vm.getPassword();
            }
            // Moves observation slot 0 to the current LiveData, or drops it when vm or its
            // password is null, so later values reach onFieldChange.
            updateLiveDataRegistration(0, vmPassword);

            if (vmPassword != null) {
                // read vm.password.get()
                vmPasswordGet = vmPassword.getValue();
            }
        }
        // 0xc is 0x4|0x8: a new validator or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {



                if (validator != null) {
                    // read validator.setPassword
                    validatorSetPassword = validator.getSetPassword();
                }
        }
        // The listeners are set only on a full refresh, since they never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnConfirmPassword.setOnClickListener(mCallback1);
            // Only the inverse listener is installed; the three other text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Shows null when vm or its LiveData is missing or holds no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPasswordGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Called even when validatorSetPassword is null, so the static setErrorEnable decides
            // what null means.
            co.garrarex.serviceprovider.authentication.utils.validation.Validator.setErrorEnable(this.passwordTextInputLayout, validatorSetPassword);
        }
    }
        // callback impls
        public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.setpassword.SetNewPasswordViewModel vm = mVm;



        // sourceId is not checked because mCallback1 is the only listener; a null vm makes the
        // click a no-op.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onConfirmPasswordClick();
        }
    }
}
