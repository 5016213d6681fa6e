/*
 * Connects a create-client screen to a CreateClientViewModel. It copies the name and phone of the
 * current vm.client value into two text fields, writes edits from those fields back onto that
 * value, and sends button clicks to onCreatePublishClick. All shared state lives in the
 * mDirtyFlags bit mask, which is guarded by synchronized(this). Setters and LiveData notifications
 * set bits and request a rebind; executeBindings reads the bits, clears them and applies the work
 * they mark. The constructor must map the views and create the click callback before
 * invalidateAll, so the first pass has everything it attaches.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener;

import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout;

public class FragmentCreateClientBindingImpl extends FragmentCreateClientBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that no expression binds are only recorded by id, here into slots 4 to 6 of the
        // bindings array, so the superclass can still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_create_client, 4);
        sViewsWithIds.put(R.id.textInputLayoutFullName, 5);
        sViewsWithIds.put(R.id.textInputLayoutPhone, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCreateClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 7 slots: indexes 0 to 3 hold views the layout binds, and 4 to 6
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCreateClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the vm.client LiveData, in slot 0. If slot 4
        // was not found, the top bar binding is passed as null instead of being bound.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (SmartTextInputLayout) bindings[5]
            , (SmartTextInputLayout) bindings[6]
            , (bindings[4] != null) ? TopBarCreateClientBinding.bind((View) bindings[4]) : null
            );
        // Clearing the tags removes the markers used while mapping the views, leaving the views
        // untagged for the app.
        this.buttonClientAction.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by 0x4 alone.
                // Because 0x4 is inside the 0x7 mask, a full invalidate still re-reads the text
                // values as well as attaching the listeners.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several changes
        // in a row are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value before the constructor runs
            // invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((co.garrarex.serviceprovider.baseserviceprovider.features.clients.createClient.CreateClientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable co.garrarex.serviceprovider.baseserviceprovider.features.clients.createClient.CreateClientViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks that vm itself changed. notifyPropertyChanged tells observers of the
            // bindable vm property, and the rebind then re-reads vm.client.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings; no other slot exists, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmClient((androidx.lifecycle.MutableLiveData<co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.AddClientRequest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmClient(androidx.lifecycle.MutableLiveData<co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.AddClientRequest> VmClient, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true makes the superclass request a
        // rebind; any other field id is ignored.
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmClientPhone = null;
        java.lang.String vmClientName = null;
        co.garrarex.serviceprovider.baseserviceprovider.features.clients.createClient.CreateClientViewModel Vm = mVm;
        androidx.lifecycle.MutableLiveData<co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.AddClientRequest> vmClient = null;
        co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.AddClientRequest vmClientValue = null;

        // Any of the three bits re-reads the vm.client chain. For example, a client emission gives
        // 0x1 & 0x7 = 0x1, which is nonzero, so the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read vm.client
                    vmClient = Vm.getClient();
                }
                // This moves the observer onto the current LiveData. When vm is null, vmClient is
                // null and slot 0 stops observing.
                updateLiveDataRegistration(0, vmClient);


                if (vmClient != null) {
                    // read vm.client.getValue()
                    vmClientValue = vmClient.getValue();
                }


                // If vm, client or its value is null, name and phone stay null and both fields are
                // set to null text.
                if (vmClientValue != null) {
                    // read vm.client.getValue().name
                    vmClientName = vmClientValue.getName();
                    // read vm.client.getValue().phone
                    vmClientPhone = vmClientValue.getPhone();
                }
        }
        // Only invalidateAll sets 0x4, so the click listener and text watchers are attached on a
        // full refresh, not when vm or client changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonClientAction.setOnClickListener(mCallback1);
            // Only the afterTextChanged slot is used. Each edit in the name field then calls
            // fullNameTextChanged, and the phone field calls phoneTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fullNameTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmClientPhone);
        }
    }
    /**
     * Reads the name field's text and stores it with setName on vm.client's current value. The
     * value is changed in place without setValue, so the LiveData is not notified by this path. If
     * vm, client or its value is null, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener fullNameTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.client.name
            //         is vm.client.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            co.garrarex.serviceprovider.baseserviceprovider.features.clients.createClient.CreateClientViewModel Vm = mVm;
            // vm.client != null
            boolean vmClientJavaLangObjectNull1 = false;
            // vm.client.getValue()
            co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.AddClientRequest vmClientValue = null;
            // vm.client
            androidx.lifecycle.MutableLiveData<co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.AddClientRequest> vmClient = null;
            // vm.client.getValue() != null
            boolean vmClientValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (Vm) != (null);
            if (vmJavaLangObjectNull) {


                vmClient = Vm.getClient();

                vmClientJavaLangObjectNull1 = (vmClient) != (null);
                if (vmClientJavaLangObjectNull1) {


                    vmClientValue = vmClient.getValue();

                    vmClientValueJavaLangObjectNull = (vmClientValue) != (null);
                    if (vmClientValueJavaLangObjectNull) {




                        vmClientValue.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Does the same for the phone field, writing its text through setPhone on the same client
     * value, with the same null checks and in-place update.
     */
    private androidx.databinding.InverseBindingListener phoneTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.client.phone
            //         is vm.client.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // vm
            co.garrarex.serviceprovider.baseserviceprovider.features.clients.createClient.CreateClientViewModel Vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.client != null
            boolean vmClientJavaLangObjectNull1 = false;
            // vm.client.getValue()
            co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.AddClientRequest vmClientValue = null;
            // vm.client
            androidx.lifecycle.MutableLiveData<co.garrarex.serviceprovider.baseserviceprovider.modules.clients.data.AddClientRequest> vmClient = null;
            // vm.client.getValue() != null
            boolean vmClientValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (Vm) != (null);
            if (vmJavaLangObjectNull) {


                vmClient = Vm.getClient();

                vmClientJavaLangObjectNull1 = (vmClient) != (null);
                if (vmClientJavaLangObjectNull1) {


                    vmClientValue = vmClient.getValue();

                    vmClientValueJavaLangObjectNull = (vmClientValue) != (null);
                    if (vmClientValueJavaLangObjectNull) {




                        vmClientValue.setPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        co.garrarex.serviceprovider.baseserviceprovider.features.clients.createClient.CreateClientViewModel Vm = mVm;



        // With no vm set, a click does nothing.
        vmJavaLangObjectNull = (Vm) != (null);
        if (vmJavaLangObjectNull) {


            Vm.onCreatePublishClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.client
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
