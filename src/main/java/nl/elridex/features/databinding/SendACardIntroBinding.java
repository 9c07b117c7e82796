/*
 * Entry points for binding the send_a_card_intro layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in the
 * protected bind helper. The overloads without a component use DataBindingUtil's default, so only
 * the deprecated ones let a caller choose a component.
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
 * Data binding for the {@code send_a_card_intro} layout.
 */
public abstract class SendACardIntroBinding extends ViewDataBinding {

  protected SendACardIntroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SendACardIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component, inflating with
    // no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendACardIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendACardIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The result is returned as this abstract type; the data binding library picks the concrete
    // class for this layout id.
    return ViewDataBinding.<SendACardIntroBinding>inflateInternal(inflater, R.layout.send_a_card_intro, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SendACardIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SendACardIntroBinding>inflateInternal(inflater, R.layout.send_a_card_intro, null, false, component);
  }

  @NonNull
  public static SendACardIntroBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere; the default component is filled in before the cast in
    // the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendACardIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (SendACardIntroBinding)bind(component, view, R.layout.send_a_card_intro);
  }
}
