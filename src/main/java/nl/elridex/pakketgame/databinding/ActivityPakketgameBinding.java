/*
 * Binds the game screen layout to typed view references. inflate builds the view tree from
 * activity_pakketgame and hands it to bind. bind looks up twelve required views by ID and wraps
 * the three included panels (game over, paused, welcome) in their own bindings. Every field is
 * final and exposes one view, and getRoot returns the ConstraintLayout root. A missing view aborts
 * binding with a NullPointerException naming its ID, so callers get either every view or none.
 */
package nl.elridex.pakketgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.components.customviews.ScrollingImageView;
import nl.elridex.pakketgame.PakketGameView;
import nl.elridex.pakketgame.R;

public final class ActivityPakketgameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final PakketGameView gameView;

  @NonNull
  public final View pakketgameDarkeningOverlay;

  /**
   * Holds the included game-over panel's binding rather than its raw view, so its buttons and
   * score text are reached through that object.
   */
  @NonNull
  public final ViewPakketgameGameOverBinding pakketgameGameOverView;

  @NonNull
  public final ImageButton pakketgameNavButton;

  @NonNull
  public final ViewPakketgamePausedBinding pakketgamePausedView;

  @NonNull
  public final LinearLayout pakketgameScoreContainer;

  @NonNull
  public final TextView pakketgameScoreText;

  @NonNull
  public final ViewPakketgameWelcomeBinding pakketgameWelcomeView;

  @NonNull
  public final ScrollingImageView parallaxLayerFar;

  @NonNull
  public final ScrollingImageView parallaxLayerGround;

  @NonNull
  public final ScrollingImageView parallaxLayerNear;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * was found.
   */
  private ActivityPakketgameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull PakketGameView gameView,
      @NonNull View pakketgameDarkeningOverlay,
      @NonNull ViewPakketgameGameOverBinding pakketgameGameOverView,
      @NonNull ImageButton pakketgameNavButton,
      @NonNull ViewPakketgamePausedBinding pakketgamePausedView,
      @NonNull LinearLayout pakketgameScoreContainer, @NonNull TextView pakketgameScoreText,
      @NonNull ViewPakketgameWelcomeBinding pakketgameWelcomeView,
      @NonNull ScrollingImageView parallaxLayerFar,
      @NonNull ScrollingImageView parallaxLayerGround,
      @NonNull ScrollingImageView parallaxLayerNear) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.gameView = gameView;
    this.pakketgameDarkeningOverlay = pakketgameDarkeningOverlay;
    this.pakketgameGameOverView = pakketgameGameOverView;
    this.pakketgameNavButton = pakketgameNavButton;
    this.pakketgamePausedView = pakketgamePausedView;
    this.pakketgameScoreContainer = pakketgameScoreContainer;
    this.pakketgameScoreText = pakketgameScoreText;
    this.pakketgameWelcomeView = pakketgameWelcomeView;
    this.parallaxLayerFar = parallaxLayerFar;
    this.parallaxLayerGround = parallaxLayerGround;
    this.parallaxLayerNear = parallaxLayerNear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityPakketgameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPakketgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and uses parent only to build the root's layout
    // params. Attaching is done separately below so that the root view, not the parent, is what
    // gets bound. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pakketgame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPakketgameBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break out of the labeled block
    // the code below can report exactly which view was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view. For example, if
      // background_image exists but game_view does not, id is R.id.game_view at the break and the
      // exception names that ID.
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.game_view;
      PakketGameView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.pakketgame_darkening_overlay;
      View pakketgameDarkeningOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pakketgameDarkeningOverlay == null) {
        break missingId;
      }

      id = R.id.pakketgame_game_over_view;
      View pakketgameGameOverView = ViewBindings.findChildViewById(rootView, id);
      if (pakketgameGameOverView == null) {
        break missingId;
      }
      // Binding the included panel right away means a missing child inside it throws from that
      // nested bind, before any later views of this layout are checked.
      ViewPakketgameGameOverBinding binding_pakketgameGameOverView = ViewPakketgameGameOverBinding.bind(pakketgameGameOverView);

      id = R.id.pakketgame_nav_button;
      ImageButton pakketgameNavButton = ViewBindings.findChildViewById(rootView, id);
      if (pakketgameNavButton == null) {
        break missingId;
      }

      id = R.id.pakketgame_paused_view;
      View pakketgamePausedView = ViewBindings.findChildViewById(rootView, id);
      if (pakketgamePausedView == null) {
        break missingId;
      }
      ViewPakketgamePausedBinding binding_pakketgamePausedView = ViewPakketgamePausedBinding.bind(pakketgamePausedView);

      id = R.id.pakketgame_score_container;
      LinearLayout pakketgameScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (pakketgameScoreContainer == null) {
        break missingId;
      }

      id = R.id.pakketgame_score_text;
      TextView pakketgameScoreText = ViewBindings.findChildViewById(rootView, id);
      if (pakketgameScoreText == null) {
        break missingId;
      }

      id = R.id.pakketgame_welcome_view;
      View pakketgameWelcomeView = ViewBindings.findChildViewById(rootView, id);
      if (pakketgameWelcomeView == null) {
        break missingId;
      }
      ViewPakketgameWelcomeBinding binding_pakketgameWelcomeView = ViewPakketgameWelcomeBinding.bind(pakketgameWelcomeView);

      id = R.id.parallax_layer_far;
      ScrollingImageView parallaxLayerFar = ViewBindings.findChildViewById(rootView, id);
      if (parallaxLayerFar == null) {
        break missingId;
      }

      id = R.id.parallax_layer_ground;
      ScrollingImageView parallaxLayerGround = ViewBindings.findChildViewById(rootView, id);
      if (parallaxLayerGround == null) {
        break missingId;
      }

      id = R.id.parallax_layer_near;
      ScrollingImageView parallaxLayerNear = ViewBindings.findChildViewById(rootView, id);
      if (parallaxLayerNear == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new ActivityPakketgameBinding((ConstraintLayout) rootView, backgroundImage, gameView,
          pakketgameDarkeningOverlay, binding_pakketgameGameOverView, pakketgameNavButton,
          binding_pakketgamePausedView, pakketgameScoreContainer, pakketgameScoreText,
          binding_pakketgameWelcomeView, parallaxLayerFar, parallaxLayerGround, parallaxLayerNear);
    }
    // Reached only through a break. It turns the numeric ID into its full resource name so the
    // error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
