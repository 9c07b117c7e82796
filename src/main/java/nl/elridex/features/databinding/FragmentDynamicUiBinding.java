/*
 * Gives typed factories for the fragment_dynamic_ui layout, which has no view fields of its own.
 * inflate builds the view tree and its binding in one step, while bind wraps a tree already
 * inflated from this layout. Overloads without a component use DataBindingUtil's default and
 * forward to the deprecated ones, which call into ViewDataBinding with the layout id.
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
 * Data binding for the {@code fragment_dynamic_ui} layout.
 */
public abstract class FragmentDynamicUiBinding extends ViewDataBinding {

  protected FragmentDynamicUiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDynamicUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id, parent and attach flag go to inflateInternal, which inflates the layout and
    // returns the binding typed as this class.
    return ViewDataBinding.<FragmentDynamicUiBinding>inflateInternal(inflater, R.layout.fragment_dynamic_ui, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicUiBinding>inflateInternal(inflater, R.layout.fragment_dynamic_ui, null, false, component);
  }

  @NonNull
  public static FragmentDynamicUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (FragmentDynamicUiBinding)bind(component, view, R.layout.fragment_dynamic_ui);
  }
}
