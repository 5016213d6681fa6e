/*
 * Holds the offer button and the bindable actions view model for the service list item actions
 * layout, and gives static factories to inflate or attach that layout. setVm is abstract so a
 * subclass can flag the change and schedule a rebind. Every factory ends in inflateInternal or
 * bind with fragment_service_list_item_actions, and uses the default component when none is
 * passed.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.garrarex.baseserviceprovider.features.services.listitemactions.ServiceListItemActionsViewModel;
import co.garrarex.serviceprovider.baseserviceprovider.R;

public abstract class FragmentServiceListItemActionsBinding extends ViewDataBinding {

    @Bindable
    protected ServiceListItemActionsViewModel mVm;

    /**
     * The button is passed to the constructor by the subclass and is never reassigned.
     */
    public final AppCompatButton buttonOfferAction;

    protected FragmentServiceListItemActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    AppCompatButton buttonOfferAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOfferAction = buttonOfferAction;
    }

    public abstract void setVm(ServiceListItemActionsViewModel vm);

    public ServiceListItemActionsViewModel getVm() {
        return mVm;
    }

    
    /**
     * When attachToRoot is false, root only provides layout parameters; when it is true, the new
     * tree is added to root.
     */
    public static FragmentServiceListItemActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentServiceListItemActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentServiceListItemActionsBinding>inflateInternal(inflater, R.layout.fragment_service_list_item_actions, root, attachToRoot, component);
    }
    
    /**
     * Inflates with no parent and without attaching, so the caller must place the root view.
     */
    public static FragmentServiceListItemActionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentServiceListItemActionsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentServiceListItemActionsBinding>inflateInternal(inflater, R.layout.fragment_service_list_item_actions, null, false, component);
    }
    
    /**
     * The cast assumes view was inflated from fragment_service_list_item_actions.
     */
    public static FragmentServiceListItemActionsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentServiceListItemActionsBinding bind(View view, Object component) {
        return (FragmentServiceListItemActionsBinding)bind(component, view, R.layout.fragment_service_list_item_actions);
    }
}
