/*
 * Declares the view fields and bindable view model of the negative replies list layout, and leaves
 * binding work to a subclass that implements setVm. The static inflate and bind overloads pass the
 * layout id to the library's inflateInternal or bind. When no component is given, they use the
 * default binding component. The included error and loading layouts are exposed as their own
 * binding objects.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.features.replies.list.NegativeRepliesListViewModel;

public abstract class FragmentNegativeListRepliesBinding extends ViewDataBinding {
    @NonNull
    public final ErrorViewBinding errorCL;
    @NonNull
    public final LoadingViewBinding loadingCL;
    @NonNull
    public final ConstraintLayout noRepliesCL;
    @NonNull
    public final ImageView noRepliesIconImgV;
    @NonNull
    public final TextView noRepliesTV;
    @NonNull
    public final RecyclerView repliesList;
    /**
     * getVm returns this field; only the subclass's setVm writes it.
     */
    @Bindable
    protected NegativeRepliesListViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
     * ViewDataBinding.
     */
    protected FragmentNegativeListRepliesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ErrorViewBinding errorCL, LoadingViewBinding loadingCL,
        ConstraintLayout noRepliesCL, ImageView noRepliesIconImgV, TextView noRepliesTV,
        RecyclerView repliesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorCL = errorCL;
        this.loadingCL = loadingCL;
        this.noRepliesCL = noRepliesCL;
        this.noRepliesIconImgV = noRepliesIconImgV;
        this.noRepliesTV = noRepliesTV;
        this.repliesList = repliesList;
    }

    public abstract void setVm(@Nullable NegativeRepliesListViewModel vm);

    @Nullable
    public NegativeRepliesListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentNegativeListRepliesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component for the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNegativeListRepliesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which binding to build, and the type argument returns it
        // already typed.
        return ViewDataBinding.<FragmentNegativeListRepliesBinding>inflateInternal(inflater, R.layout.fragment_negative_list_replies, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNegativeListRepliesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNegativeListRepliesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Never attaches: the root is null and attachToRoot is false, so the caller adds the view
        // itself.
        return ViewDataBinding.<FragmentNegativeListRepliesBinding>inflateInternal(inflater, R.layout.fragment_negative_list_replies, null, false, component);
    }

    public static FragmentNegativeListRepliesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNegativeListRepliesBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must have been inflated from fragment_negative_list_replies for the cast to
        // this type to hold.
        return (FragmentNegativeListRepliesBinding)bind(component, view, R.layout.fragment_negative_list_replies);
    }
}
