/*
 * Binds the epoxy_component_description_list_item layout: a LinearLayout root wrapping a
 * ConstraintLayout found by ID and exposed as componentDescriptionListContainer. Callers can add
 * views to that container, such as those from the term, description and barrier bindings. Both
 * inflate overloads end in bind, which throws with the resource name when the container is
 * missing.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;

public final class EpoxyComponentDescriptionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID among the root's descendants, so it is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout componentDescriptionListContainer;

  private EpoxyComponentDescriptionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout componentDescriptionListContainer) {
    this.rootView = rootView;
    this.componentDescriptionListContainer = componentDescriptionListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentDescriptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentDescriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to the explicit addView, so a
    // true flag with a null parent is not supported.
    View root = inflater.inflate(R.layout.epoxy_component_description_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentDescriptionListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recording the ID before the search lets the failure path name exactly this view.
      id = R.id.component_description_list_container;
      ConstraintLayout componentDescriptionListContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentDescriptionListContainer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new EpoxyComponentDescriptionListItemBinding((LinearLayout) rootView,
          componentDescriptionListContainer);
    }
    // Produces a readable resource name for the exception instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
