package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.garrarex.baseserviceprovider.features.services.editprice.EditPriceViewModel;
import co.garrarex.baseserviceprovider.utils.validation.ServiceProviderValidator;

import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentDialogEditPriceBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnForgetPassword;
    @NonNull
    public final TextView heading;
    @NonNull
    public final SmartTextInputLayout priceTextInputLayout;
    @Bindable
    protected ServiceProviderValidator mValidator;
    @Bindable
    protected EditPriceViewModel mVm;

    /**
     * _localFieldCount is the number of observed LiveData slots the subclass registers.
     */
    protected FragmentDialogEditPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnForgetPassword, TextView heading, SmartTextInputLayout priceTextInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnForgetPassword = btnForgetPassword;
        this.heading = heading;
        this.priceTextInputLayout = priceTextInputLayout;
    }

    /**
     * Implementations store the value, notify BR.validator and request a rebind. Reading it back
     * through getValidator triggers nothing.
     */
    public abstract void setValidator(@Nullable ServiceProviderValidator validator);

    @Nullable
    public ServiceProviderValidator getValidator() {
        return mValidator;
    }

    /**
     * Same contract as setValidator, notifying BR.vm instead.
     */
    public abstract void setVm(@Nullable EditPriceViewModel vm);

    @Nullable
    public EditPriceViewModel getVm() {
        return mVm;
    }

    /**
     * This method inflates a View and the includes required to display the View
     * from the {@link LayoutRes} layout,
     * and returns the binding for the new View allowing access to the child
     * views by databinding without the need
     * for {@link View#findViewById(int)} calls.
     * <p>
     * When using this method to inflate a binding for a {@code <merge>}
     * layout, the {@code attachToRoot}
     * parameter is ignored and treated as {@code true}.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     *                 and the returned View
     * @param root     The root component used for {@link
     *                 ViewDataBinding#bindTo(android.view.View)}
     *                 when using {@code <merge>}). See
     *                 {@link LayoutInflater#inflate(int, ViewGroup, boolean)}
     *                 when using a normal layout.
     * @param attachToRoot A flag for {@link LayoutInflater#inflate(int, ViewGroup, boolean)}
     *                     when using a normal layout. This parameter is ignored, and
     *                     treated as {@code true} when using {@code <merge>}) in
     *                     the XML layout file.
     * @return The new binding for the returned View of R.layout.fragment_dialog_edit_price.
     */
    public static FragmentDialogEditPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, so the result matches the
        // four-argument form called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method inflates a View and the includes required to display the View
     * from the {@link LayoutRes} layout,
     * and returns the binding for the new View allowing access to the child
     * views by databinding without the need
     * for {@link View#findViewById(int)} calls.
     * <p>
     * When using this method to inflate a binding for a {@code <merge>}
     * layout, the {@code attachToRoot}
     * parameter is ignored and treated as {@code true}.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     *                 and the returned View
     * @param root     The root component used for {@link
     *                 ViewDataBinding#bindTo(android.view.View)}
     *                 when using {@code <merge>}). See
     *                 {@link LayoutInflater#inflate(int, ViewGroup, boolean)}
     *                 when using a normal layout.
     * @param attachToRoot A flag for {@link LayoutInflater#inflate(int, ViewGroup, boolean)}
     *                     when using a normal layout. This parameter is ignored, and
     *                     treated as {@code true} when using {@code <merge>}) in
     *                     the XML layout file.
     * @param component The DataBindingComponent to be used with this binding.
     * @return The new binding for the returned View of R.layout.fragment_dialog_edit_price.
     */
    @Deprecated
    public static FragmentDialogEditPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogEditPriceBinding>inflateInternal(inflater, co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_dialog_edit_price, root, attachToRoot, component);
    }

    /**
     * This method inflates a new FragmentDialogEditPriceBinding
     * without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @return The new binding for R.layout.fragment_dialog_edit_price.
     */
    public static FragmentDialogEditPriceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method inflates a new FragmentDialogEditPriceBinding
     * without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param component The DataBindingComponent to be used with this binding.
     * @return The new binding for R.layout.fragment_dialog_edit_price.
     */
    @Deprecated
    public static FragmentDialogEditPriceBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root's layout_ attributes produce no
        // LayoutParams, and the caller must attach the returned view.
        return ViewDataBinding.<FragmentDialogEditPriceBinding>inflateInternal(inflater, co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_dialog_edit_price, null, false, component);
    }

    /**
     * This method receives the specified root component and returns a
     * FragmentDialogEditPriceBinding for use with Data Binding. This
     * is the most efficient way to create
     * bindings.
     *
     * @param view The root component.
     * @return The new binding for the `root` component of R.layout.fragment_dialog_edit_price.
     */
    public static FragmentDialogEditPriceBinding bind(View view) {
        // Expects the root view of this layout, not a child of it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the specified root component and returns a
     * FragmentDialogEditPriceBinding for use with Data Binding. This
     * is the most efficient way to create
     * bindings.
     *
     * @param view The root component.
     * @param component The DataBindingComponent to be used with this binding.
     * @return The new binding for the `root` component of R.layout.fragment_dialog_edit_price.
     */
    @Deprecated
    public static FragmentDialogEditPriceBinding bind(View view, @Nullable Object component) {
        // The binding is looked up for fragment_dialog_edit_price, which is why the result can be
        // cast to this type.
        return (FragmentDialogEditPriceBinding)bind(component, view, co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_dialog_edit_price);
    }
}
