/*
 * Keeps the action buttons of one service in step with its view model. Two LiveData fields of vm,
 * status and offerStatus, drive the labels of the status button and the offer button, and the five
 * buttons forward clicks to the model. setVm and observed LiveData changes set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits under the lock and
 * redraws only the parts they touch. Click listeners are set only on the full pass that
 * invalidateAll starts from the constructor.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.garrarex.baseserviceprovider.features.services.listitemactions.ServiceListItemActionsViewModel;
import co.garrarex.baseserviceprovider.modules.offer.entities.view.OfferView;
import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener;

/**
 * Binds the action sheet of one service: change price, edit, activate or deactivate (by vm.status),
 * delete, and create or delete its offer (by vm.offerStatus).
 */
public class FragmentServiceListItemActionsBindingImpl extends FragmentServiceListItemActionsBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the offer button is found by id, at slot 5. Slots 0 to 4 hold the root and the
        // other four buttons.
        sViewsWithIds.put(R.id.buttonOfferAction, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Each listener carries a source id from 1 to 5, which _internalCallbackOnClick turns into one
     * view model call.
     */
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback2;
    private final OnClickListener mCallback3;
    private final OnClickListener mCallback4;
    private final OnClickListener mCallback5;
    /* flags: 0x1 vm.status, 0x2 vm.offerStatus, 0x4 vm, 0x8 all */
    private long mDirtyFlags = -1L;

    public FragmentServiceListItemActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and returns 6 views indexed by slot, and the private
        // constructor reads them from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentServiceListItemActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: local id 0 is vm.status and local id 1 is
        // vm.offerStatus, as onFieldChange and executeBindings use them.
        super(bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatButton) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        // The first pass runs before any model is set. With vm null, the status button shows the
        // activate label unselected and the offer button shows the create label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough because it lies in both masks, 0xd and 0xe. The full pass
            // therefore redraws both labels as well as setting the listeners.
            mDirtyFlags = 0x8L;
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
            setVm((ServiceListItemActionsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable ServiceListItemActionsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 lies in both label masks, so a new model redraws both labels and moves both
            // LiveData observers to the new model's fields. The listeners are not set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) of field 0 or 1 count. For example, local id 1 sets
        // 0x2, which the 0xe mask catches, while the status branch with mask 0xd skips it.
        if (fieldId != BR._all || localFieldId > 1) return false;
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under one lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceListItemActionsViewModel vm = mVm;
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> status = vm != null ? vm.getStatus() : null;
            // Registering under id 0 replaces any earlier observation, or drops it when vm is
            // null, so that onFieldChange hears later changes of this LiveData.
            updateLiveDataRegistration(0, status);
            // safeUnbox turns a missing value into false. A null model or an unset status
            // therefore shows the activate label with the button not selected.
            boolean active = ViewDataBinding.safeUnbox(status != null ? status.getValue() : null);
            this.mboundView3.setSelected(active);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(
                    active ? R.string.service_action_deactivate_service : R.string.service_action_activate_service));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.MutableLiveData<OfferView> offer = vm != null ? vm.getOfferStatus() : null;
            updateLiveDataRegistration(1, offer);
            // A null model, an unset value or a null offer makes the button offer to create one.
            // Any non-null OfferView switches the label to delete.
            boolean noOffer = (offer != null ? offer.getValue() : null) == null;
            TextViewBindingAdapter.setText(this.buttonOfferAction, buttonOfferAction.getResources().getString(
                    noOffer ? R.string.item_service_action_create_offer : R.string.item_service_action_delete_offer));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.buttonOfferAction.setOnClickListener(mCallback5);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ServiceListItemActionsViewModel vm = mVm;
        // Until a model is set, clicks do nothing.
        if (vm == null) return;
        switch (sourceId) {
            case 1: vm.onChangePriceClick(); break;
            case 2: vm.onEditClick(); break;
            case 3: vm.changeStatus(); break;
            case 4: vm.onDeleteServiceClick(); break;
            case 5: vm.createOffer(); break;
        }
    }
}
