/*
 * Shows one service and its offer from the LiveData vm.service, and forwards the delete button's
 * clicks to the model. setVm and changes to the observed LiveData set flags and ask for a rebind.
 * executeBindings reads and clears the flags under the lock, redraws all four texts from the
 * current value, and also sets the click listener on the full pass. The LiveData is the only
 * observed field, at local id 0.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.garrarex.baseserviceprovider.features.services.serviceswithoffers.details.ServiceWithOfferDetailsViewModel;
import co.garrarex.baseserviceprovider.modules.offer.entities.view.OfferView;
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceDetailsView;
import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener;

/**
 * Binds vm.service: its name, price, and its offer's percentage and dates; the button deletes the
 * offer (vm.onDeleteOfferClick).
 */
public class FragmentServiceWithOfferDetailsBindingImpl extends FragmentServiceWithOfferDetailsBinding
        implements OnClickListener.Listener {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    private final OnClickListener mCallback1;
    /* flags: 0x1 vm.service, 0x2 vm, 0x4 all */
    private long mDirtyFlags = -1L;

    public FragmentServiceWithOfferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots hold the root, four texts and the button. The layout has no includes and
        // needs no id table, so both arguments are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentServiceWithOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed field: vm.service at local id 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one, so _internalCallbackOnClick does not check it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in mask 0x7, so the first pass fills the texts, which stay blank while no
            // model is set, and also sets the listener.
            mDirtyFlags = 0x4L;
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
            setVm((ServiceWithOfferDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable ServiceWithOfferDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x2 makes executeBindings read vm.service again and move the observer to the new
            // model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of local field 0 count. Anything else returns false and
        // triggers no rebind.
        if (localFieldId != 0 || fieldId != BR._all) return false;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceWithOfferDetailsViewModel vm = mVm;
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<ServiceDetailsView> service = vm != null ? vm.getService() : null;
            // Registering under id 0 replaces any observer from a previous model, or removes it
            // when vm is null.
            updateLiveDataRegistration(0, service);
            ServiceDetailsView value = service != null ? service.getValue() : null;
            OfferView offer = value != null ? value.getOffer() : null;
            TextViewBindingAdapter.setText(mboundView1, value != null ? value.getName() : null);
            // For example, price 120 and currency USD give "120 USD". With no value, the text is
            // set to null and the view is emptied.
            TextViewBindingAdapter.setText(mboundView2, value != null ? value.getPrice() + " " + value.getCurrency() : null);
            // For example, percentage 20 gives "20% " followed by the off string. A service
            // without an offer leaves this text and the dates empty.
            TextViewBindingAdapter.setText(mboundView3, offer != null ? offer.getPercentage() + "% "
                    + mboundView3.getResources().getString(R.string.off) : null);
            // The dates appear as the start date, then the booking_to string, then the end date,
            // each printed in its own string form.
            TextViewBindingAdapter.setText(mboundView4, offer != null ? offer.getStartDate() + " "
                    + mboundView4.getResources().getString(R.string.booking_to) + " " + offer.getEndDate() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            mboundView5.setOnClickListener(mCallback1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ServiceWithOfferDetailsViewModel vm = mVm;
        // The click does nothing until a model is set.
        if (vm != null) vm.onDeleteOfferClick();
    }
}
