/*
 * Concrete binding for the header row: it copies the ListItem's header string into the title
 * TextView. Pending work is kept as a bit mask guarded by the object's lock. setListItem sets bit
 * 0x1 and invalidateAll sets 0x2, and each then requests a rebind. executeBindings takes and
 * clears the mask before it writes the view. The constructor maps the two views from the layout,
 * clears their tags and invalidates everything, so the title is written on the first pass even if
 * no item is ever set.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.garrarex.serviceprovider.baseserviceprovider.BR;

public class ItemHeaderServiceBindingImpl extends ItemHeaderServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("UnsafeReturnStatementVerifier")
    public ItemHeaderServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills an array of 2 slots: slot 0 is the root FrameLayout and slot 1 the
        // title TextView, and the private constructor reads them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemHeaderServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, @NonNull Object[] bindings) {
        // The 0 says no observable fields are tracked, which is why onFieldChange below always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit, which does no harm because
                // 0x2 alone already makes executeBindings rewrite the title.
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
        // Any other id returns false, telling the caller this layout declares no variable with
        // that id.
        if (BR.listItem == variableId) {
            setListItem((com.calridex.basecleanarchitecture.base.data.model.ListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.calridex.basecleanarchitecture.base.data.model.ListItem ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which reads and zeroes the
            // mask under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means a change that arrives during
        // binding sets a fresh bit and is picked up on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listItemHeaderString = null;
        com.calridex.basecleanarchitecture.base.data.model.ListItem listItem = mListItem;

        // Mask 0x3 matches either an item change or a full invalidate; for example, right after
        // construction the mask is 0x2, so the title is set even though listItem is still null.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the string stays null, and the adapter then leaves the title
                // empty.
                if (listItem != null) {
                    listItemHeaderString = listItem.getHeaderString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, listItemHeaderString);
        }
    }
}
