/*
 * Binds a text row with a bullet: a ConstraintLayout root containing a bullet holder, a bullet
 * image, a numeric bullet text and the main text. inflate hands the detached view to bind. bind
 * finds the four children in that order and stops at the first one missing, reporting its resource
 * name in a NullPointerException. The binding only exposes these views and does not decide which
 * bullet is shown.
 */
package nl.elridex.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.tpp.mobile.android.features.R;

public final class EpoxyComponentTextListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container for the bullet, separate from the image and numeric views that the layout places
   * inside or beside it.
   */
  @NonNull
  public final FrameLayout componentBulletHolder;

  @NonNull
  public final ImageView componentBulletImage;

  @NonNull
  public final TextView componentBulletNumeric;

  @NonNull
  public final TextView componentText;

  /**
   * Private, so every instance comes from bind with all four child views found.
   */
  private EpoxyComponentTextListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout componentBulletHolder, @NonNull ImageView componentBulletImage,
      @NonNull TextView componentBulletNumeric, @NonNull TextView componentText) {
    this.rootView = rootView;
    this.componentBulletHolder = componentBulletHolder;
    this.componentBulletImage = componentBulletImage;
    this.componentBulletNumeric = componentBulletNumeric;
    this.componentText = componentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentTextListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentTextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when attachToParent is true; true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.epoxy_component_text_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentTextListItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the holder and the image are found but component_bullet_numeric is absent, the
    // third check breaks with id set to that value, and component_text is never looked up.
    missingId: {
      id = R.id.component_bullet_holder;
      FrameLayout componentBulletHolder = rootView.findViewById(id);
      if (componentBulletHolder == null) {
        break missingId;
      }

      id = R.id.component_bullet_image;
      ImageView componentBulletImage = rootView.findViewById(id);
      if (componentBulletImage == null) {
        break missingId;
      }

      id = R.id.component_bullet_numeric;
      TextView componentBulletNumeric = rootView.findViewById(id);
      if (componentBulletNumeric == null) {
        break missingId;
      }

      // The main text is checked last, so it is reported only when every bullet view is present.
      id = R.id.component_text;
      TextView componentText = rootView.findViewById(id);
      if (componentText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed; another root
      // type throws ClassCastException.
      return new EpoxyComponentTextListItemBinding((ConstraintLayout) rootView,
          componentBulletHolder, componentBulletImage, componentBulletNumeric, componentText);
    }
    // Turns the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
