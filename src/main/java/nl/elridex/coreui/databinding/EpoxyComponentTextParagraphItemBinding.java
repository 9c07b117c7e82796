/*
 * Gives typed access to the bullet holder, bullet image, numeric bullet and paragraph text of the
 * epoxy_component_text_paragraph_item layout. Both inflate methods inflate the layout and pass its
 * root to bind. Callers that already hold an inflated root can call bind directly. bind looks up
 * each child by id and builds an instance only when every lookup succeeds; otherwise it throws and
 * names the first missing id.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;

public final class EpoxyComponentTextParagraphItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout componentBulletHolder;

  @NonNull
  public final ImageView componentBulletImage;

  @NonNull
  public final TextView componentBulletNumeric;

  @NonNull
  public final TextView componentText;

  /**
   * Private, so every instance comes from bind, which has already rejected null child views.
   */
  private EpoxyComponentTextParagraphItemBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentTextParagraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentTextParagraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView itself, so the binding always wraps the
    // layout's own root. The parent is still passed so the root gets layout parameters from it.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.epoxy_component_text_paragraph_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentTextParagraphItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order and stop at the first null. For example, with both
    // component_bullet_image and component_text absent, the message names only
    // component_bullet_image.
    missingId: {
      id = R.id.component_bullet_holder;
      FrameLayout componentBulletHolder = ViewBindings.findChildViewById(rootView, id);
      if (componentBulletHolder == null) {
        break missingId;
      }

      id = R.id.component_bullet_image;
      ImageView componentBulletImage = ViewBindings.findChildViewById(rootView, id);
      if (componentBulletImage == null) {
        break missingId;
      }

      id = R.id.component_bullet_numeric;
      TextView componentBulletNumeric = ViewBindings.findChildViewById(rootView, id);
      if (componentBulletNumeric == null) {
        break missingId;
      }

      id = R.id.component_text;
      TextView componentText = ViewBindings.findChildViewById(rootView, id);
      if (componentText == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException, after all four children were found.
      return new EpoxyComponentTextParagraphItemBinding((LinearLayout) rootView,
          componentBulletHolder, componentBulletImage, componentBulletNumeric, componentText);
    }
    // getResourceName turns the numeric id into a name of the form package:id/component_text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
