/*
 * Binds a create-reply screen to a CreateReplyViewModel. Two text fields show the title and body
 * of the view model's reply LiveData value and write edits back to it. Two radio buttons set the
 * reply type to 1 or 2, and the action button calls onCreatePublishClick. The shared state is
 * mDirtyFlags, a bitmask guarded by synchronizing on this. setVm, invalidateAll and reply LiveData
 * notifications set bits and request a rebind. executeBindings then takes and clears the mask and
 * updates only what those bits cover.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;

public class FragmentCreateReplyBindingImpl extends FragmentCreateReplyBinding implements co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that are only looked up, not bound, to their slots 6–9 in the bindings
        // array built by mapBindings; slots 0–5 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_create_reply, 6);
        sViewsWithIds.put(R.id.textInputLayoutReplyTitle, 7);
        sViewsWithIds.put(R.id.textInputLayoutReply, 8);
        sViewsWithIds.put(R.id.replyType, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.reply.title
            //         is vm.reply.setTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm.reply != null
            boolean vmReplyJavaLangObjectNull = false;
            // vm.reply.getValue()
            co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.AddReplyView vmReplyGetValue = null;
            // vm
            co.garrarex.serviceprovider.baseserviceprovider.features.replies.createReply.CreateReplyViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.reply.getValue() != null
            boolean vmReplyGetValueJavaLangObjectNull = false;
            // vm.reply
            androidx.lifecycle.MutableLiveData<co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.AddReplyView> vmReply = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmReply = vm.getReply();

                vmReplyJavaLangObjectNull = (vmReply) != (null);
                if (vmReplyJavaLangObjectNull) {


                    vmReplyGetValue = vmReply.getValue();

                    vmReplyGetValueJavaLangObjectNull = (vmReplyGetValue) != (null);
                    if (vmReplyGetValueJavaLangObjectNull) {




                        vmReplyGetValue.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk as the title listener, but stores mboundView2's text through
     * setReply.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.reply.reply
            //         is vm.reply.setReply((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            co.garrarex.serviceprovider.baseserviceprovider.features.replies.createReply.CreateReplyViewModel vm = mVm;
            // vm.reply.getValue()
            co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.AddReplyView vmReplyGetValue = null;
            // vm.reply
            androidx.lifecycle.MutableLiveData<co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.AddReplyView> vmReply = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.reply != null
            boolean vmReplyJavaLangObjectNull = false;
            // vm.reply.getValue() != null
            boolean vmReplyGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmReply = vm.getReply();

                vmReplyJavaLangObjectNull = (vmReply) != (null);
                if (vmReplyJavaLangObjectNull) {


                    vmReplyGetValue = vmReply.getValue();

                    vmReplyGetValueJavaLangObjectNull = (vmReplyGetValue) != (null);
                    if (vmReplyGetValueJavaLangObjectNull) {




                        vmReplyGetValue.setReply(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public FragmentCreateReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots because the highest index used is 9 (replyType).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCreateReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only vm.reply, id 0, is tracked, as
        // onFieldChange shows. The top bar is bound from slot 6 only if that view exists,
        // otherwise it is null.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.RadioGroup) bindings[9]
            , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[8]
            , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[7]
            , (bindings[6] != null) ? co.garrarex.serviceprovider.baseserviceprovider.databinding.TopBarCreateReplyBinding.bind((android.view.View) bindings[6]) : null
            );
        // Clears each view's tag once the view has been stored in its field.
        this.buttonReplyAction.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener(this, 3);
        mCallback19 = new co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener(this, 1);
        mCallback20 = new co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass both attaches the listeners and
        // sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits, but nothing is lost: 0x4 & 0x4 and 0x4
                // & 0x7 are both nonzero, so both the listener block and the text block run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, while a rebind has been requested but
            // executeBindings has not yet taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm belongs to this layout. Any other id returns false, so callers can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((co.garrarex.serviceprovider.baseserviceprovider.features.replies.createReply.CreateReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable co.garrarex.serviceprovider.baseserviceprovider.features.replies.createReply.CreateReplyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 lies inside the 0x7 mask, so the text is read again; it is outside 0x4, so the
            // listeners are not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the reply LiveData registered in executeBindings through
        // updateLiveDataRegistration(0, ...). Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReply((androidx.lifecycle.MutableLiveData<co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.AddReplyView>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReply(androidx.lifecycle.MutableLiveData<co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.AddReplyView> VmReply, int fieldId) {
        // Only whole-object notifications (BR._all) set bit 0. Returning true tells
        // ViewDataBinding to schedule a rebind.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and leads to another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmReplyReply = null;
        java.lang.String vmReplyTitle = null;
        co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.AddReplyView vmReplyGetValue = null;
        androidx.lifecycle.MutableLiveData<co.garrarex.serviceprovider.baseserviceprovider.modules.replies.entities.AddReplyView> vmReply = null;
        co.garrarex.serviceprovider.baseserviceprovider.features.replies.createReply.CreateReplyViewModel vm = mVm;

        // Any of the three bits means the strings must be read again. Each step is null-guarded: a
        // missing vm, reply or value leaves both strings null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.reply
                    vmReply = vm.getReply();
                }
                // Moves observation of field 0 to the current reply LiveData. When vm is null this
                // passes null, which drops the old registration, so replacing the vm leaves no
                // observer on the old LiveData.
                updateLiveDataRegistration(0, vmReply);


                if (vmReply != null) {
                    // read vm.reply.getValue()
                    vmReplyGetValue = vmReply.getValue();
                }


                if (vmReplyGetValue != null) {
                    // read vm.reply.reply
                    vmReplyReply = vmReplyGetValue.getReply();
                    // read vm.reply.title
                    vmReplyTitle = vmReplyGetValue.getTitle();
                }
        }
        // Listeners depend on nothing bound, so they are attached only on full invalidation (bit
        // 2). The handlers read mVm when the event fires.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonReplyAction.setOnClickListener(mCallback21);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback19);
            this.mboundView4.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both fields are rewritten whenever vm, the reply LiveData or a full refresh is
            // flagged. For example, after setVm the flags are 0x2, so this block runs but the one
            // above does not.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmReplyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmReplyReply);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        co.garrarex.serviceprovider.baseserviceprovider.features.replies.createReply.CreateReplyViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Clicks made while vm is null do nothing, and an id other than 1, 2 or 3 matches no case.
        // For example, tapping mboundView4, which carries listener id 2, calls vm.setType(2).
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setType(1);
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setType(2);
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCreatePublishClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.reply
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
