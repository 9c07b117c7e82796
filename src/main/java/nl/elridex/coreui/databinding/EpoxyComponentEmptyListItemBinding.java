/*
 * Binds the epoxy_component_empty_list_item layout: a LinearLayout root holding a ConstraintLayout
 * container, a ComposeView for the image and a TextView for the message. bind looks these up by ID
 * in that order and returns the binding only when all three are found. The first missing ID ends
 * binding with a NullPointerException naming it.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;

public final class EpoxyComponentEmptyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID among the root's descendants, so it is distinct from the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout componentEmptyListItemContainer;

  /**
   * The image is a ComposeView, so callers supply it as Compose content rather than setting a
   * drawable.
   */
  @NonNull
  public final ComposeView componentEmptyListItemImage;

  @NonNull
  public final TextView componentEmptyListItemText;

  private EpoxyComponentEmptyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout componentEmptyListItemContainer,
      @NonNull ComposeView componentEmptyListItemImage,
      @NonNull TextView componentEmptyListItemText) {
    this.rootView = rootView;
    this.componentEmptyListItemContainer = componentEmptyListItemContainer;
    this.componentEmptyListItemImage = componentEmptyListItemImage;
    this.componentEmptyListItemText = componentEmptyListItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentEmptyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentEmptyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by the explicit addView, so
    // true with a null parent is not supported.
    View root = inflater.inflate(R.layout.epoxy_component_empty_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentEmptyListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null. For example, if the image and text were both
    // missing, the message would name component_empty_list_item_image, because it is checked
    // before the text.
    missingId: {
      id = R.id.component_empty_list_item_container;
      ConstraintLayout componentEmptyListItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentEmptyListItemContainer == null) {
        break missingId;
      }

      id = R.id.component_empty_list_item_image;
      ComposeView componentEmptyListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (componentEmptyListItemImage == null) {
        break missingId;
      }

      id = R.id.component_empty_list_item_text;
      TextView componentEmptyListItemText = ViewBindings.findChildViewById(rootView, id);
      if (componentEmptyListItemText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new EpoxyComponentEmptyListItemBinding((LinearLayout) rootView,
          componentEmptyListItemContainer, componentEmptyListItemImage, componentEmptyListItemText);
    }
    // Converts the ID left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
