/*
 * Connects the email login layout to an EmailLoginViewModel and a Validator in both directions.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes just the views that depend on
 * them. Email and password text flow from the view model's MutableLiveData into two edit fields,
 * and typed text flows back through the two InverseBindingListener fields. The validator's error
 * types drive the error state of the two input layouts, and three click callbacks are routed by id
 * to view-model actions.
 */
package co.garrarex.serviceprovider.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import co.garrarex.serviceprovider.authentication.BR;
import co.garrarex.serviceprovider.authentication.R;
import co.garrarex.serviceprovider.authentication.authentication.ui.login.email.EmailLoginViewModel;
import co.garrarex.serviceprovider.authentication.generated.callback.OnClickListener;

public class EmailLoginFragmentBindingImpl extends EmailLoginFragmentBinding implements OnClickListener.Listener {

    /**
     * No include mapping is used; the top bar in slot 8 is bound directly in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of two views that have no expressions to slots 9 and 10, so mapBindings still
     * places them in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final TopBarLoginBinding mboundView0;
    @NonNull
    private final RelativeLayout mboundView01;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // callback functions
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;

    private EmailLoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots in bindings: 0 root, 1 email layout, 2 email field, 3 password layout, 4 password
        // field, 5 login, 6 forget password, 7 register, 8 top bar, 9 phone login, 10 label. The 2
        // is the count of observed local fields: password in slot 0 and email in slot 1.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[1]
                , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[3]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the tags of the views that were captured; the phone-login button and the label
        // keep theirs.
        this.btnForgetPassword.setTag(null);
        this.btnLogin.setTag(null);
        this.btnRegisterNewAccount.setTag(null);
        this.emailTextInputLayout.setTag(null);
        // The top bar is optional, and an empty slot leaves mboundView0 null.
        this.mboundView0 = (bindings[8] != null) ? TopBarLoginBinding.bind((View) bindings[8]) : null;
        this.mboundView01 = (RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.passwordTextInputLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        // Marks a full rebind as pending, so the first executeBindings attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnLoginWithPhoneNumber, 9);
        sViewsWithIds.put(R.id.textView3, 10);
    }

    public EmailLoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Bits: 0x1 password LiveData changed, 0x2 email LiveData changed, 0x4 validator set, 0x8 view
     * model set, 0x10 full rebind. The initial -1 is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Runs from the text watcher on mboundView2 and copies the field's text into vm.email. It does
     * nothing while vm or its email LiveData is null.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.email.value
            // is vm.email.setValue((java.lang.String) callbackArg_0)
            //         is androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            EmailLoginViewModel vm = mVm;
            // vm.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmailJavaLangObjectNull = null;
            // vm.email != null
            boolean vmEmailJavaLangObjectNullVmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEmailJavaLangObjectNull = vm.getEmail();

                vmEmailJavaLangObjectNullVmJavaLangObjectNull = (vmEmailJavaLangObjectNull) != (null);
                if (vmEmailJavaLangObjectNullVmJavaLangObjectNull) {




                    // The resulting LiveData change sets bit 0x2, and the rebind writes the same
                    // text back to the field.
                    vmEmailJavaLangObjectNull.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the email listener, but for mboundView4 and vm.password.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.value
            // is vm.password.setValue((java.lang.String) callbackArg_0)
            //         is androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm
            EmailLoginViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    vmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x10 alone is enough: every group mask in
            // executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare.
        if (BR.validator == variableId) {
            setValidator((co.garrarex.serviceprovider.authentication.utils.validation.Validator) variable);
        } else if (BR.vm == variableId) {
            setVm((co.garrarex.serviceprovider.authentication.authentication.ui.login.email.EmailLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setValidator(@Nullable co.garrarex.serviceprovider.authentication.utils.validation.Validator Validator) {
        this.mValidator = Validator;
        synchronized (this) {
            // Sets the validator bit. notifyPropertyChanged tells observers of this binding that
            // getValidator changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.validator);
        super.requestRebind();
    }

    public void setVm(@Nullable co.garrarex.serviceprovider.authentication.authentication.ui.login.email.EmailLoginViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x8 falls inside masks 0x19 and 0x1a, so both LiveData are read again and
            // re-observed. It is not inside 0x14, so the validator views are left as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for password, 1 for
        // email.
        switch (localFieldId) {
            case 0:
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        // LiveData changes arrive as BR._all. Any other field id leaves the flags alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes that arrive while views are
            // updated set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmEmailGetValue = null;
        co.garrarex.serviceprovider.authentication.utils.validation.ValidationErrorType.Email validatorEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        co.garrarex.serviceprovider.authentication.utils.validation.ValidationErrorType.LoginPassword validatorLoginPassword = null;
        java.lang.String VmPasswordGetValue = null;
        co.garrarex.serviceprovider.authentication.utils.validation.Validator validator = mValidator;
        co.garrarex.serviceprovider.authentication.authentication.ui.login.email.EmailLoginViewModel vm = mVm;

        // 0x14 covers a new validator or a full rebind. A null validator leaves both error types
        // null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (validator != null) {
                    // read validator.email
                    validatorEmail = validator.getEmail();
                    // read validator.loginPassword
                    validatorLoginPassword = validator.getLoginPassword();
                }
        }
        // 0x19 covers a password LiveData change, a new view model or a full rebind. For example,
        // flags 0x1 match 0x19 but neither 0x1a nor 0x14, so only the password field is refreshed.
        if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.password
                    vmPassword = vm.getPassword();
                }
                // Moves the observation in slot 0 to the current LiveData; passing null leaves
                // that slot unobserved.
                updateLiveDataRegistration(0, vmPassword);


                if (vmPassword != null) {
                    // read vm.password.value
                    VmPasswordGetValue = vmPassword.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.getEmail();
                }
                // The same as for password, but for email in slot 1.
                updateLiveDataRegistration(1, vmEmail);


                if (vmEmail != null) {
                    // read vm.email.value
                    VmEmailGetValue = vmEmail.getValue();
                }
        }
        // Click listeners and text watchers are attached only on a full rebind. They read mVm when
        // they fire, so a later setVm needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnForgetPassword.setOnClickListener(mCallback3);
            this.btnLogin.setOnClickListener(mCallback2);
            this.btnRegisterNewAccount.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Static adapter on Validator; it receives null error types when no validator is set.
            co.garrarex.serviceprovider.authentication.utils.validation.Validator.setErrorEnable(this.emailTextInputLayout, validatorEmail);
            co.garrarex.serviceprovider.authentication.utils.validation.Validator.setErrorEnable(this.passwordTextInputLayout, validatorLoginPassword);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, which ends
            // the round trip with the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, VmEmailGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, VmPasswordGetValue);
        }
    }

    /**
     * sourceId is the id stored in each OnClickListener. The view model is read at click time, and
     * a null view model turns the click into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        co.garrarex.serviceprovider.authentication.authentication.ui.login.email.EmailLoginViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onOpenForgetPasswordClick();
                }
                break;
            }
            case 3: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onOpenRegisterClick();
                }
                break;
            }
            case 1: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onLoginClick();
                }
                break;
            }
        }
    }

}
