/*
 * Holds the views and the two bindable view models for the service details layout, and offers
 * static factories that inflate or attach that layout. The setters are abstract so a concrete
 * subclass can record which variable changed and schedule a rebind, while the getters only return
 * the protected fields. Every factory ends in the library's inflateInternal or bind with the
 * fragment_service_details resource, and passes the default binding component when the caller
 * gives none.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.garrarex.baseserviceprovider.features.services.listitemactions.ServiceListItemActionsViewModel;
import co.garrarex.baseserviceprovider.features.services.servicedetails.ServiceDetailsViewModel;
import co.garrarex.serviceprovider.baseserviceprovider.R;

public abstract class FragmentServiceDetailsBinding extends ViewDataBinding {

    @Bindable
    protected ServiceDetailsViewModel mVm;

    @Bindable
    protected ServiceListItemActionsViewModel mActions;

    /**
     * Both views are handed in by the subclass constructor and are fixed after construction.
     */
    public final RecyclerView recyclerViewServiceEmployees;
    public final TextView textViewEditServiceEmployees;

    /**
     * _localFieldCount tells the base class how many observable fields this binding may watch at
     * once.
     */
    protected FragmentServiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RecyclerView recyclerViewServiceEmployees, TextView textViewEditServiceEmployees) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewServiceEmployees = recyclerViewServiceEmployees;
        this.textViewEditServiceEmployees = textViewEditServiceEmployees;
    }

    public abstract void setVm(ServiceDetailsViewModel vm);

    public ServiceDetailsViewModel getVm() {
        return mVm;
    }

    public abstract void setActions(ServiceListItemActionsViewModel actions);

    public ServiceListItemActionsViewModel getActions() {
        return mActions;
    }

    
    /**
     * When attachToRoot is false, root only supplies layout parameters; when it is true, the
     * inflated tree is also added to root.
     */
    public static FragmentServiceDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentServiceDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentServiceDetailsBinding>inflateInternal(inflater, R.layout.fragment_service_details, root, attachToRoot, component);
    }
    
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    public static FragmentServiceDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentServiceDetailsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentServiceDetailsBinding>inflateInternal(inflater, R.layout.fragment_service_details, null, false, component);
    }
    
    /**
     * Expects a view already inflated from fragment_service_details; the cast relies on the
     * library returning this binding type for that layout.
     */
    public static FragmentServiceDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentServiceDetailsBinding bind(View view, Object component) {
        return (FragmentServiceDetailsBinding)bind(component, view, R.layout.fragment_service_details);
    }
}
