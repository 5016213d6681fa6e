/*
 * Declares the data-binding contract for the item_header_service layout: one title TextView and a
 * bindable ListItem variable. The subclass below stores the item and pushes its header string into
 * the title. The static inflate and bind helpers hand the layout id to ViewDataBinding, which
 * builds the binding object for that layout and returns it as this type. Overloads without a
 * component argument pass DataBindingUtil's default component, while the overloads that take a
 * component are marked deprecated.
 */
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

import co.garrarex.serviceprovider.baseserviceprovider.R;

import com.calridex.basecleanarchitecture.base.data.model.ListItem;

public abstract class ItemHeaderServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected ListItem mListItem;

  protected ItemHeaderServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind, so the title follows the
   * item's header string.
   */
  public abstract void setListItem(@Nullable ListItem listItem);

  @Nullable
  public ListItem getListItem() {
    return mListItem;
  }

  @NonNull
  public static ItemHeaderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object for it, cast to this
    // type; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemHeaderServiceBinding>inflateInternal(inflater, R.layout.item_header_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ItemHeaderServiceBinding>inflateInternal(inflater, R.layout.item_header_service, null, false, component);
  }

  public static ItemHeaderServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to ViewDataBinding.bind and casts the result, so the view
    // must have been inflated from item_header_service.
    return (ItemHeaderServiceBinding)bind(component, view, R.layout.item_header_service);
  }
}
