/*
 * Binds a LinearLayout-rooted list item with three required children, a ConstraintLayout, a
 * TextView and a plain View, each kept as a public final field. Every inflate path goes through
 * bind, which looks the three up in a fixed order and builds the binding only once all are found.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;

public final class EpoxyComponentPhaseListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout componentPhaseItems;

  @NonNull
  public final TextView componentPhaseMessage;

  @NonNull
  public final View componentPhaseProgress;

  private EpoxyComponentPhaseListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout componentPhaseItems, @NonNull TextView componentPhaseMessage,
      @NonNull View componentPhaseProgress) {
    this.rootView = rootView;
    this.componentPhaseItems = componentPhaseItems;
    this.componentPhaseMessage = componentPhaseMessage;
    this.componentPhaseProgress = componentPhaseProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentPhaseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentPhaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.epoxy_component_phase_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentPhaseListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order items, message, progress, and the first one that returns null ends
    // the block. Only that id appears in the exception even if later views are also missing. For
    // example, a layout lacking both message and progress reports component_phase_message.
    missingId: {
      id = R.id.component_phase_items;
      ConstraintLayout componentPhaseItems = ViewBindings.findChildViewById(rootView, id);
      if (componentPhaseItems == null) {
        break missingId;
      }

      id = R.id.component_phase_message;
      TextView componentPhaseMessage = ViewBindings.findChildViewById(rootView, id);
      if (componentPhaseMessage == null) {
        break missingId;
      }

      id = R.id.component_phase_progress;
      View componentPhaseProgress = ViewBindings.findChildViewById(rootView, id);
      if (componentPhaseProgress == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The progress slot accepts any View, so
      // passing a wrong view there would still compile.
      return new EpoxyComponentPhaseListItemBinding((LinearLayout) rootView, componentPhaseItems,
          componentPhaseMessage, componentPhaseProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
