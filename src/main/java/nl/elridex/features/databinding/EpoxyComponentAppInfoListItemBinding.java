/*
 * Wraps a layout whose root is a single TextView. inflate builds the view detached, adds it to the
 * parent if asked, and hands it to bind, which exposes that root as componentAppInfo. getRoot and
 * componentAppInfo therefore return the same view.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.tpp.mobile.android.features.R;

public final class EpoxyComponentAppInfoListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView componentAppInfo;

  private EpoxyComponentAppInfoListItemBinding(@NonNull TextView rootView,
      @NonNull TextView componentAppInfo) {
    this.rootView = rootView;
    this.componentAppInfo = componentAppInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentAppInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentAppInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_component_app_info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentAppInfoListItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast rather than a lookup: a root that is not a TextView fails here with
    // ClassCastException.
    TextView componentAppInfo = (TextView) rootView;

    return new EpoxyComponentAppInfoListItemBinding((TextView) rootView, componentAppInfo);
  }
}
