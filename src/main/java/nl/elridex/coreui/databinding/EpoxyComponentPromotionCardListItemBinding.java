/*
 * Gives typed access to the promotion card layout's card, body text, container and image. inflate
 * creates the tree and passes its root to bind. bind looks up the four children in order and stops
 * at the first absent one, throwing a NullPointerException with its resource name. When all four
 * are present, it builds an immutable binding.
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
import nl.elridex.coreui.components.customviews.ElriDexCardView;

/**
 * Binds the epoxy_component_promotion_card_list_item layout: a LinearLayout root with a
 * ElriDexCardView, body text, a FrameLayout container and an image.
 */
public final class EpoxyComponentPromotionCardListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ElriDexCardView componentPromotionCard;

  @NonNull
  public final TextView componentPromotionCardBody;

  @NonNull
  public final FrameLayout componentPromotionCardContainer;

  @NonNull
  public final ImageView componentPromotionCardImage;

  private EpoxyComponentPromotionCardListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ElriDexCardView componentPromotionCard,
      @NonNull TextView componentPromotionCardBody,
      @NonNull FrameLayout componentPromotionCardContainer,
      @NonNull ImageView componentPromotionCardImage) {
    this.rootView = rootView;
    this.componentPromotionCard = componentPromotionCard;
    this.componentPromotionCardBody = componentPromotionCardBody;
    this.componentPromotionCardContainer = componentPromotionCardContainer;
    this.componentPromotionCardImage = componentPromotionCardImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentPromotionCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentPromotionCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's own root, not the parent, so bind gets the right view.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_component_promotion_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentPromotionCardListItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Labeled block: id is assigned before each lookup, so a break leaves it on the missing child
    // and jumps to the throw.
    missingId: {
      id = R.id.component_promotion_card;
      // A view with this id that is not a ElriDexCardView fails with ClassCastException rather than
      // the missing-view error.
      ElriDexCardView componentPromotionCard = ViewBindings.findChildViewById(rootView, id);
      if (componentPromotionCard == null) {
        break missingId;
      }

      id = R.id.component_promotion_card_body;
      TextView componentPromotionCardBody = ViewBindings.findChildViewById(rootView, id);
      if (componentPromotionCardBody == null) {
        break missingId;
      }

      // Looked up from rootView, so the container is found wherever it sits beneath the root, not
      // only inside the card.
      id = R.id.component_promotion_card_container;
      FrameLayout componentPromotionCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentPromotionCardContainer == null) {
        break missingId;
      }

      id = R.id.component_promotion_card_image;
      ImageView componentPromotionCardImage = ViewBindings.findChildViewById(rootView, id);
      if (componentPromotionCardImage == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root other than a LinearLayout fails with
      // ClassCastException.
      return new EpoxyComponentPromotionCardListItemBinding((LinearLayout) rootView,
          componentPromotionCard, componentPromotionCardBody, componentPromotionCardContainer,
          componentPromotionCardImage);
    }
    // For example, if only the image is missing, the three earlier lookups pass and the message
    // ends in id/component_promotion_card_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
