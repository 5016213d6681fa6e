/*
 * Declares the typed views and the bindable view model of the replies layout, leaving setVm to
 * FragmentRepliesBindingImpl. All the static inflate and bind methods lead to ViewDataBinding's
 * inflateInternal or its static bind, each with a binding component. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). The top bar is held as its own nested
 * binding object, not as a plain view.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.features.replies.RepliesViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRepliesBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout repliesTabLayout;

  @NonNull
  public final ViewPager repliesViewPager;

  /**
   * Nested binding for the included top bar, giving access to its views.
   */
  @NonNull
  public final TopBarRepliesListBinding topBarRepliesList;

  @NonNull
  public final View view;

  /**
   * The model last given to setVm, returned unchanged by getVm; it stays null until a model is
   * set.
   */
  @Bindable
  protected RepliesViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The implementation passes 0 because it
   * observes no fields.
   */
  protected FragmentRepliesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout repliesTabLayout, ViewPager repliesViewPager,
      TopBarRepliesListBinding topBarRepliesList, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.repliesTabLayout = repliesTabLayout;
    this.repliesViewPager = repliesViewPager;
    this.topBarRepliesList = topBarRepliesList;
    this.view = view;
  }

  public abstract void setVm(@Nullable RepliesViewModel vm);

  @Nullable
  public RepliesViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_replies into root. The type argument fixes the
    // returned type as this abstract class.
    return ViewDataBinding.<FragmentRepliesBinding>inflateInternal(inflater, R.layout.fragment_replies, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<FragmentRepliesBinding>inflateInternal(inflater, R.layout.fragment_replies, null, false, component);
  }

  @NonNull
  public static FragmentRepliesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRepliesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given layout id around the existing view,
    // and its result is cast to this type.
    return (FragmentRepliesBinding)bind(component, view, co.garrarex.serviceprovider.baseserviceprovider.R.layout.fragment_replies);
  }
}
