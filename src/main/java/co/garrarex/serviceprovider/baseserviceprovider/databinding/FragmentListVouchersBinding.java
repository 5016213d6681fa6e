/*
 * Declares the typed view references and the view-model slot for the fragment_list_vouchers
 * layout, with static inflate and bind factories. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_list_vouchers and
 * casts the result. The protected constructor receives nine references from a subclass, which also
 * implements setVm, while getVm returns the stored mVm.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all bindings from the {@code fragment_list_vouchers.xml} file.
 *
 * @see #inflate(android.view.LayoutInflater)
 * @see #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)
 * @see #bind(android.view.View)
 * @see #inflate(android.view.LayoutInflater, java.lang.Object)
 * @see #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean, java.lang.Object)
 * @see #bind(android.view.View, java.lang.Object)
 */
public abstract class FragmentListVouchersBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonVoucherAction;
    /**
     * errorCL, loadingCL and topBarVoucherList hold bindings of included layouts rather than
     * views. The remaining fields are views of this layout.
     */
    @NonNull
    public final ErrorViewBinding errorCL;
    @NonNull
    public final LoadingViewBinding loadingCL;
    @NonNull
    public final android.widget.TextView noVoucherTV;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noVouchersCL;
    @NonNull
    public final android.widget.ImageView noVouchersIconImgV;
    @NonNull
    public final TopBarVoucherListBinding topBarVoucherList;
    @NonNull
    public final android.widget.LinearLayout upperContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView voucherList;
    @Bindable
    protected co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.listVouchers.ListVouchersViewModel mVm;

    protected FragmentListVouchersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonVoucherAction
        , ErrorViewBinding errorCL
        , LoadingViewBinding loadingCL
        , android.widget.TextView noVoucherTV
        , androidx.constraintlayout.widget.ConstraintLayout noVouchersCL
        , android.widget.ImageView noVouchersIconImgV
        , TopBarVoucherListBinding topBarVoucherList
        , android.widget.LinearLayout upperContainer
        , androidx.recyclerview.widget.RecyclerView voucherList
    ) {
        // The superclass stores the component and root and uses _localFieldCount to size its
        // observed-field tracking. Each field then takes the parameter of the same name, so
        // arguments must arrive in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonVoucherAction = buttonVoucherAction;
        this.errorCL = errorCL;
        this.loadingCL = loadingCL;
        this.noVoucherTV = noVoucherTV;
        this.noVouchersCL = noVouchersCL;
        this.noVouchersIconImgV = noVouchersIconImgV;
        this.topBarVoucherList = topBarVoucherList;
        this.upperContainer = upperContainer;
        this.voucherList = voucherList;
    }
    public abstract void setVm(@Nullable co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.listVouchers.ListVouchersViewModel vm);
    @Nullable
    public co.garrarex.serviceprovider.baseserviceprovider.features.vouchers.listVouchers.ListVouchersViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentListVouchersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates under root with the default component. With attachToRoot false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentListVouchersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // FragmentListVouchersBinding.
        return (FragmentListVouchersBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_vouchers, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentListVouchersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentListVouchersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null as the parent and false for attaching, so the caller must add the returned
        // root view to a hierarchy.
        return (FragmentListVouchersBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_vouchers, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentListVouchersBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentListVouchersBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Builds a binding around an already inflated view of this layout rather than inflating a
        // new one. The cast fails in the same way as inflate's.
        return (FragmentListVouchersBinding)bind(bindingComponent, view, co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_vouchers);
    }
}
