/*
 * Binds the create-offer fragment layout to a CreateOfferViewModel and a ServiceProviderValidator.
 * Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. Text typed into the name and percentage fields flows back into the
 * offer held by vm.offer through two InverseBindingListener fields, and an action button click
 * reaches vm.onCreateOfferClick through mCallback7. The constructor must end with invalidateAll so
 * that the first pass binds everything, including the one-time listener wiring under flag 0x40.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;

/**
 * Implements the click Listener interface so that the wrapper built with source id 1 calls back
 * into _internalCallbackOnClick.
 */
public class FragmentCreateOfferBindingImpl extends FragmentCreateOfferBinding implements co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because no included layouts are registered here. sViewsWithIds maps plain
     * layout ids to slots 8 to 13 of the bindings array that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 holds the top bar root view, which the constructor wraps with
        // TopBarCreateOfferBinding.bind.
        sViewsWithIds.put(R.id.top_bar_create_offer, 8);
        sViewsWithIds.put(R.id.linearLayoutStartDate, 9);
        sViewsWithIds.put(R.id.linearLayoutEndDate, 10);
        sViewsWithIds.put(R.id.textViewEditOfferServices, 11);
        sViewsWithIds.put(R.id.linearLayoutServices, 12);
        sViewsWithIds.put(R.id.recyclerViewOfferServices, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * In executeBindings, mboundView5 shows and picks vm.startDate, and mboundView6 does the same
     * for vm.endDate.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener offerNameETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits offerNameET and reads the current text as a String.
        @Override
        public void onChange() {
            // Inverse of vm.offer.getValue().name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(offerNameET);
            // Copying mVm into a local makes the null check and the later use see the same object,
            // even if setVm runs in between.
            co.garrarex.serviceprovider.baseserviceprovider.features.offer.addoffer.CreateOfferViewModel vm = mVm;
            if (vm != null) {
                // If vm, its offer LiveData or the held value is null, the typed text is dropped.
                // Otherwise setName changes the held OfferAddView in place and sets no new value
                // on the LiveData.
                androidx.lifecycle.MutableLiveData<co.garrarex.baseserviceprovider.modules.offer.entities.view.OfferAddView> vmOffer = vm.getOffer();
                if (vmOffer != null) {
                    co.garrarex.baseserviceprovider.modules.offer.entities.view.OfferAddView vmOfferGetValue = vmOffer.getValue();
                    if (vmOfferGetValue != null) {
                        vmOfferGetValue.setName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Mirrors the name listener for offerPercentageTV and stores the percentage as the raw String
     * text.
     */
    private androidx.databinding.InverseBindingListener offerPercentageTVandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.offer.getValue().percentage
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(offerPercentageTV);
            co.garrarex.serviceprovider.baseserviceprovider.features.offer.addoffer.CreateOfferViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<co.garrarex.baseserviceprovider.modules.offer.entities.view.OfferAddView> vmOffer = vm.getOffer();
                if (vmOffer != null) {
                    co.garrarex.baseserviceprovider.modules.offer.entities.view.OfferAddView vmOfferGetValue = vmOffer.getValue();
                    if (vmOfferGetValue != null) {
                        vmOfferGetValue.setPercentage(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 14-slot array: slots 0 to 7 are tagged views and
     * slots 8 to 13 come from sViewsWithIds.
     */
    public FragmentCreateOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of LiveData slots used by updateLiveDataRegistration: 0
     * endDate, 1 minDate, 2 startDate, 3 offer. Each array slot is cast to its field type, so a
     * layout view of another type throws ClassCastException here.
     */
    private FragmentCreateOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[1]
            , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (bindings[8] != null) ? co.garrarex.serviceprovider.baseserviceprovider.databinding.TopBarCreateOfferBinding.bind((android.view.View) bindings[8]) : null
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.buttonOfferAction.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.offerNameET.setTag(null);
        this.offerPercentageTV.setTag(null);
        this.textInputLayoutOfferName.setTag(null);
        this.textInputLayoutOfferPercentage.setTag(null);
        // setRootTag links the root view to this binding so the DataBindingUtil lookups can find
        // it later.
        setRootTag(root);
        // listeners
        mCallback7 = new co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40 and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Flag 0x40 is part of every mask in executeBindings, so the next pass rereads and rebinds
     * everything. For example, 0x40 & 0x61 is nonzero, so the end date text is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than validator and vm, so the caller can tell that this
     * layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.validator == variableId) {
            setValidator((co.garrarex.baseserviceprovider.utils.validation.ServiceProviderValidator) variable);
        }
        else if (BR.vm == variableId) {
            setVm((co.garrarex.serviceprovider.baseserviceprovider.features.offer.addoffer.CreateOfferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidator(@Nullable co.garrarex.baseserviceprovider.utils.validation.ServiceProviderValidator Validator) {
        // The field is stored before the flag is set, so the next pass reads the new validator.
        // notifyPropertyChanged reports the change to listeners of this binding's own bindable
        // property.
        this.mValidator = Validator;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.validator);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable co.garrarex.serviceprovider.baseserviceprovider.features.offer.addoffer.CreateOfferViewModel Vm) {
        // Flag 0x20 is part of every vm-related mask, so a new vm rereads all four LiveData and
        // registers observers on them again.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. A true result tells the base
     * class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEndDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeVmMinDate((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 2 :
                return onChangeVmStartDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeVmOffer((androidx.lifecycle.MutableLiveData<co.garrarex.baseserviceprovider.modules.offer.entities.view.OfferAddView>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEndDate(androidx.lifecycle.MutableLiveData<java.util.Date> VmEndDate, int fieldId) {
        // LiveData changes arrive as BR._all. Any other field id leaves the flags alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMinDate(androidx.lifecycle.LiveData<java.util.Date> VmMinDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartDate(androidx.lifecycle.MutableLiveData<java.util.Date> VmStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOffer(androidx.lifecycle.MutableLiveData<co.garrarex.baseserviceprovider.modules.offer.entities.view.OfferAddView> VmOffer, int fieldId) {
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
        // Taking the snapshot and clearing it under the lock means a change during this pass sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmToday = null;
        co.garrarex.baseserviceprovider.utils.validation.ServiceProviderValidationErrorType.Percentage validatorPercentage = null;
        co.garrarex.baseserviceprovider.utils.validation.ServiceProviderValidationErrorType.REQUIRED validatorRequired = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> vmEndDate = null;
        androidx.lifecycle.MutableLiveData<co.garrarex.baseserviceprovider.modules.offer.entities.view.OfferAddView> vmOffer = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> vmStartDate = null;
        java.util.Date vmEndDateGetValue = null;
        androidx.lifecycle.LiveData<java.util.Date> vmMinDate = null;
        // The variables are read once into locals, so the whole pass uses one vm and one validator
        // even if a setter runs meanwhile.
        co.garrarex.serviceprovider.baseserviceprovider.features.offer.addoffer.CreateOfferViewModel vm = mVm;
        co.garrarex.baseserviceprovider.utils.validation.ServiceProviderValidator validator = mValidator;
        java.util.Date vmMinDateGetValue = null;
        java.lang.String vmOfferGetValueName = null;
        java.lang.String vmOfferGetValuePercentage = null;
        co.garrarex.baseserviceprovider.modules.offer.entities.view.OfferAddView vmOfferGetValue = null;
        java.util.Date vmStartDateGetValue = null;

        // Runs when the validator or everything changed. With a null validator both error types
        // stay null and are still passed to setErrorEnable.
        if ((dirtyFlags & 0x50L) != 0) {

                if (validator != null) {
                    // read validator.percentage
                    validatorPercentage = validator.getPercentage();
                    // read validator.required
                    validatorRequired = validator.getRequired();
                }
        }
        // 0x6f covers flags 0 to 3, vm (0x20) and all (0x40), so a change to the validator alone
        // skips every vm read.
        if ((dirtyFlags & 0x6fL) != 0) {


                if ((dirtyFlags & 0x65L) != 0) {
                        if (vm != null) {
                            // read vm.endDate
                            vmEndDate = vm.getEndDate();
                        }
                        // Moves observation in slot 0 to the current endDate LiveData, or drops it
                        // when vm or endDate is null.
                        updateLiveDataRegistration(0, vmEndDate);


                        // The end date value is only read when endDate itself, vm or everything
                        // changed, which is all the end date text binding needs.
                        if ((dirtyFlags & 0x61L) != 0) {
                            if (vmEndDate != null) {
                                // read vm.endDate.getValue()
                                vmEndDateGetValue = vmEndDate.getValue();
                            }
                        }
                }
                if ((dirtyFlags & 0x66L) != 0) {
                        if (vm != null) {
                            // read vm.minDate
                            vmMinDate = vm.getMinDate();
                        }
                        updateLiveDataRegistration(1, vmMinDate);


                        if ((dirtyFlags & 0x62L) != 0) {
                            if (vmMinDate != null) {
                                // read vm.minDate.getValue()
                                vmMinDateGetValue = vmMinDate.getValue();
                            }
                        }
                }
                // 0x67 includes the endDate and minDate bits because both click bindings take the
                // startDate LiveData.
                if ((dirtyFlags & 0x67L) != 0) {
                        if (vm != null) {
                            // read vm.startDate
                            vmStartDate = vm.getStartDate();
                        }
                        updateLiveDataRegistration(2, vmStartDate);


                        if ((dirtyFlags & 0x64L) != 0) {
                            if (vmStartDate != null) {
                                // read vm.startDate.getValue()
                                vmStartDateGetValue = vmStartDate.getValue();
                            }
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (vm != null) {
                            // read vm.offer
                            vmOffer = vm.getOffer();
                        }
                        updateLiveDataRegistration(3, vmOffer);


                        // A null offer LiveData or held value leaves the name and percentage null,
                        // so both fields are set to null text.
                        if (vmOffer != null) {
                            // read vm.offer.getValue()
                            vmOfferGetValue = vmOffer.getValue();
                        }

                        if ((dirtyFlags & 0x68L) != 0) {
                            if (vmOfferGetValue != null) {
                                // read vm.offer.getValue().getName()
                                vmOfferGetValueName = vmOfferGetValue.getName();
                                // read vm.offer.getValue().getPercentage()
                                vmOfferGetValuePercentage = vmOfferGetValue.getPercentage();
                            }
                        }
                }

                // today is only used by the start date text, so it is read under the same 0x64
                // mask as that binding.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (vm != null) {
                            // read vm.today
                            vmToday = vm.getToday();
                        }
                }
        }
        // The click listener and both text watchers depend on no variable, so they are attached
        // only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonOfferAction.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.offerNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, offerNameETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.offerPercentageTV, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, offerPercentageTVandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            com.calridex.basecleanarchitecture.utils.widget.DateBinding.bindTextViewDateClicks(this.mboundView5, vmStartDate, null, vmMinDate);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.calridex.basecleanarchitecture.utils.widget.DateBinding.bindTextViewDate(this.mboundView5, vmStartDate, vmToday);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            com.calridex.basecleanarchitecture.utils.widget.DateBinding.bindTextViewDateClicks(this.mboundView6, vmEndDate, null, vmStartDate);
        }
        // The end date text passes null where the start date text passes vm.today.
        if ((dirtyFlags & 0x61L) != 0) {

            com.calridex.basecleanarchitecture.utils.widget.DateBinding.bindTextViewDate(this.mboundView6, vmEndDate, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerNameET, vmOfferGetValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerPercentageTV, vmOfferGetValuePercentage);
        }
        // Each input layout gets its own error type: the name field the required check and the
        // percentage field the percentage check.
        if ((dirtyFlags & 0x50L) != 0) {

            co.garrarex.baseserviceprovider.utils.validation.ServiceProviderValidator.setErrorEnable(this.textInputLayoutOfferName, validatorRequired);
            co.garrarex.baseserviceprovider.utils.validation.ServiceProviderValidator.setErrorEnable(this.textInputLayoutOfferPercentage, validatorPercentage);
        }
    }
    /**
     * sourceId is not checked because mCallback7 is the only callback. When vm is null, a click
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        co.garrarex.serviceprovider.baseserviceprovider.features.offer.addoffer.CreateOfferViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onCreateOfferClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.endDate
        flag 1 (0x2L): vm.minDate
        flag 2 (0x4L): vm.startDate
        flag 3 (0x8L): vm.offer
        flag 4 (0x10L): validator
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
