/*
 * Connects the get-started views to the view model through click callbacks. The constructor pulls
 * the root and four views out of the inflated tree and makes one OnClickListener for each source
 * id from 1 to 4. It then calls invalidateAll, which sets dirty bit 0x2, and executeBindings
 * attaches the listeners when that bit is set. A click reaches _internalCallbackOnClick, which
 * reads mVm at that moment, so a model set after the listeners were attached is still used. setVm
 * only sets bit 0x1, which executeBindings never tests.
 */
package co.garrarex.serviceprovider.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.garrarex.serviceprovider.authentication.BR;
import co.garrarex.serviceprovider.authentication.generated.callback.OnClickListener;

public class FragmentGetStartBindingImpl extends FragmentGetStartBinding implements OnClickListener.Listener {

    /**
     * Both stay null: the layout includes no other binding layouts, and no view is mapped by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks root and fills a five-slot array with the views it finds; slot 0 is the
     * root ConstraintLayout.
     */
    public FragmentGetStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGetStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the login button, slots 2 and 1 are the two business texts, and slot 4 is the
        // login text; no observables are watched, so the count is 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings matched on, now that each view has its own field.
        this.btnLogin.setTag(null);
        this.createBusinessText.setTag(null);
        this.createBusinessTextTitle.setTag(null);
        this.loginText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        // Queues the first executeBindings so the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 from setVm is dropped; bit 0x1
                // affects nothing in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.vm returns false, telling the caller this layout has no such
        // variable.
        if (BR.vm == variableId) {
            setVm((co.garrarex.serviceprovider.authentication.authentication.ui.getstart.GetStartedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable co.garrarex.serviceprovider.authentication.authentication.ui.getstart.GetStartedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks bit 0x1 under the same lock executeBindings uses; notifyPropertyChanged then
            // informs observers of this binding, and requestRebind schedules the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // leaves fresh bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.garrarex.serviceprovider.authentication.authentication.ui.getstart.GetStartedViewModel vm = mVm;
        // Only the full-refresh bit sets the listeners. After construction the flags are 0x2, so
        // all four are attached; a later setVm alone leaves 0x1, and 0x1 & 0x2 is 0, so nothing is
        // redone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLogin.setOnClickListener(mCallback7);
            this.createBusinessText.setOnClickListener(mCallback6);
            this.createBusinessTextTitle.setOnClickListener(mCallback5);
            this.loginText.setOnClickListener(mCallback8);
        }
    }
        // callback impls
        public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 3 (btnLogin) and 4 call onOpenLoginByPhoneClick, and ids 1 and 2, the create-business
        // texts, call onOpenRegisterClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                co.garrarex.serviceprovider.authentication.authentication.ui.getstart.GetStartedViewModel vm = mVm;
                // vm != null

                boolean vmJavaLangObjectNull = false;


                // With no view model set, the click is ignored; the same check guards every case.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onOpenRegisterClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                co.garrarex.serviceprovider.authentication.authentication.ui.getstart.GetStartedViewModel vm = mVm;
                // vm != null

                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onOpenRegisterClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                co.garrarex.serviceprovider.authentication.authentication.ui.getstart.GetStartedViewModel vm = mVm;
                // vm != null

                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onOpenLoginByPhoneClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                co.garrarex.serviceprovider.authentication.authentication.ui.getstart.GetStartedViewModel vm = mVm;
                // vm != null

                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onOpenLoginByPhoneClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
