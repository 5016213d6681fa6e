/*
 * Binds the create-voucher layout to a CreateVoucherViewModel. It shows the voucher code and value
 * in two edit texts, passes the start, end and minimum date LiveData to DateBinding helpers on two
 * text views, and sends the action button's click to the view model. Setting vm, or a change in
 * any of the four observed LiveData, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and reruns only the reads and view updates
 * whose masks intersect them. Text typed into the edit texts flows back through two
 * InverseBindingListeners into the current VoucherAddView, and does nothing while vm is null.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.createVoucher.CreateVoucherViewModel;
import co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener;
import co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.view.VoucherAddView;

import com.calridex.basecleanarchitecture.utils.widget.DateBinding;

import java.util.Date;

/**
 * Implements OnClickListener.Listener so that the single click callback built in the constructor
 * can call back into _internalCallbackOnClick.
 */
public class FragmentCreateVoucherBindingImpl extends FragmentCreateVoucherBinding implements OnClickListener.Listener {

    /**
     * No included layouts are declared here; the top bar include is found by id through slot 6 of
     * sViewsWithIds and bound by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to the fixed slots 6 to 11 of the bindings array. Slots 0 to 5 hold the
        // expression-bound views that mapBindings locates by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_create_voucher, 6);
        sViewsWithIds.put(R.id.textInputLayoutVoucherCode, 7);
        sViewsWithIds.put(R.id.textInputLayoutVoucherValue, 8);
        sViewsWithIds.put(R.id.voucher_tv_currency, 9);
        sViewsWithIds.put(R.id.linearLayoutStartDateVoucher, 10);
        sViewsWithIds.put(R.id.linearLayoutEndDateVoucher, 11);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentCreateVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the size of the bindings array, one slot for each index from 0 to 11 that the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentCreateVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, matching ids 0 to 3 in
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type in its
        // slot or construction throws ClassCastException. Slot 6 may be empty, which gives a null
        // top bar binding.
        super(bindingComponent, root, 4
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[7]
                , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[8]
                , (bindings[6] != null) ? TopBarCreateVoucherBinding.bind((android.view.View) bindings[6]) : null
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        );
        // Clears the tag that mapBindings used to find each expression-bound view. setRootTag then
        // links the root view back to this binding.
        this.buttonVoucherAction.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.voucherCodeET.setTag(null);
        this.voucherValueET.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll replaces that
        // value with 0x20 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 is contained in every mask tested in executeBindings,
            // so this bit alone reruns every read and view update, including the listener setup
            // that is gated on 0x20 only.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do. The read is locked, like
            // every other access to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false so the caller can tell the variable
        // is unknown, and an object of the wrong type fails in the cast.
        if (BR.vm == variableId) {
            setVm((CreateVoucherViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable CreateVoucherViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x10 is part of every mask except the 0x20 listener check. A new view model
            // therefore rereads and re-registers all four LiveData and refreshes every view, but
            // leaves the listeners as they were.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration: 0 end
        // date, 1 min date, 2 start date, 3 voucher. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmEndDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 1:
                return onChangeVmMinDate((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 2:
                return onChangeVmStartDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 3:
                return onChangeVmVoucher((androidx.lifecycle.MutableLiveData<co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.view.VoucherAddView>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmEndDate(androidx.lifecycle.MutableLiveData<java.util.Date> VmEndDate, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (BR._all) sets bit 0x1 and returns true to request a
            // rebind; any other field id is ignored.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmMinDate(androidx.lifecycle.LiveData<java.util.Date> VmMinDate, int fieldId) {
        switch (fieldId) {
            // Same rule for the min date, using bit 0x2.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmStartDate(androidx.lifecycle.MutableLiveData<java.util.Date> VmStartDate, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Same rule for the start date, using bit 0x4.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmVoucher(androidx.lifecycle.MutableLiveData<co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.view.VoucherAddView> VmVoucher, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Same rule for the voucher, using bit 0x8.
                    mDirtyFlags |= 0x8L;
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
            // Snapshots and clears the flags under the lock. A change that arrives while the views
            // are updating then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Date> vmEndDate = null;
        Date vmEndDateValue = null;
        LiveData<Date> vmMinDate = null;
        Date vmMinDateValue = null;
        MutableLiveData<Date> vmStartDate = null;
        Date vmStartDateValue = null;
        MutableLiveData<VoucherAddView> vmVoucher = null;
        VoucherAddView vmVoucherGetValue = null;
        String vmVoucherCode = null;
        String vmVoucherValue = null;
        String vmToday = null;
        CreateVoucherViewModel vm = mVm;

        // 0x3f covers all six flags. Each mask below joins its source bits with 0x10 (vm) and 0x20
        // (full refresh). For example, if only the start date changes (0x4), the 0x35, 0x36, 0x37
        // and 0x34 blocks run, but 0x31, 0x32 and 0x38 do not. The end date text and the voucher
        // fields are then left untouched.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The end date is also re-read when the start date changes (0x4 is in 0x35), because
            // the click binding on mboundView4 takes both. Registering under id 0 replaces any
            // earlier end date observation.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (vm != null) {
                        // read vm.endDate
                        vmEndDate = vm.getEndDate();
                    }
                    updateLiveDataRegistration(0, vmEndDate);

                if ((dirtyFlags & 0x31L) != 0) {

                        if (vmEndDate != null) {
                            // read vm.endDate.getValue()
                            vmEndDateValue = vmEndDate.getValue();
                        }
                }
            }
            // The min date is re-read when the start date changes too, since the click binding on
            // mboundView3 pairs the start date with the min date.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (vm != null) {
                        // read vm.minDate
                        vmMinDate = vm.getMinDate();
                    }
                    updateLiveDataRegistration(1, vmMinDate);

                if ((dirtyFlags & 0x32L) != 0) {

                        if (vmMinDate != null) {
                            // read vm.minDate.getValue()
                            vmMinDateValue = vmMinDate.getValue();
                        }
                }
            }
            // The start date feeds three view updates, so mask 0x37 reruns this read when the
            // start, end or min date changes.
            if ((dirtyFlags & 0x37L) != 0) {

                    if (vm != null) {
                        // read vm.startDate
                        vmStartDate = vm.getStartDate();
                    }
                    updateLiveDataRegistration(2, vmStartDate);

                if ((dirtyFlags & 0x34L) != 0) {

                        if (vmStartDate != null) {
                            // read vm.startDate.getValue()
                            vmStartDateValue = vmStartDate.getValue();
                        }
                }
            }
            // If vm, the voucher LiveData or its value is null, the code and value stay null, and
            // null is then written into both edit texts.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.voucher
                        vmVoucher = vm.getVoucher();
                    }
                    updateLiveDataRegistration(3, vmVoucher);

                    if (vmVoucher != null) {
                        // read vm.voucher.getValue()
                        vmVoucherGetValue = vmVoucher.getValue();
                    }

                    if (vmVoucherGetValue != null) {
                        // read vm.voucher.getValue().code
                        vmVoucherCode = vmVoucherGetValue.getCode();
                        // read vm.voucher.getValue().value
                        vmVoucherValue = vmVoucherGetValue.getValue();
                    }
            }

            // vm.getToday() is read directly rather than through LiveData, so it is refreshed only
            // by a start date change, a new vm or a full refresh.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.today
                        vmToday = vm.getToday();
                    }
            }
        }

        // Listeners are attached only on a full refresh. Replacing vm does not require reattaching
        // them, because each callback reads mVm at the moment it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonVoucherAction.setOnClickListener(mCallback9);
            TextViewBindingAdapter.setTextWatcher(this.voucherCodeET, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    vmVoucherCodeAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.voucherValueET, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    vmVoucherValueAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // mboundView3 gets the start date with minDate as the last argument. mboundView4 below
            // gets the end date with the start date in that position, so each is rebound when
            // either LiveData of its pair changes.
            DateBinding.bindTextViewDateClicks(this.mboundView3, vmStartDate, (LiveData<Date>) null, vmMinDate);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            DateBinding.bindTextViewDate(this.mboundView3, vmStartDate, vmToday);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            DateBinding.bindTextViewDateClicks(this.mboundView4, vmEndDate, (LiveData<Date>) null, vmStartDate);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            DateBinding.bindTextViewDate(this.mboundView4, vmEndDate, (String) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText leaves the text alone when it already matches, so
            // text the user has just typed is not reset by a rebind that carries the same string.
            TextViewBindingAdapter.setText(this.voucherCodeET, vmVoucherCode);
            TextViewBindingAdapter.setText(this.voucherValueET, vmVoucherValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // vm
        co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.createVoucher.CreateVoucherViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click before setVm, or after vm is set to null, does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onCreatePublishClick();
        }
    }
    /**
     * Copies the code edit text into the current VoucherAddView through setCode. This changes the
     * object in place and does not set the LiveData, so vm.voucher observers are not notified by
     * it and no rebind follows. If vm, the voucher LiveData or its value is null, the text is
     * dropped.
     */
    private InverseBindingListener vmVoucherCodeAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.voucher.getValue().code
            //         is vm.voucher.getValue().setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(voucherCodeET);
            // vm.voucher
            androidx.lifecycle.MutableLiveData<co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.view.VoucherAddView> vmVoucher = null;
            // vm.voucher != null
            boolean vmVoucherJavaLangObjectNull = false;
            // vm.voucher.getValue()
            co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.view.VoucherAddView vmVoucherGetValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.voucher.getValue() != null
            boolean vmVoucherGetValueJavaLangObjectNull = false;
            // vm
            co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.createVoucher.CreateVoucherViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVoucher = vm.getVoucher();

