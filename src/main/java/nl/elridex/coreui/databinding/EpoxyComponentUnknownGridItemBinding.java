/*
 * Binds the epoxy_component_unknown_grid_item layout, whose FrameLayout root also serves as the
 * section divider, together with one text view. The inflate methods lead into bind, which performs
 * a single child lookup and throws only if that text view is absent.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;

public final class EpoxyComponentUnknownGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout componentSectionDivider;

  @NonNull
  public final TextView componentUnknownText;

  private EpoxyComponentUnknownGridItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout componentSectionDivider, @NonNull TextView componentUnknownText) {
    this.rootView = rootView;
    this.componentSectionDivider = componentSectionDivider;
    this.componentUnknownText = componentUnknownText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentUnknownGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentUnknownGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind gets the layout root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_component_unknown_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentUnknownGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The divider is the root itself, so it needs no lookup or null check.
      // componentSectionDivider and getRoot() return the same object, and a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout componentSectionDivider = (FrameLayout) rootView;

      // This is the only lookup that can fail, so the exception below always names
      // component_unknown_text.
      id = R.id.component_unknown_text;
      TextView componentUnknownText = ViewBindings.findChildViewById(rootView, id);
      if (componentUnknownText == null) {
        break missingId;
      }

      return new EpoxyComponentUnknownGridItemBinding((FrameLayout) rootView,
          componentSectionDivider, componentUnknownText);
    }
    // Converts the id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
