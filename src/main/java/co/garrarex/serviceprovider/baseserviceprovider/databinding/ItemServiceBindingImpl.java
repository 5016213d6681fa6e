/*
 * Binds one service row to a ServiceItemListView. It shows the name, the price with currency as
 * the old price, and an active-state hint whose enabled state follows the service's active flag.
 * Only when the service has an offer does it also show an expiry line and a discount percentage.
 * setService or setVariable stores the service, raises dirty bit 0x1 and requests a rebind;
 * invalidateAll raises bit 0x2. executeBindings takes and clears the bits under the lock, derives
 * every string once, then writes all views together. The offer strings are built only when extra
 * bits, set in the local copy of the flags, say an offer is present.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.garrarex.baseserviceprovider.modules.offer.entities.view.OfferView;
import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView;
import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;

public class ItemServiceBindingImpl extends ItemServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from the root: slot 0 is the root ConstraintLayout and slots
        // 1 to 5 are the five text views handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.txtOfferExpiryDate.setTag(null);
        this.txtOfferExpiryPercentage.setTag(null);
        this.txtOldPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the invalidate bit alone; mask 0x3 then
                // forces a full pass.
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
        boolean variableSet = false;
        // Only the service id is recognized; other ids return false and leave the binding as it
        // is. An object that is not a ServiceItemListView fails at the cast.
        if (BR.service == variableId) {
            setService((ServiceItemListView) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setService(@Nullable ServiceItemListView Service) {
        // Only the dirty bits are guarded. The field is written before the lock is taken, and the
        // change is announced before the rebind is requested.
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setService arriving mid-pass triggers another
        // pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceItemListView service = mService;
        String serviceName = null;
        String serviceCurrency = null;
        String servicePrice = null;
        boolean textView8AndroidEnabled = false;
        OfferView serviceOffer = null;
        boolean serviceOfferNotNull = false;
        int serviceOfferVisibility = 0;
        String textView8ServiceHint = null;
        String servicePriceConcatCurrency = null;
        String serviceOfferExpiryText = null;
        String serviceOfferPercentageSign = null;
        String txtOfferExpiryDateText = null;
        String txtOfferExpiryPercentageText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Every getter is read once here. A null service leaves all values at their
                // defaults: the name is null, the hint view is disabled and shows the inactive
                // hint, the offer views are hidden with empty text, and the old price reads "null
                // null".
                if (service != null) {
                    // read service.name
                    serviceName = service.getName();
                    // read service.currency
                    serviceCurrency = service.getCurrency();
                    // read service.active
                    textView8AndroidEnabled = service.isActive();
                    // read service.offer
                    serviceOffer = service.getOffer();
                    // read service.price
                    servicePrice = service.getPrice();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(textView8AndroidEnabled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read (service.active) ? (@string/item_service_hint_service_active) : (@string/item_service_hint_service_inactive)
                textView8ServiceHint = ((textView8AndroidEnabled) ? (textView8.getResources().getString(R.string.item_service_hint_service_active)) : (textView8.getResources().getString(R.string.item_service_hint_service_inactive)));
                // read service.offer != null
                serviceOfferNotNull = serviceOffer != null;
                if((dirtyFlags & 0x3L) != 0) {
                    if(!serviceOfferNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // A present offer sets bits 0x20 and 0x8 in the local copy, and only those two
                // bits later allow the expiry line and the percentage to be built. Without an
                // offer neither bit is set and both strings stay null. The same presence test
                // picks View.VISIBLE or View.GONE for both offer views.
                if((dirtyFlags & 0x3L) != 0) {
                    if(serviceOfferNotNull) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // read (service.offer == null) ? (View.GONE) : (View.VISIBLE)
                serviceOfferVisibility = ((serviceOfferNotNull) ? (View.VISIBLE) : (View.GONE));
            // read ((service.price) + (" ")) + (service.currency)
            servicePriceConcatCurrency = ((servicePrice) + (" ")) + (serviceCurrency);
        }
        // This runs only when bit 0x20 is set, that is, when an offer is present. The line joins
        // the start date, the booking_to string, the end date, the discounted price and the
        // currency with single spaces. With start S, end E, discounted price "80" and currency
        // "EUR", the text is S, the booking_to string, E, "80" and "EUR" in that order. Any
        // missing piece shows as "null".
        if ((dirtyFlags & 0x20L) != 0) {
            String serviceOfferStartDate = null;
            String serviceOfferEndDate = null;
            String servicePriceAfterDiscount = null;

                if (serviceOffer != null) {
                    // read service.offer.endDate
                    serviceOfferEndDate = serviceOffer.getEndDate();
                    // read service.offer.startDate
                    serviceOfferStartDate = serviceOffer.getStartDate();
                }
                if (service != null) {
                    // read service.priceAfterDiscount
                    servicePriceAfterDiscount = service.getPriceAfterDiscount();
                }

            // read "" + start date, "to", end date, discounted price and currency separated by spaces
            serviceOfferExpiryText = "" + ((((((((serviceOfferStartDate) + (" ")) + (txtOfferExpiryDate.getResources().getString(R.string.booking_to))) + (" ")) + (serviceOfferEndDate)) + (" ")) + (servicePriceAfterDiscount)) + (" ") + (serviceCurrency));
        }
        // Built only when an offer is present; a percentage of 15 gives "15%".
        if ((dirtyFlags & 0x8L) != 0) {
            // read (service.offer.percentage) + ("%")
            serviceOfferPercentageSign = ((serviceOffer != null) ? serviceOffer.getPercentage() : 0) + "%";
        }
        // Without an offer, both texts become empty strings rather than null, and the same pass
        // sets their views to GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            txtOfferExpiryDateText = ((serviceOfferNotNull) ? (serviceOfferExpiryText) : (""));
            txtOfferExpiryPercentageText = ((serviceOfferNotNull) ? (serviceOfferPercentageSign) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView7, serviceName);
            // The hint view is enabled only for an active service, and its text switches between
            // the active and inactive hint strings based on the same flag.
            this.textView8.setEnabled(textView8AndroidEnabled);
            TextViewBindingAdapter.setText(this.textView8, textView8ServiceHint);
            TextViewBindingAdapter.setText(this.txtOfferExpiryDate, txtOfferExpiryDateText);
            this.txtOfferExpiryDate.setVisibility(serviceOfferVisibility);
            TextViewBindingAdapter.setText(this.txtOfferExpiryPercentage, txtOfferExpiryPercentageText);
            this.txtOfferExpiryPercentage.setVisibility(serviceOfferVisibility);
            // Shows the full price as "price currency", for example "100 EUR"; the discounted
            // price appears only inside the expiry line.
            TextViewBindingAdapter.setText(this.txtOldPrice, servicePriceConcatCurrency);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
    flag mapping end*/
}
