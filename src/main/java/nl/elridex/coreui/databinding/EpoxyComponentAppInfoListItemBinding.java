/*
 * Binds the epoxy_component_app_info_list_item layout: a LinearLayout root with a TextView found
 * by ID and held in componentAppInfo. Both inflate overloads funnel into bind. The layout must
 * contain that ID, or bind throws a NullPointerException naming the missing view.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;

public final class EpoxyComponentAppInfoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView componentAppInfo;

  private EpoxyComponentAppInfoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView componentAppInfo) {
    this.rootView = rootView;
    this.componentAppInfo = componentAppInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentAppInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentAppInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params. Attaching is the separate addView call, so
    // passing true with a null parent is not supported.
    View root = inflater.inflate(R.layout.epoxy_component_app_info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentAppInfoListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id first means a failed lookup leaves the missing view's ID ready for the error
      // message.
      id = R.id.component_app_info;
      TextView componentAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (componentAppInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EpoxyComponentAppInfoListItemBinding((LinearLayout) rootView, componentAppInfo);
    }
    // Converts the ID to its resource name so the message identifies the absent view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
