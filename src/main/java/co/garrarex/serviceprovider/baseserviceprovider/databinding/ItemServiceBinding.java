/*
 * Declares the binding of one row in the services list. It keeps the service shown and five text
 * views of the row for row code to reach, and it builds rows through inflate. Subclasses implement
 * setService, and getService returns the value last stored, or null before any.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView;
import co.garrarex.serviceprovider.baseserviceprovider.R;

/**
 * Binding for R.layout.item_service, one row of the services list. Its variable is service.
 */
public abstract class ItemServiceBinding extends ViewDataBinding {

    @Bindable
    protected ServiceItemListView mService;

    /**
     * These views are set once in the constructor and, being final, never change afterwards.
     */
    public final TextView textView7;
    public final TextView textView8;
    public final TextView txtOfferExpiryDate;
    public final TextView txtOfferExpiryPercentage;
    public final TextView txtOldPrice;

    protected ItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView textView7, TextView textView8, TextView txtOfferExpiryDate,
                                 TextView txtOfferExpiryPercentage, TextView txtOldPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.txtOfferExpiryDate = txtOfferExpiryDate;
        this.txtOfferExpiryPercentage = txtOfferExpiryPercentage;
        this.txtOldPrice = txtOldPrice;
    }

    public abstract void setService(ServiceItemListView service);

    public ServiceItemListView getService() {
        return mService;
    }

    public static ItemServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.item_service and binds it with the default binding component.
        // attachToRoot true adds the row to root at once, and a RecyclerView adapter must pass
        // false.
        return ViewDataBinding.<ItemServiceBinding>inflateInternal(inflater, R.layout.item_service, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
