/*
 * Binds the edit-price dialog layout to an EditPriceViewModel and a ServiceProviderValidator. It
 * shows the service name, the price with its currency, and the currency alone from vm.service. It
 * two-way binds the price edit text to vm.price and applies the validator's price error to the
 * input layout. The two observed LiveData (service is id 0, price is id 1) and the two variable
 * setters each OR a bit into mDirtyFlags and request a rebind; executeBindings snapshots those
 * bits and reruns only the matching updates. Two click callbacks go through
 * _internalCallbackOnClick to close or save on the view model.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import co.garrarex.baseserviceprovider.features.services.editprice.EditPriceViewModel;
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView;
import co.garrarex.baseserviceprovider.utils.validation.ServiceProviderValidationErrorType;
import co.garrarex.baseserviceprovider.utils.validation.ServiceProviderValidator;
import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class FragmentDialogEditPriceBindingImpl extends FragmentDialogEditPriceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the heading has no binding expression, so it is located by id into slot 8; slots 0
        // to 7 hold the expression-bound views found by tag.
        sViewsWithIds.put(R.id.heading, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextInputEditText mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final MaterialButton mboundView6;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentDialogEditPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentDialogEditPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, ids 0 and 1 in onFieldChange.
        // bindings[7] is the button wired to vm.onCloseClick, and bindings[3] is the layout that
        // receives validator errors.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[3]
        );
        this.btnForgetPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.priceTextInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 appears in all three data masks of executeBindings (0x14, 0x19, 0x1a) and alone
            // gates the listener setup, so setting it forces a complete bind.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts validator and vm only; any other id returns false.
        if (BR.validator == variableId) {
            setValidator((ServiceProviderValidator) variable);
        }
        else if (BR.vm == variableId) {
            setVm((EditPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValidator(@Nullable ServiceProviderValidator Validator) {
        this.mValidator = Validator;
        synchronized (this) {
            // Bit 0x4 reruns only the validator error binding (mask 0x14). The validator itself is
            // not observed, so changes inside the same validator instance appear only after
            // another setValidator call or invalidateAll.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.validator);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable EditPriceViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x8 is in masks 0x19 and 0x1a, so a new view model rereads and re-registers
            // service and price but leaves the validator error alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmService((MutableLiveData<ServiceItemListView>) object, fieldId);
            case 1:
                return onChangeVmPrice((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmService(MutableLiveData<ServiceItemListView> VmService, int fieldId) {
        switch (fieldId) {
            // Only whole-value changes set bit 0x1 and request a rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmPrice(MutableLiveData<String> VmPrice, int fieldId) {
        switch (fieldId) {
            // Same rule for the price, using bit 0x2.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during binding survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceItemListView vmServiceValue = null;
        java.lang.String vmServiceValueCurrencyVmServicePrice = null;
        java.lang.String vmServiceValueName = null;
        androidx.lifecycle.MutableLiveData<co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView> vmService = null;
        java.lang.String vmServiceValueCurrency = null;
        ServiceProviderValidationErrorType.Price validatorPrice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPrice = null;
        java.lang.String vmPriceGetValue = null;
        co.garrarex.baseserviceprovider.utils.validation.ServiceProviderValidator validator = mValidator;
        co.garrarex.baseserviceprovider.features.services.editprice.EditPriceViewModel vm = mVm;
        java.lang.String vmServicePrice = null;

        if ((dirtyFlags & 0x14L) != 0) {



                if (validator != null) {
                    // read validator.price
                    validatorPrice = validator.getPrice();
                }
        }
        // Runs on a service change (0x1), a new vm (0x8) or a full refresh (0x10). Registering
        // under id 0 replaces any earlier service observation, and a null vm registers null.
        if ((dirtyFlags & 0x19L) != 0) {


                if (vm != null) {
                    // read vm.service
                    vmService = vm.getService();
                }
                updateLiveDataRegistration(0, vmService);


                if (vmService != null) {
                    // read vm.service.getValue()
                    vmServiceValue = vmService.getValue();
                }


                if (vmServiceValue != null) {
                    // read vm.service.value.price
                    vmServicePrice = vmServiceValue.getPrice();
                    // read vm.service.value.name
                    vmServiceValueName = vmServiceValue.getName();
                    // read vm.service.value.currency
                    vmServiceValueCurrency = vmServiceValue.getCurrency();
                }


                // read ((vm.service.value.price) + (" ")) + (vm.service.value.currency)
                vmServiceValueCurrencyVmServicePrice = ((vmServicePrice) + (" ")) + (vmServiceValueCurrency);
        }
        // Mask 0x1a: a price change, a new vm or a full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (vm != null) {
                    // read vm.price
                    vmPrice = vm.getPrice();
                }
                updateLiveDataRegistration(1, vmPrice);


                if (vmPrice != null) {
                    // read vm.price.getValue()
                    vmPriceGetValue = vmPrice.getValue();
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {

            this.btnForgetPassword.setOnClickListener(mCallback5);
            // The text watcher reports edits in the price field to
            // mboundView4androidTextAttrChanged, which closes the two-way loop with the setText
            // under mask 0x1a.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmServiceValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmServiceValueCurrencyVmServicePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmServiceValueCurrency);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each keystroke sets vm.price, which returns through onChangeVmPrice as bit 0x2 and
            // lands here. setText skips text identical to what is already shown, so the cursor is
            // not reset and the loop stops.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPriceGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Passes the validator's price error type, or null when no validator is set, to the
            // static ServiceProviderValidator.setErrorEnable for the price input layout.
            ServiceProviderValidator.setErrorEnable(this.priceTextInputLayout, validatorPrice);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Case 2 closes and case 1 saves. Each case reads mVm at click time, so a view model set
        // after the listeners were attached is still used, and a null one makes the click do
        // nothing.
        switch(sourceId) {
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                co.garrarex.baseserviceprovider.features.services.editprice.EditPriceViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCloseClick();
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                co.garrarex.baseserviceprovider.features.services.editprice.EditPriceViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSaveChangesClick();
                }
                break;
            }
        }
    }
    /**
     * Copies the edit text into vm.price with setValue on the LiveData, so its observers, this
     * binding included, are notified. If vm or the price LiveData is null, the text is dropped.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.price.getValue()
            //         is vm.price.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // vm.price
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPrice = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.price != null
            boolean vmPriceJavaLangObjectNull = false;
            // vm
            co.garrarex.baseserviceprovider.features.services.editprice.EditPriceViewModel vm = mVm;




            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPrice = vm.getPrice();

                vmPriceJavaLangObjectNull = (vmPrice) != (null);
                if (vmPriceJavaLangObjectNull) {




                    vmPrice.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.service
        flag 1 (0x2L): vm.price
        flag 2 (0x4L): validator
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
