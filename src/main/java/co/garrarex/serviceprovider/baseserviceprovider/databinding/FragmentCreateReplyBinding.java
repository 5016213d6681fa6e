/*
 * Declares the abstract binding for the fragment_create_reply layout. It holds final references to
 * the reply button, the reply type RadioGroup, two SmartTextInputLayout fields, the nested top bar
 * binding and a bindable view model. The inflate and bind overloads all pass
 * R.layout.fragment_create_reply to ViewDataBinding and fill in DataBindingUtil's default
 * component when none is given. A subclass must implement setVm.
 */
package co.garrarex.serviceprovider.baseserviceprovider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.garrarex.serviceprovider.baseserviceprovider.R;
import co.garrarex.serviceprovider.baseserviceprovider.features.replies.createReply.CreateReplyViewModel;

import com.calridex.basecleanarchitecture.utils.widget.SmartTextInputLayout;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentCreateReplyBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton buttonReplyAction;

  @NonNull
  public final RadioGroup replyType;

  @NonNull
  public final SmartTextInputLayout textInputLayoutReply;

  @NonNull
  public final SmartTextInputLayout textInputLayoutReplyTitle;

  @NonNull
  public final TopBarCreateReplyBinding topBarCreateReply;

  /**
   * Stays null until a subclass's setVm stores a model, and getVm returns it as is.
   */
  @Bindable
  protected CreateReplyViewModel mVm;

  /**
   * Each view reference is assigned once here. _localFieldCount goes straight to ViewDataBinding
   * as the number of observed field slots.
   */
  protected FragmentCreateReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonReplyAction, RadioGroup replyType,
      SmartTextInputLayout textInputLayoutReply, SmartTextInputLayout textInputLayoutReplyTitle,
      TopBarCreateReplyBinding topBarCreateReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReplyAction = buttonReplyAction;
    this.replyType = replyType;
    this.textInputLayoutReply = textInputLayoutReply;
    this.textInputLayoutReplyTitle = textInputLayoutReplyTitle;
    this.topBarCreateReply = topBarCreateReply;
  }

  public abstract void setVm(@Nullable CreateReplyViewModel vm);

  @Nullable
  public CreateReplyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCreateReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateReplyBinding>inflateInternal(inflater, R.layout.fragment_create_reply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateReplyBinding>inflateInternal(inflater, R.layout.fragment_create_reply, null, false, component);
  }

  public static FragmentCreateReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_create_reply.
    return (FragmentCreateReplyBinding)bind(component, view, R.layout.fragment_create_reply);
  }
}
