/*
 * Binds a prompt list item: under a LinearLayout root it exposes an image, a title and primary and
 * secondary MaterialButtons. inflate builds the tree and hands it to bind. bind looks up the
 * children image, primary, secondary and title in that order, and either returns the binding or
 * throws a NullPointerException with the first missing id's resource name.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.elridex.coreui.R;

public final class EpoxyComponentPromptListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView componentPromptImage;

  @NonNull
  public final MaterialButton componentPromptPrimaryButton;

  @NonNull
  public final MaterialButton componentPromptSecondaryButton;

  @NonNull
  public final TextView componentPromptTitle;

  private EpoxyComponentPromptListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView componentPromptImage,
      @NonNull MaterialButton componentPromptPrimaryButton,
      @NonNull MaterialButton componentPromptSecondaryButton,
      @NonNull TextView componentPromptTitle) {
    this.rootView = rootView;
    this.componentPromptImage = componentPromptImage;
    this.componentPromptPrimaryButton = componentPromptPrimaryButton;
    this.componentPromptSecondaryButton = componentPromptSecondaryButton;
    this.componentPromptTitle = componentPromptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentPromptListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached prompt; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentPromptListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the prompt's root rather than the parent, as
    // bind needs. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_component_prompt_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentPromptListItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // id follows each lookup, so a break carries the missing view's id out to the throw.
    missingId: {
      id = R.id.component_prompt_image;
      ImageView componentPromptImage = ViewBindings.findChildViewById(rootView, id);
      if (componentPromptImage == null) {
        break missingId;
      }

      // Either button missing fails the whole bind; both are required.
      id = R.id.component_prompt_primary_button;
      MaterialButton componentPromptPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (componentPromptPrimaryButton == null) {
        break missingId;
      }

      id = R.id.component_prompt_secondary_button;
      MaterialButton componentPromptSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (componentPromptSecondaryButton == null) {
        break missingId;
      }

      // The title is looked up last, although the constructor takes it in the same final position.
      id = R.id.component_prompt_title;
      TextView componentPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentPromptTitle == null) {
        break missingId;
      }

      // Runs only when all four children exist. A root that is not a LinearLayout fails with
      // ClassCastException.
      return new EpoxyComponentPromptListItemBinding((LinearLayout) rootView, componentPromptImage,
          componentPromptPrimaryButton, componentPromptSecondaryButton, componentPromptTitle);
    }
    // For example, if the secondary button is absent, the image and primary lookups pass and the
    // message ends in id/component_prompt_secondary_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
