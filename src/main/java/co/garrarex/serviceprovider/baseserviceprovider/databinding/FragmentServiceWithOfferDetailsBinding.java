/*
 * Declares the details binding. It keeps the vm model for layout expressions and leaves setVm to
 * the subclass, which also redraws the views. getVm returns the stored model, or null before one
 * is set, and no view is exposed as a field here.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.garrarex.baseserviceprovider.features.services.serviceswithoffers.details.ServiceWithOfferDetailsViewModel;

/**
 * Binding for R.layout.fragment_service_with_offer_details: one service with its offer. Its variable
 * is vm.
 */
public abstract class FragmentServiceWithOfferDetailsBinding extends ViewDataBinding {

    @Bindable
    protected ServiceWithOfferDetailsViewModel mVm;

    protected FragmentServiceWithOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(ServiceWithOfferDetailsViewModel vm);

    public ServiceWithOfferDetailsViewModel getVm() {
        return mVm;
    }
}
