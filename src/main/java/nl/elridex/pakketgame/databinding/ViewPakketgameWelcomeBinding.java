/*
 * Binds the welcome panel's LinearLayout root and its start button to typed fields. bind throws a
 * NullPointerException naming the start button's ID if that button is absent.
 */
package nl.elridex.pakketgame.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.pakketgame.R;

public final class ViewPakketgameWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button pakketgameStartButton;

  @NonNull
  public final LinearLayout pakketgameWelcomeContainer;

  private ViewPakketgameWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull Button pakketgameStartButton,
      @NonNull LinearLayout pakketgameWelcomeContainer) {
    this.rootView = rootView;
    this.pakketgameStartButton = pakketgameStartButton;
    this.pakketgameWelcomeContainer = pakketgameWelcomeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPakketgameWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pakketgame_start_button;
      Button pakketgameStartButton = ViewBindings.findChildViewById(rootView, id);
      if (pakketgameStartButton == null) {
        break missingId;
      }

      // Unlike the paused and game-over bindings, the root is cast only after the start button is
      // found. A missing button is therefore reported even when the root is not a LinearLayout,
      // and both container fields end up pointing at the same object.
      LinearLayout pakketgameWelcomeContainer = (LinearLayout) rootView;

      return new ViewPakketgameWelcomeBinding((LinearLayout) rootView, pakketgameStartButton,
          pakketgameWelcomeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