                vmVoucherJavaLangObjectNull = (vmVoucher) != (null);
                if (vmVoucherJavaLangObjectNull) {


                    vmVoucherGetValue = vmVoucher.getValue();

                    vmVoucherGetValueJavaLangObjectNull = (vmVoucherGetValue) != (null);
                    if (vmVoucherGetValueJavaLangObjectNull) {




                        vmVoucherGetValue.setCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same path as the code listener, writing the value edit text through setValue on
     * the VoucherAddView object rather than on the LiveData.
     */
    private InverseBindingListener vmVoucherValueAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.voucher.getValue().value
            //         is vm.voucher.getValue().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(voucherValueET);
            // vm.voucher
            androidx.lifecycle.MutableLiveData<co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.view.VoucherAddView> vmVoucher = null;
            // vm.voucher != null
            boolean vmVoucherJavaLangObjectNull = false;
            // vm.voucher.getValue()
            co.garrarex.serviceprovider.baseserviceprovider.modules.vouchers.entities.view.VoucherAddView vmVoucherGetValue = null;
            // vm
            co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.createVoucher.CreateVoucherViewModel vm = mVm;




            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.voucher.getValue() != null
            boolean vmVoucherGetValueJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVoucher = vm.getVoucher();

                vmVoucherJavaLangObjectNull = (vmVoucher) != (null);
                if (vmVoucherJavaLangObjectNull) {


                    vmVoucherGetValue = vmVoucher.getValue();

                    vmVoucherGetValueJavaLangObjectNull = (vmVoucherGetValue) != (null);
                    if (vmVoucherGetValueJavaLangObjectNull) {




                        vmVoucherGetValue.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.endDate
        flag 1 (0x2L): vm.minDate
        flag 2 (0x4L): vm.startDate
        flag 3 (0x8L): vm.voucher
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
