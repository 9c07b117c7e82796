/*
 * Creates the binding for this layout by inflating it or by wrapping an existing view, always
 * routing through ViewDataBinding with R.layout.activity_mymail_unsubscribe. Overloads without a
 * component parameter look up DataBindingUtil's default component and forward it. Each public call
 * therefore lands in one of two deprecated overloads that do the real work. The class keeps no
 * fields of its own.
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
 * Data binding for the {@code activity_mymail_unsubscribe} layout.
 */
public abstract class ActivityMymailUnsubscribeBinding extends ViewDataBinding {

  protected ActivityMymailUnsubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMymailUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMymailUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMymailUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMymailUnsubscribeBinding>inflateInternal(inflater, R.layout.activity_mymail_unsubscribe, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMymailUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout attributes are not turned into layout parameters
    // at inflation.
    return ViewDataBinding.<ActivityMymailUnsubscribeBinding>inflateInternal(inflater, R.layout.activity_mymail_unsubscribe, null, false, component);
  }

  @NonNull
  public static ActivityMymailUnsubscribeBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMymailUnsubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMymailUnsubscribeBinding)bind(component, view, R.layout.activity_mymail_unsubscribe);
  }
}
