/*
 * Binds an image row: a FrameLayout root holding an ImageView that is found by id. inflate hands
 * the detached view to bind. bind exposes the root twice, through getRoot and as
 * componentImageContainer. A missing component_image ends in a NullPointerException that carries
 * the resource name.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.tpp.mobile.android.features.R;

public final class EpoxyComponentImageListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView componentImage;

  /**
   * Refers to the same object as rootView, kept in a separate public field.
   */
  @NonNull
  public final FrameLayout componentImageContainer;

  private EpoxyComponentImageListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView componentImage, @NonNull FrameLayout componentImageContainer) {
    this.rootView = rootView;
    this.componentImage = componentImage;
    this.componentImageContainer = componentImageContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when attachToParent is true; true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.epoxy_component_image_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentImageListItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, so the code after it can report
    // which view was missing.
    missingId: {
      id = R.id.component_image;
      ImageView componentImage = rootView.findViewById(id);
      if (componentImage == null) {
        break missingId;
      }

      // The root is reused as the container. A root that is not a FrameLayout throws
      // ClassCastException here, after the image lookup has succeeded.
      FrameLayout componentImageContainer = (FrameLayout) rootView;

      return new EpoxyComponentImageListItemBinding((FrameLayout) rootView, componentImage,
          componentImageContainer);
    }
    // Turns the missing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
