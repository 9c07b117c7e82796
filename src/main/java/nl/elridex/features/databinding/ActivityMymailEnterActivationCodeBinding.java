/*
 * Exposes the static factories for the activity_mymail_enter_activation_code layout binding. Every
 * inflate overload funnels into ViewDataBinding.inflateInternal with this layout's id. Every bind
 * overload funnels into the library's bind for the same id, and the result is cast to this type.
 * Overloads without a component get DataBindingUtil.getDefaultComponent().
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
 * Data binding for the {@code activity_mymail_enter_activation_code} layout.
 */
public abstract class ActivityMymailEnterActivationCodeBinding extends ViewDataBinding {

  /**
   * Hands the local field count to the library untouched; the implementing subclass passes 0.
   */
  protected ActivityMymailEnterActivationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMymailEnterActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, giving a root with no parent that is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMymailEnterActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and forwards the parent and attach flag.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMymailEnterActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent, the root's layout attributes resolve against it even if attachToParent is
    // false.
    return ViewDataBinding.<ActivityMymailEnterActivationCodeBinding>inflateInternal(inflater, R.layout.activity_mymail_enter_activation_code, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMymailEnterActivationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the root unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityMymailEnterActivationCodeBinding>inflateInternal(inflater, R.layout.activity_mymail_enter_activation_code, null, false, component);
  }

  @NonNull
  public static ActivityMymailEnterActivationCodeBinding bind(@NonNull View view) {
    // For an existing view inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMymailEnterActivationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns ViewDataBinding, so the result is narrowed here.
    return (ActivityMymailEnterActivationCodeBinding)bind(component, view, R.layout.activity_mymail_enter_activation_code);
  }
}
