/*
 * Binds the epoxy_component_editable_item layout, a ConstraintLayout root with a checkmark image
 * and a selection overlay view. Both are found by ID and exposed in public fields. The item
 * container field is the root itself, so only two IDs are looked up. If either is missing, bind
 * throws a NullPointerException carrying that ID's resource name.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;

public final class EpoxyComponentEditableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView componentEditableCheckmark;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout componentEditableItemContainer;

  /**
   * Typed as a plain View, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View componentEditableItemSelectedOverlay;

  private EpoxyComponentEditableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView componentEditableCheckmark,
      @NonNull ConstraintLayout componentEditableItemContainer,
      @NonNull View componentEditableItemSelectedOverlay) {
    this.rootView = rootView;
    this.componentEditableCheckmark = componentEditableCheckmark;
    this.componentEditableItemContainer = componentEditableItemContainer;
    this.componentEditableItemSelectedOverlay = componentEditableItemSelectedOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentEditableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentEditableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the parent supply only layout params. When attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_component_editable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentEditableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is assigned before each search, so whichever lookup fails leaves its own ID for the
      // message.
      id = R.id.component_editable_checkmark;
      ImageView componentEditableCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (componentEditableCheckmark == null) {
        break missingId;
      }

      // The root layout doubles as the item container.
      ConstraintLayout componentEditableItemContainer = (ConstraintLayout) rootView;

      id = R.id.component_editable_item_selected_overlay;
      View componentEditableItemSelectedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (componentEditableItemSelectedOverlay == null) {
        break missingId;
      }

      // The root is cast twice to ConstraintLayout, and both casts throw ClassCastException for
      // any other root type.
      return new EpoxyComponentEditableItemBinding((ConstraintLayout) rootView,
          componentEditableCheckmark, componentEditableItemContainer,
          componentEditableItemSelectedOverlay);
    }
    // Turns the failing ID into its resource name so the message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
