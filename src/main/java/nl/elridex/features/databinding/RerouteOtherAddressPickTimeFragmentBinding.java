/*
 * Supplies typed factories for the reroute_other_address_pick_time_fragment layout and keeps no
 * view fields, so the binding offers only the root and rebind control. inflate creates the views
 * and the binding together, while bind attaches to a tree already inflated from this layout.
 * Overloads without a component use DataBindingUtil's default and forward to the deprecated forms.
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
 * Data binding for the {@code reroute_other_address_pick_time_fragment} layout.
 */
public abstract class RerouteOtherAddressPickTimeFragmentBinding extends ViewDataBinding {

  /**
   * The count of locally observed fields is passed through unchanged; the subclass passes 0.
   */
  protected RerouteOtherAddressPickTimeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RerouteOtherAddressPickTimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RerouteOtherAddressPickTimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RerouteOtherAddressPickTimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true and a non-null parent, the root is added to it; otherwise the
    // parent only supplies layout params.
    return ViewDataBinding.<RerouteOtherAddressPickTimeFragmentBinding>inflateInternal(inflater, R.layout.reroute_other_address_pick_time_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RerouteOtherAddressPickTimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RerouteOtherAddressPickTimeFragmentBinding>inflateInternal(inflater, R.layout.reroute_other_address_pick_time_fragment, null, false, component);
  }

  @NonNull
  public static RerouteOtherAddressPickTimeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RerouteOtherAddressPickTimeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which concrete binding to create, and the cast holds only for a
    // view from this layout.
    return (RerouteOtherAddressPickTimeFragmentBinding)bind(component, view, R.layout.reroute_other_address_pick_time_fragment);
  }
}
