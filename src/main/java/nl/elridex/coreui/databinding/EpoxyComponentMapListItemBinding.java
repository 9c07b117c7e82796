/*
 * Binds a list-item layout whose LinearLayout root contains a DynamicUIMapView, exposing the map
 * as a public final field and the root through getRoot. Both inflate overloads funnel into bind,
 * so the lookup and its failure handling live in one place, and inflating with no parent never
 * attaches.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;
import nl.elridex.coreui.components.customviews.DynamicUIMapView;

public final class EpoxyComponentMapListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DynamicUIMapView componentMap;

  private EpoxyComponentMapListItemBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicUIMapView componentMap) {
    this.rootView = rootView;
    this.componentMap = componentMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentMapListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentMapListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_component_map_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentMapListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the map child is absent, the block is left early and the code after it turns the recorded
    // id into its resource name for the exception. The root is cast without a check, so a root
    // that is not a LinearLayout raises ClassCastException instead.
    missingId: {
      id = R.id.component_map;
      DynamicUIMapView componentMap = ViewBindings.findChildViewById(rootView, id);
      if (componentMap == null) {
        break missingId;
      }

      return new EpoxyComponentMapListItemBinding((LinearLayout) rootView, componentMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
