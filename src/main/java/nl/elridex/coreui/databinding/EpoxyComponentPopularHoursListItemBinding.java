/*
 * Binds a list item whose LinearLayout root holds one PostOfficePopularHoursComponent, exposing it
 * as a public final field and the root through getRoot. Every inflate path ends in bind, which
 * performs the single lookup and either returns a binding or throws a NullPointerException
 * carrying the resource name of the missing id.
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
import nl.elridex.coreui.components.customviews.PostOfficePopularHoursComponent;

public final class EpoxyComponentPopularHoursListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PostOfficePopularHoursComponent componentPopularHours;

  private EpoxyComponentPopularHoursListItemBinding(@NonNull LinearLayout rootView,
      @NonNull PostOfficePopularHoursComponent componentPopularHours) {
    this.rootView = rootView;
    this.componentPopularHours = componentPopularHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentPopularHoursListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentPopularHoursListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root by the parent's
    // layout params without adding it. Adding happens below only on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.epoxy_component_popular_hours_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentPopularHoursListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.component_popular_hours;
      // The result is assigned straight to the field's type because findChildViewById is generic.
      // A child with this id but of another type would fail here with ClassCastException.
      PostOfficePopularHoursComponent componentPopularHours = ViewBindings.findChildViewById(rootView, id);
      if (componentPopularHours == null) {
        break missingId;
      }

      return new EpoxyComponentPopularHoursListItemBinding((LinearLayout) rootView,
          componentPopularHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
