/*
 * Typed binding entry points for the send_a_card_edit_front layout. Inflate overloads pass this
 * layout's resource id to ViewDataBinding.inflateInternal, bind overloads wrap an existing tree
 * through the protected bind helper, and every short overload adds DataBindingUtil's default
 * component.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.tpp.mobile.android.features.R;

/**
 * Data binding for the {@code send_a_card_edit_front} layout.
 */
public abstract class SendACardEditFrontBinding extends ViewDataBinding {

  /**
   * This layout's implementation passes zero here, as the layout observes no fields.
   */
  protected SendACardEditFrontBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SendACardEditFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendACardEditFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice; only the component is filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendACardEditFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SendACardEditFrontBinding>inflateInternal(inflater, R.layout.send_a_card_edit_front, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SendACardEditFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the root's layout parameters are not taken from any
    // container.
    return ViewDataBinding.<SendACardEditFrontBinding>inflateInternal(inflater, R.layout.send_a_card_edit_front, null, false, component);
  }

  @NonNull
  public static SendACardEditFrontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendACardEditFrontBinding bind(@NonNull View view, @Nullable Object component) {
    return (SendACardEditFrontBinding)bind(component, view, R.layout.send_a_card_edit_front);
  }
}
