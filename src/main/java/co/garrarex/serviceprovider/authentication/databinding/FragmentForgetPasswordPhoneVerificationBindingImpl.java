/*
 * Keeps the phone verification screen and its view model in step in both directions. Seven
 * LiveData fields are observed through numbered slots: four code digits, phone, remaining time and
 * a resend flag. A change sets one bit in mDirtyFlags and requests a rebind, and executeBindings
 * then refreshes only the views whose mask contains a set bit. Text edited in the four digit
 * fields, the phone view and the remaining-time view flows back through inverse listeners into the
 * same LiveData. The button's click calls vm.resend(). Every read and write of mDirtyFlags happens
 * under synchronized(this).
 */
package co.garrarex.serviceprovider.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.garrarex.serviceprovider.authentication.BR;
import co.garrarex.serviceprovider.authentication.R;

public class FragmentForgetPasswordPhoneVerificationBindingImpl extends FragmentForgetPasswordPhoneVerificationBinding implements co.garrarex.serviceprovider.authentication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get a fixed slot; textView4 takes slot
        // 10, the last of the 11 entries that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 10);
    }
    // views
    @Nullable
    private final co.garrarex.serviceprovider.authentication.databinding.TopBarForgetPasswordBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    /**
     * One listener instance for the resend button, created in the constructor and attached only on
     * a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSmsOneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.smsOne.getValue()
            //         is vm.smsOne.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSmsOne);
            // vm.smsOne != null
            boolean vmSmsOneJavaLangObjectNull = false;
            // vm
            co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.verifybyphone.ForgetPasswordByPhoneVerificationViewModel vm = mVm;
            // vm.smsOne
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsOne = null;



            // Writes the text from etSmsOne back to vm.smsOne; when the view model or its LiveData
            // is null, the edit is dropped. The callback comes from a text watcher on the main
            // thread, where LiveData.setValue must be called.
            vmSmsOneJavaLangObjectNull = (vm) != (null);
            if (vmSmsOneJavaLangObjectNull) {


                vmSmsOne = vm.getSmsOne();

                vmSmsOneJavaLangObjectNull = (vmSmsOne) != (null);
                if (vmSmsOneJavaLangObjectNull) {




                    // setValue notifies observers, so onChangeVmSmsOne marks bit 0x1. The
                    // following setText finds the same text already shown and returns early, so
                    // the round trip stops there.
                    vmSmsOne.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etSmsThreeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.smsThree.getValue()
            //         is vm.smsThree.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSmsThree);
            // vm.smsThree != null
            boolean vmSmsThreeJavaLangObjectNull = false;
            // vm.smsThree
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsThree = null;
            // vm
            co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.verifybyphone.ForgetPasswordByPhoneVerificationViewModel vm = mVm;



            // Same write-back for etSmsThree into vm.smsThree; the change later marks bit 0x2.
            vmSmsThreeJavaLangObjectNull = (vm) != (null);
            if (vmSmsThreeJavaLangObjectNull) {


                vmSmsThree = vm.getSmsThree();

                vmSmsThreeJavaLangObjectNull = (vmSmsThree) != (null);
                if (vmSmsThreeJavaLangObjectNull) {




                    vmSmsThree.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etSmsTwoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.smsTwo.getValue()
            //         is vm.smsTwo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSmsTwo);
            // vm.smsTwo != null
            boolean vmSmsTwoJavaLangObjectNull = false;
            // vm
            co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.verifybyphone.ForgetPasswordByPhoneVerificationViewModel vm = mVm;
            // vm.smsTwo
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsTwo = null;



            // Same write-back for etSmsTwo into vm.smsTwo; the change later marks bit 0x8.
            vmSmsTwoJavaLangObjectNull = (vm) != (null);
            if (vmSmsTwoJavaLangObjectNull) {


                vmSmsTwo = vm.getSmsTwo();

                vmSmsTwoJavaLangObjectNull = (vmSmsTwo) != (null);
                if (vmSmsTwoJavaLangObjectNull) {




                    vmSmsTwo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.getValue()
            //         is vm.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm
            co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.verifybyphone.ForgetPasswordByPhoneVerificationViewModel vm = mVm;
            // vm.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;



            // Write-back from the phone view mboundView1 into vm.phone; the change later marks bit
            // 0x20.
            vmPhoneJavaLangObjectNull = (vm) != (null);
            if (vmPhoneJavaLangObjectNull) {


                vmPhone = vm.getPhone();

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    vmPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.remainingTime.getValue()
            //         is vm.remainingTime.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // vm
            co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.verifybyphone.ForgetPasswordByPhoneVerificationViewModel vm = mVm;
            // vm.remainingTime
            androidx.lifecycle.MutableLiveData<java.lang.String> vmRemainingTime = null;
            // vm.remainingTime != null
            boolean vmRemainingTimeJavaLangObjectNull = false;



            // The remaining-time view is also two-way, so text that executeBindings puts there is
            // written back into vm.remainingTime. LiveData notifies even for an equal value and
            // bit 0x4 gets set, but the next setText sees identical text and skips, which ends the
            // cycle.
            vmRemainingTimeJavaLangObjectNull = (vm) != (null);
            if (vmRemainingTimeJavaLangObjectNull) {


                vmRemainingTime = vm.getRemainingTime();

                vmRemainingTimeJavaLangObjectNull = (vmRemainingTime) != (null);
                if (vmRemainingTimeJavaLangObjectNull) {




                    vmRemainingTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvSmsFourandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.smsFour.getValue()
            //         is vm.smsFour.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSmsFour);
            // vm
            co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.verifybyphone.ForgetPasswordByPhoneVerificationViewModel vm = mVm;
            // vm.smsFour != null
            boolean vmSmsFourJavaLangObjectNull = false;
            // vm.smsFour
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsFour = null;



            // Same write-back for tvSmsFour into vm.smsFour; the change later marks bit 0x40.
            vmSmsFourJavaLangObjectNull = (vm) != (null);
            if (vmSmsFourJavaLangObjectNull) {


                vmSmsFour = vm.getSmsFour();

                vmSmsFourJavaLangObjectNull = (vmSmsFour) != (null);
                if (vmSmsFourJavaLangObjectNull) {




                    vmSmsFour.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag bits: 0x1-0x40 live data fields of vm, 0x80 vm, 0x200 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an 11-slot array, indices 0 to 10, with the tagged
     * views and the id-mapped textView4.
     */
    public FragmentForgetPasswordPhoneVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordPhoneVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots, ids 0 to 6, that executeBindings registers. Slots 2,
        // 4, 3, 10 and 5 become etSmsOne, etSmsThree, etSmsTwo, textView4 and tvSmsFour, in that
        // order.
        super(bindingComponent, root, 7
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        // The tags were only needed to locate the views during mapping, so each mapped view's tag
        // is cleared.
        this.etSmsOne.setTag(null);
        this.etSmsThree.setTag(null);
        this.etSmsTwo.setTag(null);
        // Slot 9 holds the root of the included top bar; when it is absent the slot is null and
        // mboundView0 stays null.
        this.mboundView0 = bindings[9] != null ? co.garrarex.serviceprovider.authentication.databinding.TopBarForgetPasswordBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.tvSmsFour.setTag(null);
        // Links the root view to this binding, so a later lookup on the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback13 = new co.garrarex.serviceprovider.authentication.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with just the full-rebind bit, so the first pass reads every
        // field and attaches the watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so every block runs on
                // the next pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes and clears the flags at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding untouched and returns false, so a caller can
        // tell the id does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.verifybyphone.ForgetPasswordByPhoneVerificationViewModel) variable);
        }
        else if (BR.validator == variableId) {
            setValidator((co.garrarex.serviceprovider.authentication.utils.validation.Validator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.verifybyphone.ForgetPasswordByPhoneVerificationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is part of every per-field mask, so a new view model makes the next pass
            // re-read all seven LiveData and move each observer slot to the new instances. With a
            // null vm, every value becomes null and the resend flag becomes false.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setValidator(@Nullable co.garrarex.serviceprovider.authentication.utils.validation.Validator Validator) {
        this.mValidator = Validator;
    }

    /**
     * Called for the LiveData registered in slot localFieldId. The slots match executeBindings: 0
     * smsOne, 1 smsThree, 2 remainingTime, 3 smsTwo, 4 isResendActive, 5 phone, 6 smsFour.
     * Returning true asks for a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSmsOne((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSmsThree((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRemainingTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSmsTwo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsResendActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmSmsFour((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSmsOne(androidx.lifecycle.MutableLiveData<java.lang.String> VmSmsOne, int fieldId) {
        // A LiveData change arrives as BR._all and marks bit 0x1; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsThree(androidx.lifecycle.MutableLiveData<java.lang.String> VmSmsThree, int fieldId) {
        // Bit 0x2 selects the etSmsThree block, mask 0x282.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemainingTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmRemainingTime, int fieldId) {
        // Bit 0x4 selects the remaining-time text block, mask 0x284.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsTwo(androidx.lifecycle.MutableLiveData<java.lang.String> VmSmsTwo, int fieldId) {
        // Bit 0x8 selects the etSmsTwo block, mask 0x288.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsResendActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsResendActive, int fieldId) {
        // Bit 0x10 selects the resend block, mask 0x290, which drives the label text, three
        // colours and the button's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        // Bit 0x20 selects the phone text block, mask 0x2a0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsFour(androidx.lifecycle.MutableLiveData<java.lang.String> VmSmsFour, int fieldId) {
        // Bit 0x40 selects the tvSmsFour block, mask 0x2c0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsResendActiveBoolean0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsResendActive = null;
        java.lang.String vmRemainingTimeGetValue = null;
        java.lang.Boolean vmIsResendActiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRemainingTime = null;
        java.lang.String vmSmsOneGetValue = null;
        java.lang.String vmSmsTwoJavaLangStringVmSmsTwoVmRemainingTimeVmSmsThreeGetValue = null;
        int vmIsResendActiveVmRemainingTimeCoolgreyVmIsResendActiveVmRemainingTimeBlackVmRemainingTimeCoralpink = 0;
        int vmIsResendActiveCoralpinkBlack = 0;
        java.lang.String vmPhoneGetValue = null;
        java.lang.String vmSmsFourGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsTwo = null;
        int vmIsResendActiveVmRemainingTimeCoralpinkGainsboroughVmRemainingTimeSlateblue = 0;
        java.lang.String vmIsResendActiveVmRemainingTimeResourcesGetStringResourceVmRemainingTimeFinishedVmRemainingTimeResourcesGetStringResourceVmRemainingTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsOne = null;
        co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.verifybyphone.ForgetPasswordByPhoneVerificationViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsFour = null;
        java.lang.String vmSmsThreeVmSmsThreeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsThree = null;

        // 0x2ff combines full rebind 0x200, vm 0x80 and the seven field bits 0x7f, so with none
        // set nothing is read. For example, a change to smsTwo alone leaves 0x8: only the 0x288
        // blocks run, and only etSmsTwo's text is set.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Each field block runs for its own bit, for a new view model (0x80) or for a full
            // rebind (0x200). 0x281 is smsOne's case.
            if ((dirtyFlags & 0x281L) != 0) {


                    if (vm != null) {
                        // read vm.smsOne
                        vmSmsOne = vm.getSmsOne();
                    }
                    // Registration runs even when vmSmsOne is null, which drops the observer from
                    // a previous view model's LiveData in slot 0.
                    updateLiveDataRegistration(0, vmSmsOne);


                    if (vmSmsOne != null) {
                        // read vm.smsOne.getValue()
                        vmSmsOneGetValue = vmSmsOne.getValue();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {


                    if (vm != null) {
                        // read vm.smsThree
                        vmSmsThree = vm.getSmsThree();
                    }
                    updateLiveDataRegistration(1, vmSmsThree);


                    if (vmSmsThree != null) {
                        // read vm.smsThree.getValue()
                        vmSmsThreeVmSmsThreeGetValue = vmSmsThree.getValue();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {


                    if (vm != null) {
                        // read vm.remainingTime
                        vmRemainingTime = vm.getRemainingTime();
                    }
                    updateLiveDataRegistration(2, vmRemainingTime);


                    if (vmRemainingTime != null) {
                        // read vm.remainingTime.getValue()
                        vmRemainingTimeGetValue = vmRemainingTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {


                    if (vm != null) {
                        // read vm.smsTwo
                        vmSmsTwo = vm.getSmsTwo();
                    }
                    updateLiveDataRegistration(3, vmSmsTwo);


                    if (vmSmsTwo != null) {
                        // read vm.smsTwo.getValue()
                        vmSmsTwoJavaLangStringVmSmsTwoVmRemainingTimeVmSmsThreeGetValue = vmSmsTwo.getValue();
                    }
            }
            // Resend flag true: the label shows the finished string in coralpink, mboundView7
            // turns coralpink and the button text slateblue. False: the remaining-time string in
            // coolgrey, a black countdown and a gainsboro button.
            if ((dirtyFlags & 0x290L) != 0) {


                    if (vm != null) {
                        // read vm.isResendActive
                        vmIsResendActive = vm.isResendActive();
                    }
                    updateLiveDataRegistration(4, vmIsResendActive);


                    // safeUnbox turns a null value, or a missing view model, into false, so that
                    // case shows the countdown styling with the button disabled.
                    if (vmIsResendActive != null) {
                        // read vm.isResendActive.getValue()
                        vmIsResendActiveGetValue = vmIsResendActive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isResendActive.getValue())
                    vmIsResendActiveBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsResendActiveGetValue);
                if((dirtyFlags & 0x290L) != 0) {
                    if(vmIsResendActiveBoolean0) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isResendActive.getValue()) ? @color/coralpink : @color/black
                    vmIsResendActiveCoralpinkBlack = ((vmIsResendActiveBoolean0) ? (getColorFromResource(mboundView7, R.color.coralpink)) : (getColorFromResource(mboundView7, R.color.black)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isResendActive.getValue()) ? @color/slateblue : @color/gainsboro
                    vmIsResendActiveVmRemainingTimeCoralpinkGainsboroughVmRemainingTimeSlateblue = ((vmIsResendActiveBoolean0) ? (getColorFromResource(mboundView8, R.color.slateblue)) : (getColorFromResource(mboundView8, R.color.gainsboro)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isResendActive.getValue()) ? @color/coralpink : @color/coolgrey
                    vmIsResendActiveVmRemainingTimeCoolgreyVmIsResendActiveVmRemainingTimeBlackVmRemainingTimeCoralpink = ((vmIsResendActiveBoolean0) ? (getColorFromResource(mboundView6, R.color.coralpink)) : (getColorFromResource(mboundView6, R.color.coolgrey)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isResendActive.getValue()) ? @string/forget_password_sms_verification_fragment_remaining_time_finished : @string/forget_password_sms_verification_fragment_remaining_time
                    vmIsResendActiveVmRemainingTimeResourcesGetStringResourceVmRemainingTimeFinishedVmRemainingTimeResourcesGetStringResourceVmRemainingTime = ((vmIsResendActiveBoolean0) ? (mboundView6.getResources().getString(R.string.forget_password_sms_verification_fragment_remaining_time_finished)) : (mboundView6.getResources().getString(R.string.forget_password_sms_verification_fragment_remaining_time)));
            }
            // Reads the phone number shown in mboundView1; a null vm leaves the text null.
            if ((dirtyFlags & 0x2a0L) != 0) {


                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
                    updateLiveDataRegistration(5, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.getValue()
                        vmPhoneGetValue = vmPhone.getValue();
                    }
            }
            // Reads the fourth digit for tvSmsFour, slot 6.
            if ((dirtyFlags & 0x2c0L) != 0) {


                    if (vm != null) {
                        // read vm.smsFour
                        vmSmsFour = vm.getSmsFour();
                    }
                    updateLiveDataRegistration(6, vmSmsFour);


                    if (vmSmsFour != null) {
                        // read vm.smsFour.getValue()
                        vmSmsFourGetValue = vmSmsFour.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x281L) != 0) {
            // setText returns early when the view already shows this text, which keeps the inverse
            // listener's write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSmsOne, vmSmsOneGetValue);
        }
        // The watchers and click listener are attached only on a full rebind, after construction
        // or invalidateAll; a new view model does not reattach them. They read mVm at event time,
        // so they still act on the current view model.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSmsOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSmsOneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSmsThree, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSmsThreeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSmsTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSmsTwoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSmsFour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSmsFourandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSmsThree, vmSmsThreeVmSmsThreeGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSmsTwo, vmSmsTwoJavaLangStringVmSmsTwoVmRemainingTimeVmSmsThreeGetValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPhoneGetValue);
        }
        // The button is enabled only while the resend flag is true, and its colour and the label's
        // text and colour change in the same step.
        if ((dirtyFlags & 0x290L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmIsResendActiveVmRemainingTimeResourcesGetStringResourceVmRemainingTimeFinishedVmRemainingTimeResourcesGetStringResourceVmRemainingTime);
            this.mboundView6.setTextColor(vmIsResendActiveVmRemainingTimeCoolgreyVmIsResendActiveVmRemainingTimeBlackVmRemainingTimeCoralpink);
            this.mboundView7.setTextColor(vmIsResendActiveCoralpinkBlack);
            this.mboundView8.setEnabled(vmIsResendActiveBoolean0);
            this.mboundView8.setTextColor(vmIsResendActiveVmRemainingTimeCoralpinkGainsboroughVmRemainingTimeSlateblue);
        }
        // Shows the remaining-time string as read; the inverse listener for this view will write
        // it back.
        if ((dirtyFlags & 0x284L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmRemainingTimeGetValue);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmsFour, vmSmsFourGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmResendJavaLangObjectNull = false;
        // vm
        co.garrarex.serviceprovider.authentication.authentication.ui.forgetpassword.verifybyphone.ForgetPasswordByPhoneVerificationViewModel vm = mVm;



        // sourceId is not checked because this class creates only one click callback, id 1. A
        // click with no view model does nothing.
        vmResendJavaLangObjectNull = (vm) != (null);
        if (vmResendJavaLangObjectNull) {


            vm.resend();
        }
    }
}
