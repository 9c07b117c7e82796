/*
 * Creates or wraps the view tree of the error section layout and exposes its two children as final
 * fields. inflate builds the tree and passes its root to bind. bind resolves the description first
 * and then the image, and builds the binding only when both are present; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;
import nl.elridex.coreui.components.customviews.ElriDexImageView;

/**
 * Binds the epoxy_component_error_section layout: a ConstraintLayout root with a description text
 * and a ElriDexImageView.
 */
public final class EpoxyComponentErrorSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView componentErrorSectionDescription;

  @NonNull
  public final ElriDexImageView componentErrorSectionImage;

  private EpoxyComponentErrorSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView componentErrorSectionDescription,
      @NonNull ElriDexImageView componentErrorSectionImage) {
    this.rootView = rootView;
    this.componentErrorSectionDescription = componentErrorSectionDescription;
    this.componentErrorSectionImage = componentErrorSectionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentErrorSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached section; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentErrorSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the section's own root, which bind requires.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_component_error_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentErrorSectionBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Each lookup stores its id first, so after a break id names the missing view and control
    // drops to the throw.
    missingId: {
      id = R.id.component_error_section_description;
      TextView componentErrorSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (componentErrorSectionDescription == null) {
        break missingId;
      }

      id = R.id.component_error_section_image;
      // The found view is used as a ElriDexImageView; a child of another type under this id fails
      // with ClassCastException.
      ElriDexImageView componentErrorSectionImage = ViewBindings.findChildViewById(rootView, id);
      if (componentErrorSectionImage == null) {
        break missingId;
      }

      // The root cast runs after both children are found and throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new EpoxyComponentErrorSectionBinding((ConstraintLayout) rootView,
          componentErrorSectionDescription, componentErrorSectionImage);
    }
    // For example, a layout without the description yields a message ending in
    // id/component_error_section_description. The image is never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
