/*
 * Concrete binding for the reviews-list layout, whose root is a NestedScrollView. The constructor
 * collects 15 views, passes thirteen of them up to FragmentListReviewsBinding, and keeps the two
 * outer containers itself. Nothing is bound from the view model: executeBindings only clears
 * mDirtyFlags, and setVm only stores mVm. The dirty flags therefore serve only hasPendingBindings,
 * which reports true from construction until the first binding pass.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.garrarex.serviceprovider.baseserviceprovider.BR;

public class FragmentListReviewsBindingImpl extends FragmentListReviewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 14 are found by view id. Slots 0 and 1 have no entry here and are located by
        // layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.loadingCL, 2);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.errorCL, 3);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.iv_sp_image, 4);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.iv_back, 5);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.cv_sp_review, 6);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.salon_name, 7);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.sp_rating, 8);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.rate, 9);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.num_of_rates, 10);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.reviews_list, 11);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.noReviewaCL, 12);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.noVouchersIconImgV, 13);
        sViewsWithIds.put(co.garrarex.serviceprovider.baseserviceprovider.R.id.noVoucherTV, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentListReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots cover indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentListReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example, cvSpReview
        // comes from slot 6 and ivBack from slot 5. Slots 3 and 2 become included-layout bindings
        // only when a view exists there; otherwise null is passed on.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (bindings[3] != null) ? co.garrarex.serviceprovider.baseserviceprovider.databinding.ErrorViewBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (bindings[2] != null) ? co.garrarex.serviceprovider.baseserviceprovider.databinding.LoadingViewBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RatingBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 must be a NestedScrollView and slot 1 a ConstraintLayout, or the cast throws
        // ClassCastException. Their tags are cleared once they are held in the array.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then sets 0x2 and
        // requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word rather than OR-ing, since executeBindings tests no
                // individual bit.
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
        boolean variableSet = true;
        // Only BR.vm is accepted, and other ids return false. A value of another type makes the
        // cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((co.garrarex.serviceprovider.baseserviceprovider.features.reviews.listReviews.ListReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable co.garrarex.serviceprovider.baseserviceprovider.features.reviews.listReviews.ListReviewsViewModel Vm) {
        // A plain assignment that leaves mDirtyFlags as it was. A view model set after the first
        // pass therefore leaves hasPendingBindings false.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
