/*
 * Binds one employee row to a Markable wrapper around a ServiceEmployeeView. The checkbox mirrors
 * the wrapper's selected state, and text views show the employee's name, a queue or appointment
 * label chosen by type, and the number of assigned services followed by the services string.
 * setData or setVariable stores the wrapper, raises bit 0x1 and requests a rebind; invalidateAll
 * raises bit 0x2. executeBindings takes and clears the bits under the lock and, when either bit is
 * set, derives every value once and writes them all. The employee image is located but never
 * written here.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import co.garrarex.baseserviceprovider.modules.employee.entities.view.ServiceEmployeeView;
import co.garrarex.serviceprovider.baseserviceprovider.BR;
import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.calridex.basecleanarchitecture.base.data.model.Markable;

public class ItemServiceEmployeeBindingImpl extends ItemServiceEmployeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // employeeImg has an id but no bound value, so it is registered under slot 5 and
        // mapBindings finds it by id. The other slots come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.employeeImg, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemServiceEmployeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root ConstraintLayout, 1 to 4 are the bound views, and 5
        // is the image registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemServiceEmployeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the root and the four views found by tag; the image, found by
        // id, keeps its tag.
        this.assignedServicesCount.setTag(null);
        this.checkboxEmployee.setTag(null);
        this.employeeName.setTag(null);
        this.employeeType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the invalidate bit, which mask 0x3 turns
                // into a full pass.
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
        // Only the data id is accepted; other ids return false and leave the binding unchanged.
        if (BR.data == variableId) {
            setData((Markable<ServiceEmployeeView>) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable Markable<ServiceEmployeeView> Data) {
        // The field is written outside the lock; only the dirty bits are guarded.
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
        // Copies and clears under the lock, so a setData arriving mid-pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calridex.basecleanarchitecture.base.data.model.Markable<co.garrarex.baseserviceprovider.modules.employee.entities.view.ServiceEmployeeView> data = mData;
        java.lang.String dataDataName = null;
        int dataDataServiceCount = 0;
        java.lang.String dataDataServiceCountConcatStringSpaceEmployeeTypeResourcesGetString = null;
        int dataDataType = 0;
        co.garrarex.baseserviceprovider.modules.employee.entities.view.ServiceEmployeeView dataData = null;
        java.lang.String employeeTypeResourcesGetStringBookingQueueEmployeeTypeResourcesGetStringBookingAppointment = null;
        boolean dataDataTypeEqualSBL1 = false;
        java.lang.String dataDataServiceCountConcatStringSpaceEmployeeTypeResourcesGetStringConcatStringHomeActionServices = null;
        boolean dataSelected = false;


        // With a null wrapper or null employee, the defaults hold: the checkbox is unchecked, the
        // name is null, type 0 selects the appointment label, and count 0 yields "0 " plus the
        // services string.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.selected
                    dataSelected = data.isSelected();
                    // read data.data
                    dataData = data.getData();
                }


                if (dataData != null) {
                    // read data.data.service_count
                    dataDataServiceCount = dataData.getService_count();
                    // read data.data.type
                    dataDataType = dataData.getType();
                    // read data.data.name
                    dataDataName = dataData.getName();
                }


                // read data.data.type == 1
                dataDataTypeEqualSBL1 = (dataDataType) == (1);
            // read (data.data.service_count) + (" ")
            dataDataServiceCountConcatStringSpaceEmployeeTypeResourcesGetString = (dataDataServiceCount) + (" ");
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDataTypeEqualSBL1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Type 1 selects the booking_queue string; every other value, including 0 from a
            // missing employee, selects booking_appointment.
            if(dataDataTypeEqualSBL1) {
                    // read @string/booking_queue
                    employeeTypeResourcesGetStringBookingQueueEmployeeTypeResourcesGetStringBookingAppointment = employeeType.getResources().getString(R.string.booking_queue);
            }
            else {
                    // read @string/booking_appointment
                    employeeTypeResourcesGetStringBookingQueueEmployeeTypeResourcesGetStringBookingAppointment = employeeType.getResources().getString(R.string.booking_appointment);
            }
            // read @string/home_action_services
            dataDataServiceCountConcatStringSpaceEmployeeTypeResourcesGetStringConcatStringHomeActionServices = assignedServicesCount.getResources().getString(R.string.home_action_services);
            // read ((data.data.service_count) + (" ")) + (@string/home_action_services)
            dataDataServiceCountConcatStringSpaceEmployeeTypeResourcesGetString = (dataDataServiceCountConcatStringSpaceEmployeeTypeResourcesGetString) + (dataDataServiceCountConcatStringSpaceEmployeeTypeResourcesGetStringConcatStringHomeActionServices);
        }
        // assignedServicesCount receives the label built above. The same variable first held the
        // count plus a space and then the full label, so a count of 3 gives "3 " followed by the
        // home_action_services string.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignedServicesCount, dataDataServiceCountConcatStringSpaceEmployeeTypeResourcesGetString);
            CompoundButtonBindingAdapter.setChecked(this.checkboxEmployee, dataSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeName, dataDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeType, employeeTypeResourcesGetStringBookingQueueEmployeeTypeResourcesGetStringBookingAppointment);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
