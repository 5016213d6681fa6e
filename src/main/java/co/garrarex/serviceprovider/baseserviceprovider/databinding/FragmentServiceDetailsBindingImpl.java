/*
 * Fills the service details screen from two view models: text views and an offer button take their
 * values from the current value of vm.service, a status button takes its text and selected state
 * from actions.status, and four buttons send clicks back to the view models. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits and updates just the views whose bits are set. LiveData registration
 * happens inside executeBindings, so the observed objects follow whichever view models were
 * current at the last pass.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each callback object can report its source id back to
 * _internalCallbackOnClick here.
 */
public class FragmentServiceDetailsBindingImpl extends FragmentServiceDetailsBinding implements co.garrarex.serviceprovider.baseserviceprovider.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two views that have ids into slots 12 and 13 of the bindings array; slots 0 to
        // 11 hold the tagged views that mapBindings finds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewEditServiceEmployees, 12);
        sViewsWithIds.put(R.id.recyclerViewServiceEmployees, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView10;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    // listeners
    private OnClickListener mCallback25;
    private OnClickListener mCallback23;
    private OnClickListener mCallback24;
    private OnClickListener mCallback22;

    public FragmentServiceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 14 slots, one for each tagged or
        // id-listed view, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentServiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that the layout used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the same binding can be found from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 4);
        mCallback23 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets every text and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: earlier bits are replaced by 0x10, which every
                // condition in executeBindings includes, so the next pass redoes all views and the
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the all-ones starting
            // value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((co.garrarex.baseserviceprovider.features.services.servicedetails.ServiceDetailsViewModel) variable);
        }
        else if (BR.actions == variableId) {
            setActions((co.garrarex.baseserviceprovider.features.services.listitemactions.ServiceListItemActionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable co.garrarex.baseserviceprovider.features.services.servicedetails.ServiceDetailsViewModel Vm) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read vm.service and refresh all service text and the
            // offer button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setActions(@Nullable co.garrarex.baseserviceprovider.features.services.listitemactions.ServiceListItemActionsViewModel Actions) {
        this.mActions = Actions;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read actions.status and refresh the status button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actions);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for actions.status, 1
        // for vm.service; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeActionsStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmService((androidx.lifecycle.MutableLiveData<co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceDetailsView>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionsStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActionsStatus, int fieldId) {
        // LiveData updates arrive with BR._all, and only that id marks the field dirty; returning
        // true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmService(androidx.lifecycle.MutableLiveData<co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceDetailsView> VmService, int fieldId) {
        // Same rule for vm.service, setting bit 0x2 so every service-derived text is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that land during this pass set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmServiceCenterCategoryName = null;
        boolean vmServiceOfferEqualsNull = false;
        java.lang.String vmServiceCenterTypeName = null;
        androidx.lifecycle.MutableLiveData<co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceDetailsView> VmService = null;
        co.garrarex.baseserviceprovider.modules.services.entities.view.ServiceDetailsView vmServiceGetValue = null;
        java.lang.String vmServicePriceJavaLangString = null;
        java.lang.String vmServicePriceJavaLangStringCurrency = null;
        java.lang.String vmServiceDuration = null;
        java.lang.String vmServiceGeneralCenterTypeName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActionsStatus = null;
        java.lang.Boolean actionsStatusGetValue = null;
        // Each view model field is read once into a local, so the whole pass works with one value
        // even if a setter runs meanwhile.
        co.garrarex.baseserviceprovider.features.services.servicedetails.ServiceDetailsViewModel vm = mVm;
        java.lang.String vmServicePrice = null;
        java.lang.String vmServiceOfferButtonOfferActionAndroidStringItemServiceActionCreateOfferButtonOfferActionAndroidStringItemServiceActionDelete = null;
        java.lang.String vmServiceCurrency = null;
        java.lang.String vmServiceEnName = null;
        co.garrarex.baseserviceprovider.features.services.listitemactions.ServiceListItemActionsViewModel actions = mActions;
        java.lang.String vmServiceArName = null;
        boolean actionsStatusGetValueBooleanJavaLangObjectNull = false;
        java.lang.String actionsStatusGetValueBooleanButtonActionsStatusAndroidStringServiceActionDeactivateServiceButtonActionsStatusAndroidStringServiceActionActivateService = null;
        co.garrarex.baseserviceprovider.modules.offer.entities.view.OfferView vmServiceOffer = null;

        // 0x16 combines vm.service (0x2), vm (0x4) and full refresh (0x10); any one of them
        // recomputes all service-derived values.
        if ((dirtyFlags & 0x16L) != 0) {


                if (vm != null) {
                    // read vm.service
                    VmService = vm.getService();
                }
                // Slot 1 now observes the current service LiveData, or nothing when vm or its
                // service is null.
                updateLiveDataRegistration(1, VmService);


                // read vm.service.getValue()
                vmServiceGetValue = (VmService != null) ? VmService.getValue() : null;

                if ((dirtyFlags & 0x16L) != 0) {
                    // When the service value is null, every text stays null so the views are
                    // cleared, and the offer stays null, which picks the create-offer label.
                    if (vmServiceGetValue != null) {
                        // read vm.service.getValue().getEnName()
                        vmServiceEnName = vmServiceGetValue.getEnName();
                        // read vm.service.getValue().getCenterTypeName()
                        vmServiceCenterTypeName = vmServiceGetValue.getCenterTypeName();
                        // read vm.service.getValue().getPrice()
                        vmServicePrice = vmServiceGetValue.getPrice();
                        // read vm.service.getValue().getGeneralCenterTypeName()
                        vmServiceGeneralCenterTypeName = vmServiceGetValue.getGeneralCenterTypeName();
                        // read vm.service.getValue().getArName()
                        vmServiceArName = vmServiceGetValue.getArName();
                        // read vm.service.getValue().getDuration()
                        vmServiceDuration = vmServiceGetValue.getDuration();
                        // read vm.service.getValue().getOffer()
                        vmServiceOffer = vmServiceGetValue.getOffer();
                        // read vm.service.getValue().getCategoryName()
                        vmServiceCenterCategoryName = vmServiceGetValue.getCategoryName();
                        // read vm.service.getValue().getCurrency()
                        vmServiceCurrency = vmServiceGetValue.getCurrency();
                    }


                        // read (vm.service.getValue().getPrice()) + (" ")
                        vmServicePriceJavaLangString = (vmServicePrice) + (" ");


                        // read (vm.service.getValue().getPrice()) + (" ") + (vm.service.getValue().getCurrency())
                        vmServicePriceJavaLangStringCurrency = (vmServicePriceJavaLangString) + (vmServiceCurrency);


                        // read (vm.service.getValue().getOffer()) == (null)
                        vmServiceOfferEqualsNull = (vmServiceOffer) == (null);
                    if((dirtyFlags & 0x16L) != 0) {
                        if(vmServiceOfferEqualsNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read ((vm.service.getValue().getOffer()) == (null)) ? (@string/item_service_action_create_offer) : (@string/item_service_action_delete_offer)
                        vmServiceOfferButtonOfferActionAndroidStringItemServiceActionCreateOfferButtonOfferActionAndroidStringItemServiceActionDelete = ((vmServiceOfferEqualsNull) ? (mboundView10.getResources().getString(R.string.item_service_action_create_offer)) : (mboundView10.getResources().getString(R.string.item_service_action_delete_offer)));
            }
        }
        // 0x19 combines actions.status (0x1), actions (0x8) and full refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (actions != null) {
                    // read actions.status
                    ActionsStatus = actions.getStatus();
                }
                // Slot 0 now observes the current status LiveData; a null actions or status leaves
                // nothing observed.
                updateLiveDataRegistration(0, ActionsStatus);


                // read actions.status.getValue()
                actionsStatusGetValue = (ActionsStatus != null) ? ActionsStatus.getValue() : null;


                // read safeUnbox(actions.status.getValue())
                actionsStatusGetValueBooleanJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(actionsStatusGetValue);
            if ((dirtyFlags & 0x19L) != 0) {
                if(actionsStatusGetValueBooleanJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(actions.status.getValue()) ? (@string/service_action_deactivate_service) : (@string/service_action_activate_service)
                actionsStatusGetValueBooleanButtonActionsStatusAndroidStringServiceActionDeactivateServiceButtonActionsStatusAndroidStringServiceActionActivateService = ((actionsStatusGetValueBooleanJavaLangObjectNull) ? (mboundView11.getResources().getString(R.string.service_action_deactivate_service)) : (mboundView11.getResources().getString(R.string.service_action_activate_service)));
        }
        // Service views are only touched when a service bit is set, so a status change alone
        // leaves them as they are.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmServiceArName);
            // The offer button shows the create-offer string when the service has no offer and the
            // delete-offer string otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmServiceOfferButtonOfferActionAndroidStringItemServiceActionCreateOfferButtonOfferActionAndroidStringItemServiceActionDelete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmServiceEnName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmServiceGeneralCenterTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmServiceCenterTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmServiceCenterCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmServiceDuration);
            // Shows price, a space, then currency: price "150" and currency "EGP" give "150 EGP";
            // string concatenation writes a null part as the word null, so a missing currency
            // gives "150 null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmServicePriceJavaLangStringCurrency);
        }
        // Listeners are attached only on the full-refresh bit, set at construction and by
        // invalidateAll, because the callback objects never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView10.setOnClickListener(mCallback24);
            this.mboundView11.setOnClickListener(mCallback25);
            // The wiring is view 8 to delete, view 9 to edit, view 10 to offer action and view 11
            // to status change, through the callback source ids.
            this.mboundView8.setOnClickListener(mCallback22);
            this.mboundView9.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox turns a null status into false, so the button is unselected and shows the
            // activate-service text; true selects it and shows the deactivate-service text.
            this.mboundView11.setSelected(actionsStatusGetValueBooleanJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, actionsStatusGetValueBooleanButtonActionsStatusAndroidStringServiceActionDeactivateServiceButtonActionsStatusAndroidStringServiceActionActivateService);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the current view model into a local first, so a concurrent setter
        // cannot null it between the check and the call; a null view model makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // actions
                co.garrarex.baseserviceprovider.features.services.listitemactions.ServiceListItemActionsViewModel actions = mActions;
                // actions != null
                boolean actionsJavaLangObjectNull = false;



                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {



                    // Id 1 comes from mCallback22, attached to mboundView8.
                    actions.onDeleteServiceClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // actions
                co.garrarex.baseserviceprovider.features.services.listitemactions.ServiceListItemActionsViewModel actions = mActions;
                // actions != null
                boolean actionsJavaLangObjectNull = false;



                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {



                    // Id 2 comes from mCallback23, attached to mboundView9.
                    actions.onEditClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                co.garrarex.baseserviceprovider.features.services.servicedetails.ServiceDetailsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Id 3 is the only case routed to vm instead of actions; it fires from the
                    // offer button, whose label shows whether an offer exists.
                    vm.onOfferActionClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // actions
                co.garrarex.baseserviceprovider.features.services.listitemactions.ServiceListItemActionsViewModel actions = mActions;
                // actions != null
                boolean actionsJavaLangObjectNull = false;



                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {



                    // Id 4 comes from mCallback25 on mboundView11, whose selected state and text
                    // follow actions.status.
                    actions.changeStatus();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actions.status
        flag 1 (0x2L): vm.service
        flag 2 (0x4L): vm
        flag 3 (0x8L): actions
        flag 4 (0x10L): null
        flag 5 (0x20L): actions.status.getValue() ? @string/service_action_deactivate_service : @string/service_action_activate_service
        flag 6 (0x40L): actions.status.getValue() ? @string/service_action_deactivate_service : @string/service_action_activate_service
        flag 7 (0x80L): vm.service.getValue().getOffer() == null ? @string/item_service_action_create_offer : @string/item_service_action_delete_offer
        flag 8 (0x100L): vm.service.getValue().getOffer() == null ? @string/item_service_action_create_offer : @string/item_service_action_delete_offer
    flag mapping end*/
}
