/*
 * Binds a promotion card row whose FrameLayout root contains a card with body text and an image.
 * Both inflate overloads pass the detached view to bind. bind looks up the card, the body and the
 * image in that order, and the first missing id stops the lookups and is named in a
 * NullPointerException. The three views are found by searching the whole subtree of the root, so
 * they are not required to be direct children.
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
import androidx.viewbinding.ViewBinding;

import nl.elridex.coreui.components.customviews.ElriDexCardView;
import nl.tpp.mobile.android.features.R;

/**
 * View binding for a promotion card row: a FrameLayout root holding a ElriDexCardView with a body
 * text and an image.
 */
public final class EpoxyComponentPromotionCardListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ElriDexCardView componentPromotionCard;

  @NonNull
  public final TextView componentPromotionCardBody;

  @NonNull
  public final ImageView componentPromotionCardImage;

  private EpoxyComponentPromotionCardListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ElriDexCardView componentPromotionCard,
      @NonNull TextView componentPromotionCardBody,
      @NonNull ImageView componentPromotionCardImage) {
    this.rootView = rootView;
    this.componentPromotionCard = componentPromotionCard;
    this.componentPromotionCardBody = componentPromotionCardBody;
    this.componentPromotionCardImage = componentPromotionCardImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentPromotionCardListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentPromotionCardListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when asked; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.epoxy_component_promotion_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentPromotionCardListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so a break leaves the missing view's id in
    // place for the message.
    missingId: {
      // The card is checked first. If it is absent, the exception names component_promotion_card
      // even if the body and image would also be missing.
      id = R.id.component_promotion_card;
      ElriDexCardView componentPromotionCard = rootView.findViewById(id);
      if (componentPromotionCard == null) {
        break missingId;
      }

      id = R.id.component_promotion_card_body;
      TextView componentPromotionCardBody = rootView.findViewById(id);
      if (componentPromotionCardBody == null) {
        break missingId;
      }

      id = R.id.component_promotion_card_image;
      ImageView componentPromotionCardImage = rootView.findViewById(id);
      if (componentPromotionCardImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups succeed.
      return new EpoxyComponentPromotionCardListItemBinding((FrameLayout) rootView,
          componentPromotionCard, componentPromotionCardBody, componentPromotionCardImage);
    }
    // Converts the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
