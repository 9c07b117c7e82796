/*
 * Exposes the bank list and the toolbar of the activity_payment layout as typed fields, and
 * creates the binding for that layout. The subclass constructor supplies both views. When no
 * component is given, the static factories fill in DataBindingUtil's default component. They then
 * route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_payment.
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
 * Data binding for the {@code activity_payment} layout.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
  /**
   * RecyclerView from the layout; it is fixed at construction and never reassigned.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bankList;

  /**
   * Toolbar from the layout; because it is final, it refers to the same view for the binding's
   * whole lifetime.
   */
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;


  /**
   * Subclasses pass in the two views found in the layout; they are stored as given, without
   * checks.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView bankList,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankList = bankList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent and attachToParent false, the parent still supplies layout parameters
    // for the root.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
