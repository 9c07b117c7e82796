/*
 * Exposes the location info layout's icon, title and subtitle views and offers static bind and
 * inflate entry points for the postoffice_map_location_info layout. The plain overloads add
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call the ViewDataBinding helpers with the layout id and cast the result.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.tpp.mobile.android.features.R;

public abstract class PostofficeMapLocationInfoBinding extends ViewDataBinding {

  /**
   * The views are set once in the constructor and cannot be reassigned, because the fields are
   * final.
   */
  @NonNull
  public final ImageView postOfficeIcon;

  @NonNull
  public final TextView postOfficeSubtitle;

  @NonNull
  public final TextView postOfficeTitle;

  /**
   * The parameters run icon, subtitle, title, alphabetically by field name, so a caller must not
   * pass the title before the subtitle.
   */
  public PostofficeMapLocationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView postOfficeIcon, TextView postOfficeSubtitle,
      TextView postOfficeTitle) {
    // _localFieldCount passes straight through, and the implementation uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.postOfficeIcon = postOfficeIcon;
    this.postOfficeSubtitle = postOfficeSubtitle;
    this.postOfficeTitle = postOfficeTitle;
  }

  @NonNull
  public static PostofficeMapLocationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostofficeMapLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostofficeMapLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostofficeMapLocationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that this layout id maps to this binding class.
    return (PostofficeMapLocationInfoBinding)bind(component, view, R.layout.postoffice_map_location_info);
  }

  @Deprecated
  @NonNull
  public static PostofficeMapLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PostofficeMapLocationInfoBinding)inflateInternal(inflater, R.layout.postoffice_map_location_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PostofficeMapLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PostofficeMapLocationInfoBinding)inflateInternal(inflater, R.layout.postoffice_map_location_info, null, false, component);
  }
}
