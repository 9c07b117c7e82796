/*
 * Exposes the list button layout's icon view and offers static bind and inflate entry points for
 * the postoffice_map_list_button layout. The plain overloads add DataBindingUtil's default
 * component and hand off to the deprecated overloads, which call the ViewDataBinding helpers and
 * cast the result.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.tpp.mobile.android.features.R;

public abstract class PostofficeMapListButtonBinding extends ViewDataBinding {

  /**
   * This is the only view of the layout reachable through a field; the implementation holds the
   * root.
   */
  @NonNull
  public final ImageView listIcon;

  /**
   * _localFieldCount is forwarded unchanged, and the implementation passes 0.
   */
  public PostofficeMapListButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView listIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listIcon = listIcon;
  }

  @NonNull
  public static PostofficeMapListButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostofficeMapListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostofficeMapListButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostofficeMapListButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that this layout id resolves to this binding type.
    return (PostofficeMapListButtonBinding)bind(component, view, R.layout.postoffice_map_list_button);
  }

  @Deprecated
  @NonNull
  public static PostofficeMapListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PostofficeMapListButtonBinding)inflateInternal(inflater, R.layout.postoffice_map_list_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PostofficeMapListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PostofficeMapListButtonBinding)inflateInternal(inflater, R.layout.postoffice_map_list_button, null, false, component);
  }
}
