/*
 * Exposes static factories for the faq_detail_activity layout that either inflate it or bind a
 * view already built from it. The two- and three-argument forms supply DataBindingUtil's default
 * component and forward to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding.inflateInternal or bind.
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
 * Data binding for the {@code faq_detail_activity} layout.
 */
public abstract class FaqDetailActivityBinding extends ViewDataBinding {

  /**
   * No views are held here; _localFieldCount is passed straight through, and the subclass sends 0.
   */
  protected FaqDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FaqDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaqDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FaqDetailActivityBinding>inflateInternal(inflater, R.layout.faq_detail_activity, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FaqDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the root detached and without parent layout
    // params.
    return ViewDataBinding.<FaqDetailActivityBinding>inflateInternal(inflater, R.layout.faq_detail_activity, null, false, component);
  }

  @NonNull
  public static FaqDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id argument tells bind which concrete binding class to create for the view.
    return (FaqDetailActivityBinding)bind(component, view, R.layout.faq_detail_activity);
  }
}
