/*
 * Typed entry points for the reroute_post_office_detail_fragment layout, all ending in
 * ViewDataBinding helpers with this layout id. The short overloads pass DataBindingUtil's default
 * component to the deprecated component-taking ones, so the overloads differ only in where the
 * component comes from.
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
 * Data binding for the {@code reroute_post_office_detail_fragment} layout.
 */
public abstract class ReroutePostOfficeDetailFragmentBinding extends ViewDataBinding {

  /**
   * Called only through a subclass. The local field count sizes the binding's table of observed
   * fields, and it is zero for this layout's implementation.
   */
  protected ReroutePostOfficeDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReroutePostOfficeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReroutePostOfficeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag. When attaching, the returned binding still
    // belongs to the inflated layout, not to the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReroutePostOfficeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReroutePostOfficeDetailFragmentBinding>inflateInternal(inflater, R.layout.reroute_post_office_detail_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ReroutePostOfficeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReroutePostOfficeDetailFragmentBinding>inflateInternal(inflater, R.layout.reroute_post_office_detail_fragment, null, false, component);
  }

  @NonNull
  public static ReroutePostOfficeDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReroutePostOfficeDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree. The cast assumes the view was inflated from this
    // layout, so that the binding created for it has this type.
    return (ReroutePostOfficeDetailFragmentBinding)bind(component, view, R.layout.reroute_post_office_detail_fragment);
  }
}
