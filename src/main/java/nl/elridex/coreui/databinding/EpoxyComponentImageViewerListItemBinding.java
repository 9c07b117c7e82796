/*
 * Wraps a list-item layout whose root is a LinearLayout holding one ComposeView, giving typed
 * access to both. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated view to bind. Every path ends in bind, which finds the child and casts
 * the root, then either returns a binding or throws a NullPointerException naming the missing id.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;

public final class EpoxyComponentImageViewerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView componentImageViewerImage;

  private EpoxyComponentImageViewerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView componentImageViewerImage) {
    this.rootView = rootView;
    this.componentImageViewerImage = componentImageViewerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentImageViewerListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentImageViewerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it, and
    // attaching is always left to the next step. With attachToParent true, a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.epoxy_component_image_viewer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentImageViewerListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.component_image_viewer_image;
      ComposeView componentImageViewerImage = ViewBindings.findChildViewById(rootView, id);
      if (componentImageViewerImage == null) {
        break missingId;
      }

      return new EpoxyComponentImageViewerListItemBinding((LinearLayout) rootView,
          componentImageViewerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
