/*
 * Declares the binding of the offer's service picker. It holds the vm model for layout expressions
 * and the binding of the included top bar, both set by the subclass. The subclass implements setVm
 * to record the change and ask for a rebind, while getVm returns the stored field, or null before
 * a model is set.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.garrarex.serviceprovider.baseserviceprovider.features.offer.addoffer.ServiceOfferViewModel;

/**
 * Binding for R.layout.fragment_service_offer, the service picker of a new offer. Its variable is vm.
 */
public abstract class FragmentServiceOfferBinding extends ViewDataBinding {

    @Bindable
    protected ServiceOfferViewModel mVm;

    public final TopBarCreateOfferServiceBinding topBarCreateOffer;

    protected FragmentServiceOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TopBarCreateOfferServiceBinding topBarCreateOffer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarCreateOffer = topBarCreateOffer;
    }

    public abstract void setVm(ServiceOfferViewModel vm);

    public ServiceOfferViewModel getVm() {
        return mVm;
    }
}
