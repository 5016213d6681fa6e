/*
 * Declares the typed view references and the view-model slot for the fragment_list_reviews layout,
 * together with static factories. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_list_reviews and
 * cast the result to this type. A subclass provides all thirteen references through the protected
 * constructor and implements setVm.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all bindings from the {@code fragment_list_reviews.xml} file.
 *
 * @see #inflate(android.view.LayoutInflater)
 * @see #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)
 * @see #bind(android.view.View)
 * @see #inflate(android.view.LayoutInflater, java.lang.Object)
 * @see #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean, java.lang.Object)
 * @see #bind(android.view.View, java.lang.Object)
 */
public abstract class FragmentListReviewsBinding extends ViewDataBinding {
    /**
     * Each public final reference is set once in the constructor. errorCL and loadingCL hold the
     * bindings of included layouts rather than views.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvSpReview;
    @NonNull
    public final ErrorViewBinding errorCL;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivSpImage;
    @NonNull
    public final LoadingViewBinding loadingCL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noReviewaCL;
    @NonNull
    public final android.widget.TextView noVoucherTV;
    @NonNull
    public final android.widget.ImageView noVouchersIconImgV;
    @NonNull
    public final android.widget.TextView numOfRates;
    @NonNull
    public final android.widget.RatingBar rate;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reviewsList;
    @NonNull
    public final android.widget.TextView salonName;
    @NonNull
    public final android.widget.TextView spRating;
    @Bindable
    protected co.garrarex.serviceprovider.baseserviceprovider.features.reviews.listReviews.ListReviewsViewModel mVm;

    protected FragmentListReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cvSpReview
        , ErrorViewBinding errorCL
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivSpImage
        , LoadingViewBinding loadingCL
        , androidx.constraintlayout.widget.ConstraintLayout noReviewaCL
        , android.widget.TextView noVoucherTV
        , android.widget.ImageView noVouchersIconImgV
        , android.widget.TextView numOfRates
        , android.widget.RatingBar rate
        , androidx.recyclerview.widget.RecyclerView reviewsList
        , android.widget.TextView salonName
        , android.widget.TextView spRating
    ) {
        // Each field takes the argument of the same name, so a subclass must pass views in
        // parameter order. Swapping two arguments of the same type, such as the ImageViews ivBack
        // and ivSpImage, would still compile but wire the wrong view to each field.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSpReview = cvSpReview;
        this.errorCL = errorCL;
        this.ivBack = ivBack;
        this.ivSpImage = ivSpImage;
        this.loadingCL = loadingCL;
        this.noReviewaCL = noReviewaCL;
        this.noVoucherTV = noVoucherTV;
        this.noVouchersIconImgV = noVouchersIconImgV;
        this.numOfRates = numOfRates;
        this.rate = rate;
        this.reviewsList = reviewsList;
        this.salonName = salonName;
        this.spRating = spRating;
    }
    /**
     * Implemented by the subclass; getVm below returns whatever that implementation last stored in
     * mVm.
     */
    public abstract void setVm(@Nullable co.garrarex.serviceprovider.baseserviceprovider.features.reviews.listReviews.ListReviewsViewModel vm);
    @Nullable
    public co.garrarex.serviceprovider.baseserviceprovider.features.reviews.listReviews.ListReviewsViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentListReviewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then inflates under root. With attachToRoot false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentListReviewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding built for this layout is not a
        // FragmentListReviewsBinding.
        return (FragmentListReviewsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_reviews, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentListReviewsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentListReviewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and no attaching, so the returned binding's root stays detached until
        // the caller adds it.
        return (FragmentListReviewsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_reviews, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentListReviewsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentListReviewsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an existing view of this layout instead of inflating. The cast throws
        // ClassCastException if the binding built for the view is of another type.
        return (FragmentListReviewsBinding)bind(bindingComponent, view, co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_list_reviews);
    }
}
