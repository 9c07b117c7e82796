/*
 * Binds the epoxy_component_banner_list_item layout, a LinearLayout root holding a banner's
 * container, barrier, dismiss button, icon, message, two action buttons and title. bind looks up
 * each of these by ID in a fixed order and stores them in public final fields. The constructor
 * runs only after every lookup has succeeded. The first ID found missing ends binding with a
 * NullPointerException that names it.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;

public final class EpoxyComponentBannerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Constraint container for the banner contents, a descendant of the LinearLayout root, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * Barrier above the buttons. It is bound like the other views, so the layout must still contain
   * it even if no code uses the field.
   */
  @NonNull
  public final Barrier componentBannerButtonTopBarrier;

  /**
   * The dismiss control is an ImageButton, unlike the two action buttons, which are plain Buttons.
   */
  @NonNull
  public final ImageButton componentBannerDismissButton;

  @NonNull
  public final ImageView componentBannerIcon;

  @NonNull
  public final TextView componentBannerMessage;

  @NonNull
  public final Button componentBannerPrimaryButton;

  @NonNull
  public final Button componentBannerSecondaryButton;

  @NonNull
  public final TextView componentBannerTitle;

  private EpoxyComponentBannerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bannerContainer,
      @NonNull Barrier componentBannerButtonTopBarrier,
      @NonNull ImageButton componentBannerDismissButton, @NonNull ImageView componentBannerIcon,
      @NonNull TextView componentBannerMessage, @NonNull Button componentBannerPrimaryButton,
      @NonNull Button componentBannerSecondaryButton, @NonNull TextView componentBannerTitle) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.componentBannerButtonTopBarrier = componentBannerButtonTopBarrier;
    this.componentBannerDismissButton = componentBannerDismissButton;
    this.componentBannerIcon = componentBannerIcon;
    this.componentBannerMessage = componentBannerMessage;
    this.componentBannerPrimaryButton = componentBannerPrimaryButton;
    this.componentBannerSecondaryButton = componentBannerSecondaryButton;
    this.componentBannerTitle = componentBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentBannerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentBannerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false means the parent only supplies layout params. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_component_banner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentBannerListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching and breaks on null, so only the first missing view
    // is reported. For example, if both the icon and the title were absent, the message would name
    // component_banner_icon, because it is checked earlier.
    missingId: {
      id = R.id.banner_container;
      // findChildViewById walks the root's children and their descendants, so these views may sit
      // inside bannerContainer rather than directly under the root.
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.component_banner_button_top_barrier;
      Barrier componentBannerButtonTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (componentBannerButtonTopBarrier == null) {
        break missingId;
      }

      id = R.id.component_banner_dismiss_button;
      ImageButton componentBannerDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (componentBannerDismissButton == null) {
        break missingId;
      }

      id = R.id.component_banner_icon;
      ImageView componentBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (componentBannerIcon == null) {
        break missingId;
      }

      id = R.id.component_banner_message;
      TextView componentBannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (componentBannerMessage == null) {
        break missingId;
      }

      id = R.id.component_banner_primary_button;
      Button componentBannerPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (componentBannerPrimaryButton == null) {
        break missingId;
      }

      id = R.id.component_banner_secondary_button;
      Button componentBannerSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (componentBannerSecondaryButton == null) {
        break missingId;
      }

      id = R.id.component_banner_title;
      TextView componentBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentBannerTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new EpoxyComponentBannerListItemBinding((LinearLayout) rootView, bannerContainer,
          componentBannerButtonTopBarrier, componentBannerDismissButton, componentBannerIcon,
          componentBannerMessage, componentBannerPrimaryButton, componentBannerSecondaryButton,
          componentBannerTitle);
    }
    // Resolves the last assigned ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
