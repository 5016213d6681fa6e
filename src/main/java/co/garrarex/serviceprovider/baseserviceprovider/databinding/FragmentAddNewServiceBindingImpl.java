/*
 * Links the add-service form to AddNewServiceViewModel in both directions. Five MutableLiveData
 * strings (nameEn, hours, minutes, nameAr, price) are observed and pushed into three text fields
 * and two spinners. InverseBindingListeners copy user edits back into those same LiveData.
 * mDirtyFlags records what needs refreshing: 0x1 to 0x10 for the LiveData in local-field slots 0
 * to 4, 0x40 for a new vm, and 0x80 for a full refresh. Setters and change callbacks set bits and
 * request a rebind. executeBindings takes the flags and re-reads only the affected values. The
 * action button's click reaches the view model through a numbered callback.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;

public class FragmentAddNewServiceBindingImpl extends FragmentAddNewServiceBinding implements co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slot in the bindings array;
        // slots 7 to 17 are listed here, while slots 0 to 6 hold the root and the six bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_add_new_service, 7);
        sViewsWithIds.put(R.id.textInputLayoutNameEn, 8);
        sViewsWithIds.put(R.id.textInputLayoutNameAr, 9);
        sViewsWithIds.put(R.id.selectCategoryLayout, 10);
        sViewsWithIds.put(R.id.selectCategory, 11);
        sViewsWithIds.put(R.id.linearLayoutHours, 12);
        sViewsWithIds.put(R.id.linearLayoutMinutes, 13);
        sViewsWithIds.put(R.id.textInputLayoutPrice, 14);
        sViewsWithIds.put(R.id.textViewEditServiceEmployees, 15);
        sViewsWithIds.put(R.id.linearLayoutEmployee, 16);
        sViewsWithIds.put(R.id.recyclerViewQueuingEmployee, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    @NonNull
    private InverseBindingListener nameEnglishETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VmNameEn.value
            //         is viewModel.getNameEn().setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameEn = null;
            // viewModel
            co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEnglishET);



            // With no view model, or a null nameEn LiveData, the edit is dropped and the view
            // model is not updated.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNameEn = viewModel.getNameEn();

                if (viewModelNameEn != null) {
                    // Setting the value notifies the binding's own observer, which triggers a
                    // rebind; setText then finds the same text and does nothing, so the loop ends
                    // there.
                    viewModelNameEn.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener priceETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VmPrice.value
            //         is viewModel.getPrice().setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;
            // viewModel
            co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceET);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPrice = viewModel.getPrice();

                if (viewModelPrice != null) {
                    viewModelPrice.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener nameArabicETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VmNameAr.value
            //         is viewModel.getNameAr().setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameAr = null;
            // viewModel
            co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameArabicET);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNameAr = viewModel.getNameAr();

                if (viewModelNameAr != null) {
                    viewModelNameAr.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener hoursSpinnerselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VmHours.value
            //         is viewModel.getHours().setValue((java.lang.String) callbackArg_0)
            Object callbackArg0 = com.calridex.basecleanarchitecture.utils.widget.InverseSpinnerBindings.getSelectedValue(hoursSpinner);
            // viewModel
            co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel viewModel = mVm;
            // viewModel.getHours()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmHours = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                vmHours = viewModel.getHours();

                if (vmHours != null) {
                    // The selected value is cast to String before it is stored, matching the
                    // String type of the hours LiveData.
                    vmHours.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener minutesSpinnerselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VmMinutes.value
            //         is viewModel.getMinutes().setValue((java.lang.String) callbackArg_0)
            Object callbackArg0 = com.calridex.basecleanarchitecture.utils.widget.InverseSpinnerBindings.getSelectedValue(minutesSpinner);
            // viewModel
            co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel viewModel = mVm;
            // viewModel.getMinutes()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMinutes = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                vmMinutes = viewModel.getMinutes();

                if (vmMinutes != null) {
                    vmMinutes.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentAddNewServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, slots 0 to 17; mapBindings fills it with the
        // tagged views and those listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the local-field count, matching the five updateLiveDataRegistration
        // slots (0 to 4) used in executeBindings.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Spinner) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[9]
            , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[8]
            , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , bindings[7] != null ? co.garrarex.serviceprovider.baseserviceprovider.databinding.TopBarAddNewServiceBinding.bind((android.view.View) bindings[7]) : null
            );
        // Clears the tags that data binding placed on views with expressions to find them during
        // mapBindings, so those tags are free for other uses afterwards.
        this.buttonServiceAction.setTag(null);
        this.hoursSpinner.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.minutesSpinner.setTag(null);
        this.nameArabicET.setTag(null);
        this.nameEnglishET.setTag(null);
        this.priceET.setTag(null);
        // Tags the root with this binding, which lets the library return this same instance when
        // asked for the binding of that view.
        setRootTag(root);
        // listeners
        mCallback1 = new co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to attach all listeners and load every value from the
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x80 is included in every mask that
                // executeBindings tests, so it alone already means refresh everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a LiveData, vm or full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.validator == variableId) {
            setValidator((co.garrarex.baseserviceprovider.utils.validation.ServiceProviderValidator) variable);
        }
        else if (BR.vm == variableId) {
            setVm((co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidator(@Nullable co.garrarex.baseserviceprovider.utils.validation.ServiceProviderValidator Validator) {
        // Only stores the reference: no dirty bit, notification or rebind follows, so views
        // refresh with it only when something else triggers a binding pass.
        this.mValidator = Validator;
    }

    @Override
    public void setVm(@Nullable co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is part of every value mask, so a new model makes executeBindings re-fetch
            // all five LiveData and re-register observers on them.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged(BR.vm) informs registered property-change callbacks, and
        // requestRebind schedules the pass that reads the new model.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 nameEn, 1 hours, 2
        // minutes, 3 nameAr, 4 price. Returning true asks the library to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNameEn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHours((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMinutes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNameAr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNameEn(androidx.lifecycle.MutableLiveData<java.lang.String> VmNameEn, int fieldId) {
        // LiveData changes arrive with BR._all as fieldId, so this sets the nameEn bit; any other
        // id leaves the flags untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHours(androidx.lifecycle.MutableLiveData<java.lang.String> VmHours, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMinutes(androidx.lifecycle.MutableLiveData<java.lang.String> VmMinutes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameAr(androidx.lifecycle.MutableLiveData<java.lang.String> VmNameAr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.lifecycle.MutableLiveData<java.lang.String> VmPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNameEnvalue = null;
        java.lang.String vmHoursvalue = null;
        java.lang.String vmMinutesvalue = null;
        java.lang.String vmNameArvalue = null;
        java.lang.String vmPricevalue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNameEn = null;
        co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHours = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMinutes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNameAr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPrice = null;

        // 0xdf covers the five LiveData bits plus 0x40 and 0x80; if none is set, all reads and
        // registrations are skipped.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so nameEn is re-read after a full refresh, a new vm, or a
            // change to nameEn itself; the other masks follow the same pattern with their own bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.nameEn
                        vmNameEn = vm.getNameEn();
                    }
                    // Observes the current LiveData in slot 0 and drops any earlier one, so a new
                    // vm's LiveData replaces the old observer; a null vm leaves the slot empty.
                    updateLiveDataRegistration(0, vmNameEn);


                    // A null view model or LiveData leaves the value null, which later clears the
                    // matching view.
                    if (vmNameEn != null) {
                        // read vm.getNameEn().getValue()
                        vmNameEnvalue = vmNameEn.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.hours
                        vmHours = vm.getHours();
                    }
                    updateLiveDataRegistration(1, vmHours);


                    if (vmHours != null) {
                        // read vm.getHours().getValue()
                        vmHoursvalue = vmHours.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.minutes
                        vmMinutes = vm.getMinutes();
                    }
                    updateLiveDataRegistration(2, vmMinutes);


                    if (vmMinutes != null) {
                        // read vm.getMinutes().getValue()
                        vmMinutesvalue = vmMinutes.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.nameAr
                        vmNameAr = vm.getNameAr();
                    }
                    updateLiveDataRegistration(3, vmNameAr);


                    if (vmNameAr != null) {
                        // read vm.getNameAr().getValue()
                        vmNameArvalue = vmNameAr.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.price
                        vmPrice = vm.getPrice();
                    }
                    updateLiveDataRegistration(4, vmPrice);


                    if (vmPrice != null) {
                        // read vm.getPrice().getValue()
                        vmPricevalue = vmPrice.getValue();
                    }
            }
        }
        // Listeners are attached only on a full refresh (0x80), not when vm changes, because they
        // read mVm at the moment they run.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonServiceAction.setOnClickListener(mCallback1);
            // The null lambda means no extra item-selected callback; only the inverse listener
            // reacts to selection changes.
            com.calridex.basecleanarchitecture.utils.widget.InverseSpinnerBindings.setInverseBindingListener(this.hoursSpinner, hoursSpinnerselectedValueAttrChanged, (com.calridex.basecleanarchitecture.utils.widget.SpinnerExtensions.OnItemSelectedLambda)null);
            com.calridex.basecleanarchitecture.utils.widget.InverseSpinnerBindings.setInverseBindingListener(this.minutesSpinner, minutesSpinnerselectedValueAttrChanged, (com.calridex.basecleanarchitecture.utils.widget.SpinnerExtensions.OnItemSelectedLambda)null);
            // Only the after-change slot gets a listener: the inverse listener fires after every
            // edit and copies the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameArabicET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameArabicETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEnglishET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEnglishETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Selects the spinner item for the hours value; a null value comes from a missing view
            // model or LiveData.
            com.calridex.basecleanarchitecture.utils.widget.InverseSpinnerBindings.setSelectedValue(this.hoursSpinner, vmHoursvalue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.calridex.basecleanarchitecture.utils.widget.InverseSpinnerBindings.setSelectedValue(this.minutesSpinner, vmMinutesvalue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, which ends
            // the loop from typing, to LiveData, to rebind, back to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameArabicET, vmNameArvalue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEnglishET, vmNameEnvalue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The price is shown exactly as the String held in the LiveData, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceET, vmPricevalue);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        co.garrarex.baseserviceprovider.features.services.addnewservice.AddNewServiceViewModel viewModel = mVm;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If no view model is set, the click is silently ignored.
        if (viewModelJavaLangObjectNull) {




            viewModel.onServiceMainActionClick();
        }
    }
}
