/*
 * Concrete binding for the VAT certificate layout. It maps each view id to a slot index, fills the
 * base class fields from those slots, and keeps a dirty-flag word that drives rebinding. The
 * layout has no binding variables or expressions, so setVariable returns true without storing
 * anything and executeBindings only clears the flag. invalidateAll marks the binding dirty and
 * schedules a rebind; hasPendingBindings reports whether that rebind has not yet run.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.garrarex.serviceprovider.baseserviceprovider.R;

public class AddVatCertificateNumberFragmentBindingImpl extends AddVatCertificateNumberFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the array built by mapBindings; index 0 is reserved for the
        // root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_vat_certificate, 1);
        sViewsWithIds.put(R.id.tv_vat_certificate_title, 2);
        sViewsWithIds.put(R.id.tv_enter_certificate_hint, 3);
        sViewsWithIds.put(R.id.TIL_certificate_number, 4);
        sViewsWithIds.put(R.id.et_certificate_number, 5);
        sViewsWithIds.put(R.id.tv_vat_percentage_title, 6);
        sViewsWithIds.put(R.id.tv_enter_percentage_hint, 7);
        sViewsWithIds.put(R.id.TIL_vat_percentage, 8);
        sViewsWithIds.put(R.id.et_vat_percentage, 9);
        sViewsWithIds.put(R.id.btn_send_vat, 10);
        sViewsWithIds.put(R.id.tv_note, 11);
        sViewsWithIds.put(R.id.enter_certificate_message, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddVatCertificateNumberFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array: the root plus the 12 ids
        // above. The count must stay one above the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AddVatCertificateNumberFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds. For example, slot 4 (TIL_certificate_number)
        // becomes the first field, and slot 1 is wrapped by TopBarCreateOfferBinding.bind.
        super(bindingComponent, root, 0
            , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[4]
            , (com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , bindings[1] != null ? TopBarCreateOfferBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The root ConstraintLayout comes from slot 0. setRootTag then records this binding on
        // root so later lookups for the same view return it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty guarantees one executeBindings pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it
        // immediately.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false; there is nothing else to
            // apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
