/*
 * Binds the game-over panel, whose root is a LinearLayout, to typed references for its image,
 * score text, and restart and share buttons. bind checks the four child views in order and throws
 * a NullPointerException naming the first missing ID. Otherwise it returns a binding whose fields
 * are all non-null.
 */
package nl.elridex.pakketgame.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.pakketgame.R;

public final class ViewPakketgameGameOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pakketgameGameOverContainer;

  @NonNull
  public final ImageView pakketgameGameOverImage;

  @NonNull
  public final TextView pakketgameGameOverScore;

  @NonNull
  public final Button pakketgameRestartButton;

  @NonNull
  public final Button pakketgameShareScoreButton;

  private ViewPakketgameGameOverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pakketgameGameOverContainer,
      @NonNull ImageView pakketgameGameOverImage, @NonNull TextView pakketgameGameOverScore,
      @NonNull Button pakketgameRestartButton, @NonNull Button pakketgameShareScoreButton) {
    this.rootView = rootView;
    this.pakketgameGameOverContainer = pakketgameGameOverContainer;
    this.pakketgameGameOverImage = pakketgameGameOverImage;
    this.pakketgameGameOverScore = pakketgameGameOverScore;
    this.pakketgameRestartButton = pakketgameRestartButton;
    this.pakketgameShareScoreButton = pakketgameShareScoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPakketgameGameOverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container field is the root itself cast to LinearLayout, so
      // pakketgameGameOverContainer and getRoot return the same object. A root of another type
      // throws ClassCastException before any child lookup. id is still unassigned at that point,
      // which is fine because no break can happen yet.
      LinearLayout pakketgameGameOverContainer = (LinearLayout) rootView;

      // id is set before each lookup so that the failure path after the block reports the view
      // that was actually missing.
      id = R.id.pakketgame_game_over_image;
      ImageView pakketgameGameOverImage = ViewBindings.findChildViewById(rootView, id);
      if (pakketgameGameOverImage == null) {
        break missingId;
      }

      id = R.id.pakketgame_game_over_score;
      TextView pakketgameGameOverScore = ViewBindings.findChildViewById(rootView, id);
      if (pakketgameGameOverScore == null) {
        break missingId;
      }

      id = R.id.pakketgame_restart_button;
      Button pakketgameRestartButton = ViewBindings.findChildViewById(rootView, id);
      if (pakketgameRestartButton == null) {
        break missingId;
      }

      id = R.id.pakketgame_share_score_button;
      Button pakketgameShareScoreButton = ViewBindings.findChildViewById(rootView, id);
      if (pakketgameShareScoreButton == null) {
        break missingId;
      }

      return new ViewPakketgameGameOverBinding((LinearLayout) rootView,
          pakketgameGameOverContainer, pakketgameGameOverImage, pakketgameGameOverScore,
          pakketgameRestartButton, pakketgameShareScoreButton);
    }
    // Only reached by a break from a failed lookup, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
