/*
 * Abstract binding type for the activity_editprofile layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding's bind with the same id. Overloads without a component argument fill in
 * DataBindingUtil's default component.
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
 * Data binding for the {@code activity_editprofile} layout.
 */
public abstract class ActivityEditprofileBinding extends ViewDataBinding {

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  protected ActivityEditprofileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEditprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true adds the inflated root to parent; a null parent leaves it
    // detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads with an explicit component are marked deprecated; the shorter ones pass the
   * default component for the caller.
   */
  @Deprecated
  @NonNull
  public static ActivityEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditprofileBinding>inflateInternal(inflater, R.layout.activity_editprofile, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditprofileBinding>inflateInternal(inflater, R.layout.activity_editprofile, null, false, component);
  }

  @NonNull
  public static ActivityEditprofileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditprofileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_editprofile, because the binding is
    // resolved for that layout id.
    return (ActivityEditprofileBinding)bind(component, view, R.layout.activity_editprofile);
  }
}
