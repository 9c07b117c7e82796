/*
 * Binds the sint_loading_state layout: a FrameLayout root with an ImageView field named car, a
 * plain View overlay, a TextView and three ScrollingImageView instances. The inflate overloads
 * build the view tree and hand its root to bind. bind looks up the six children in a fixed order
 * and stops at the first absent one, throwing a NullPointerException that names its resource id.
 * Once built, the binding only holds references; it sets no text, images or animation itself.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;
import nl.elridex.coreui.components.customviews.ScrollingImageView;

public final class SintLoadingStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView car;

  /**
   * Typed as plain View, so callers get only the base View API for this overlay without a cast.
   */
  @NonNull
  public final View darkenedOverlay;

  @NonNull
  public final TextView loaderTextView;

  /**
   * Each of the three ScrollingImageView fields is found by its own id; the generic lookup's
   * result is cast on assignment, so a different view type under that id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final ScrollingImageView sintLoaderAnimatedBackground;

  @NonNull
  public final ScrollingImageView sintLoaderAnimatedBackgroundDarkOverlay;

  @NonNull
  public final ScrollingImageView sintLoaderAnimatedBackgroundLightOverlay;

  private SintLoadingStateBinding(@NonNull FrameLayout rootView, @NonNull ImageView car,
      @NonNull View darkenedOverlay, @NonNull TextView loaderTextView,
      @NonNull ScrollingImageView sintLoaderAnimatedBackground,
      @NonNull ScrollingImageView sintLoaderAnimatedBackgroundDarkOverlay,
      @NonNull ScrollingImageView sintLoaderAnimatedBackgroundLightOverlay) {
    this.rootView = rootView;
    this.car = car;
    this.darkenedOverlay = darkenedOverlay;
    this.loaderTextView = loaderTextView;
    this.sintLoaderAnimatedBackground = sintLoaderAnimatedBackground;
    this.sintLoaderAnimatedBackgroundDarkOverlay = sintLoaderAnimatedBackgroundDarkOverlay;
    this.sintLoaderAnimatedBackgroundLightOverlay = sintLoaderAnimatedBackgroundLightOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SintLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SintLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the inflated FrameLayout rather
    // than the parent; attaching is done by addView below.
    View root = inflater.inflate(R.layout.sint_loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SintLoadingStateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the absent view in the
    // exception message.
    int id;
    missingId: {
      // Order of checks: car, overlay, text, then the three backgrounds; with both car and the
      // text missing, only car is reported.
      id = R.id.car;
      ImageView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.darkened_overlay;
      View darkenedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (darkenedOverlay == null) {
        break missingId;
      }

      id = R.id.loader_text_view;
      TextView loaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (loaderTextView == null) {
        break missingId;
      }

      id = R.id.sint_loader_animated_background;
      ScrollingImageView sintLoaderAnimatedBackground = ViewBindings.findChildViewById(rootView, id);
      if (sintLoaderAnimatedBackground == null) {
        break missingId;
      }

      id = R.id.sint_loader_animated_background_dark_overlay;
      ScrollingImageView sintLoaderAnimatedBackgroundDarkOverlay = ViewBindings.findChildViewById(rootView, id);
      if (sintLoaderAnimatedBackgroundDarkOverlay == null) {
        break missingId;
      }

      id = R.id.sint_loader_animated_background_light_overlay;
      ScrollingImageView sintLoaderAnimatedBackgroundLightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (sintLoaderAnimatedBackgroundLightOverlay == null) {
        break missingId;
      }

      return new SintLoadingStateBinding((FrameLayout) rootView, car, darkenedOverlay,
          loaderTextView, sintLoaderAnimatedBackground, sintLoaderAnimatedBackgroundDarkOverlay,
          sintLoaderAnimatedBackgroundLightOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
