/*
 * Exposes the reroute options screen's list of other addresses as a RecyclerView and offers static
 * bind and inflate entry points for the reroute_options_fragment layout. The plain overloads add
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call the ViewDataBinding helpers with the layout id and cast the result.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.tpp.mobile.android.features.R;

public abstract class RerouteOptionsFragmentBinding extends ViewDataBinding {

  /**
   * This is the only view this binding exposes, and no adapter is attached here.
   */
  @NonNull
  public final RecyclerView rerouteOptionsOtherAddressesList;

  /**
   * _localFieldCount goes straight to the parent, which uses it to size its tracking of observed
   * fields.
   */
  public RerouteOptionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rerouteOptionsOtherAddressesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rerouteOptionsOtherAddressesList = rerouteOptionsOtherAddressesList;
  }

  @NonNull
  public static RerouteOptionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RerouteOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RerouteOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RerouteOptionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that this layout id maps to this binding type.
    return (RerouteOptionsFragmentBinding)bind(component, view, R.layout.reroute_options_fragment);
  }

  @Deprecated
  @NonNull
  public static RerouteOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RerouteOptionsFragmentBinding)inflateInternal(inflater, R.layout.reroute_options_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RerouteOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RerouteOptionsFragmentBinding)inflateInternal(inflater, R.layout.reroute_options_fragment, null, false, component);
  }
}
