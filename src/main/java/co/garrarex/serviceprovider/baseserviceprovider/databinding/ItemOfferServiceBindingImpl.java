/*
 * Binds one row of an offer's service list to a Markable wrapper around a ServiceItemListView. The
 * checkbox shows the wrapper's selected state, and four text views show the item's duration, name,
 * type, and price with currency. setData or setVariable stores the wrapper, raises dirty bit 0x1
 * and requests a rebind, while invalidateAll raises bit 0x2. executeBindings later takes and
 * clears the bits under the object lock; when either bit is set, it reads the wrapper once and
 * writes every view. No observable fields are tracked, so changes made inside the wrapper appear
 * only after another setData or invalidateAll.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView;
import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.calridex.basecleanarchitecture.base.data.model.Markable;

public class ItemOfferServiceBindingImpl extends ItemOfferServiceBinding {

    /**
     * Both are null because the layout has no included layouts and no views that must be
     * registered by id. The employee row, by contrast, registers its image here.
     */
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

    public ItemOfferServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from the root's view tree: slot 0 is the root
        // ConstraintLayout and slots 1 to 5 are the bound child views handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOfferServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate each view, which leaves the views' tags free.
        this.checkboxService.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceDurationTv.setTag(null);
        this.serviceName.setTag(null);
        this.servicePrice.setTag(null);
        this.serviceType.setTag(null);
        // Stores this binding on the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones start value with only
                // the invalidate bit. That is enough because every view update is gated on mask
                // 0x3.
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
        // Only the data id is accepted; any other id returns false and changes nothing. An object
        // that is not a Markable fails with ClassCastException.
        if (BR.data == variableId) {
            setData((Markable<ServiceItemListView>) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable Markable<ServiceItemListView> Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setData arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView dataData = null;
        java.lang.String dataDataPrice = null;
        java.lang.String dataDataPriceConcatStringBookingCurrencyServicePriceResourcesGetString = null;
        java.lang.String dataDataType = null;
        boolean dataSelected = false;
        java.lang.String dataDataDuration = null;
        com.calridex.basecleanarchitecture.base.data.model.Markable<co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceItemListView> data_ = mData;
        java.lang.String dataDataName = null;

        // With a null wrapper or a null item, the defaults stand: the checkbox is unchecked and
        // the duration, name and type texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data_ != null) {
                    // read data.data
                    dataData = data_.getData();
                    // read data.selected
                    dataSelected = data_.isSelected();
                }


                if (dataData != null) {
                    // read data.data.duration
                    dataDataDuration = dataData.getDuration();
                    // read data.data.price
                    dataDataPrice = dataData.getPrice();
                    // read data.data.type
                    dataDataType = dataData.getType();
                    // read data.data.name
                    dataDataName = dataData.getName();
                }
            // Price and currency string are joined with no separator, so price "25" becomes "25"
            // directly followed by the booking_currency string. A null price gives "null" followed
            // by it.
            dataDataPriceConcatStringBookingCurrencyServicePriceResourcesGetString = (dataDataPrice) + (servicePrice.getResources().getString(R.string.booking_currency))
;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkboxService, dataSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceDurationTv, dataDataDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, dataDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.servicePrice, dataDataPriceConcatStringBookingCurrencyServicePriceResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceType, dataDataType);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
