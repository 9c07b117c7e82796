/*
 * Binding for the activity_selfiestamp_bank_option_selection layout that also exposes two of its
 * views as final fields, a loader view and a RecyclerView, so callers reach them without searching
 * the tree. The protected constructor receives those two views already located by a subclass. The
 * static inflate and bind overloads fill in the default component when none is given. They then
 * resolve to ViewDataBinding.inflateInternal or bind with this layout id.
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
 * Data binding for the {@code activity_selfiestamp_bank_option_selection} layout.
 */
public abstract class ActivitySelfiestampBankOptionSelectionBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final android.view.View bankOptionSelectionLoader;

  /**
   * Assigned once at construction; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bankOptionSelectionRecylerview;


  /**
   * The two views arrive already looked up, so this class never searches the tree itself; a
   * subclass must pass them in this order, loader first.
   */
  protected ActivitySelfiestampBankOptionSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bankOptionSelectionLoader,
      androidx.recyclerview.widget.RecyclerView bankOptionSelectionRecylerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankOptionSelectionLoader = bankOptionSelectionLoader;
    this.bankOptionSelectionRecylerview = bankOptionSelectionRecylerview;
  }

  @NonNull
  public static ActivitySelfiestampBankOptionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelfiestampBankOptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent through for layout params and attaches only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfiestampBankOptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfiestampBankOptionSelectionBinding>inflateInternal(inflater, R.layout.activity_selfiestamp_bank_option_selection, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelfiestampBankOptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfiestampBankOptionSelectionBinding>inflateInternal(inflater, R.layout.activity_selfiestamp_bank_option_selection, null, false, component);
  }

  @NonNull
  public static ActivitySelfiestampBankOptionSelectionBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument bind picks the binding class from this layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfiestampBankOptionSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelfiestampBankOptionSelectionBinding)bind(component, view, R.layout.activity_selfiestamp_bank_option_selection);
  }
}
