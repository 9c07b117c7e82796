/*
 * Gives callers typed ways to get a binding for the reroute_other_address_summary_fragment layout.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource id,
 * and each bind overload ends in the protected bind helper, so a view tree is either created here
 * or wrapped after the fact. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so callers never need the deprecated forms.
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
 * Data binding for the {@code reroute_other_address_summary_fragment} layout.
 */
public abstract class RerouteOtherAddressSummaryFragmentBinding extends ViewDataBinding {

  /**
   * Protected, so only a concrete subclass builds it. The count passed on is how many observable
   * fields the binding listens to, and the implementation for this layout passes zero.
   */
  protected RerouteOtherAddressSummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RerouteOtherAddressSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RerouteOtherAddressSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RerouteOtherAddressSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a null parent the attach flag has no effect, because LayoutInflater can only attach to
    // a parent it is given.
    return ViewDataBinding.<RerouteOtherAddressSummaryFragmentBinding>inflateInternal(inflater, R.layout.reroute_other_address_summary_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RerouteOtherAddressSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RerouteOtherAddressSummaryFragmentBinding>inflateInternal(inflater, R.layout.reroute_other_address_summary_fragment, null, false, component);
  }

  @NonNull
  public static RerouteOtherAddressSummaryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RerouteOtherAddressSummaryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RerouteOtherAddressSummaryFragmentBinding)bind(component, view, R.layout.reroute_other_address_summary_fragment);
  }
}
