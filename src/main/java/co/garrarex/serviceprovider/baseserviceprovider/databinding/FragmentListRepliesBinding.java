/*
 * Declares the typed view references and the view-model slot for the fragment_list_replies layout,
 * plus static factories that build a binding. Each inflate or bind overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin.
 * That twin calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_list_replies and casts the result. A subclass supplies the view references
 * through the protected constructor and implements setVm, while getVm just returns mVm.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all bindings from the {@code fragment_list_replies.xml} file.
 *
 * @see #inflate(android.view.LayoutInflater)
 * @see #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)
 * @see #bind(android.view.View)
 * @see #inflate(android.view.LayoutInflater, java.lang.Object)
 * @see #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean, java.lang.Object)
 * @see #bind(android.view.View, java.lang.Object)
 */
public abstract class FragmentListRepliesBinding extends ViewDataBinding {
    /**
     * The loading and error regions are included layouts, so they are held as their own binding
     * objects rather than as views.
     */
    @NonNull
    public final ErrorViewBinding errorCL;
    @NonNull
    public final LoadingViewBinding loadingCL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noRepliesCL;
    @NonNull
    public final android.widget.ImageView noRepliesIconImgV;
    @NonNull
    public final android.widget.TextView noRepliesTV;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView repliesList;
    @Bindable
    protected co.garrarex.serviceprovider.baseserviceprovider.features.replies.list.RepliesListViewModel mVm;

    protected FragmentListRepliesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ErrorViewBinding errorCL
        , LoadingViewBinding loadingCL
        , androidx.constraintlayout.widget.ConstraintLayout noRepliesCL
        , android.widget.ImageView noRepliesIconImgV
        , android.widget.TextView noRepliesTV
        , androidx.recyclerview.widget.RecyclerView repliesList
    ) {
        // _localFieldCount sizes the superclass's tracking of observed fields; the subclass passes
        // 0. Each field then takes the parameter of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorCL = errorCL;
        this.loadingCL = loadingCL;
        this.noRepliesCL = noRepliesCL;
        this.noRepliesIconImgV = noRepliesIconImgV;
        this.noRepliesTV = noRepliesTV;
        this.repliesList = repliesList;
    }
    public abstract void setVm(@Nullable co.garrarex.serviceprovider.baseserviceprovider.features.replies.list.RepliesListViewModel vm);
    @Nullable
    public co.garrarex.serviceprovider.baseserviceprovider.features.replies.list.RepliesListViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentListRepliesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentListRepliesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding built for this layout is not a
        // FragmentListRepliesBinding. root and attachToRoot behave as in LayoutInflater.inflate.
        return (FragmentListRepliesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_replies, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentListRepliesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentListRepliesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (FragmentListRepliesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_replies, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentListRepliesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentListRepliesBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Builds a binding around an already inflated view of this layout instead of inflating a
        // new one. The cast fails in the same way as inflate's.
        return (FragmentListRepliesBinding)bind(bindingComponent, view, co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_replies);
    }
}
