/*
 * Fills in the picker's binding, which has nothing to redraw. The layout's only tracked parts are
 * the root and the included top bar, and it observes no fields. setVm stores the model and marks
 * it dirty, while executeBindings just clears the flags, so a new model changes no view by itself.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.features.offer.addoffer.ServiceOfferViewModel;

/**
 * Holds the picker's top bar and its vm; the list and buttons are looked up by the fragment.
 */
public class FragmentServiceOfferBindingImpl extends FragmentServiceOfferBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The included top bar is found by id at slot 1. Slot 0 is the root, which is why
        // mapBindings is told there are 2 views.
        sViewsWithIds.put(R.id.top_bar_create_offer_service, 1);
    }
    private long mDirtyFlags = -1L;

    public FragmentServiceOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentServiceOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The top bar's own binding is made from its root view here, so it exists as soon as this
        // binding does. With 0 observed fields, no LiveData is registered, and onFieldChange
        // answers false.
        super(bindingComponent, root, 0, TopBarCreateOfferServiceBinding.bind((View) bindings[1]));
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full pass and 0x1 marks a new model. Either one only keeps
            // hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((ServiceOfferViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable ServiceOfferViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is no view to update, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
