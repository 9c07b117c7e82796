/*
 * Binds a list item whose LinearLayout root holds one included feedback view. It does not expose
 * that view's children directly. bind finds the included view by id and delegates to
 * ComponentFeedbackBinding.bind, so the full structure of both layouts is checked in one call.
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

public final class EpoxyComponentFeedbackListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComponentFeedbackBinding componentFeedback;

  private EpoxyComponentFeedbackListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentFeedbackBinding componentFeedback) {
    this.rootView = rootView;
    this.componentFeedback = componentFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result; the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this item's root, not the parent, for bind. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_component_feedback_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentFeedbackListItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // id is set before the lookup, so a break leaves it naming the missing included view.
    missingId: {
      id = R.id.component_feedback;
      View componentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (componentFeedback == null) {
        break missingId;
      }
      // Nested bind fails on its own if the included view lacks any of its three children. It
      // throws its own NullPointerException, which names the inner id and bypasses this method's
      // message, or a ClassCastException if the included root is not a ConstraintLayout.
      ComponentFeedbackBinding binding_componentFeedback = ComponentFeedbackBinding.bind(componentFeedback);

      // Root cast fails with ClassCastException if the item root is not a LinearLayout.
      return new EpoxyComponentFeedbackListItemBinding((LinearLayout) rootView,
          binding_componentFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
