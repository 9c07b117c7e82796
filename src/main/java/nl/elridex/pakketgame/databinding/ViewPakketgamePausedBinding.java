/*
 * Binds the pause panel, a LinearLayout root holding resume and stop buttons, to typed fields.
 * bind looks up the resume button and then the stop button, and throws a NullPointerException
 * naming whichever is absent first.
 */
package nl.elridex.pakketgame.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.pakketgame.R;

public final class ViewPakketgamePausedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pakketgamePausedContainer;

  @NonNull
  public final Button pakketgameResumeButton;

  @NonNull
  public final Button pakketgameStopButton;

  private ViewPakketgamePausedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pakketgamePausedContainer,
      @NonNull Button pakketgameResumeButton, @NonNull Button pakketgameStopButton) {
    this.rootView = rootView;
    this.pakketgamePausedContainer = pakketgamePausedContainer;
    this.pakketgameResumeButton = pakketgameResumeButton;
    this.pakketgameStopButton = pakketgameStopButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPakketgamePausedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pakketgamePausedContainer is the root view cast to LinearLayout, so it and getRoot refer
      // to the same object. A root of another type throws ClassCastException before either button
      // is checked.
      LinearLayout pakketgamePausedContainer = (LinearLayout) rootView;

      id = R.id.pakketgame_resume_button;
      Button pakketgameResumeButton = ViewBindings.findChildViewById(rootView, id);
      if (pakketgameResumeButton == null) {
        break missingId;
      }

      id = R.id.pakketgame_stop_button;
      Button pakketgameStopButton = ViewBindings.findChildViewById(rootView, id);
      if (pakketgameStopButton == null) {
        break missingId;
      }

      return new ViewPakketgamePausedBinding((LinearLayout) rootView, pakketgamePausedContainer,
          pakketgameResumeButton, pakketgameStopButton);
    }
    // If both buttons are missing, only the resume button's ID is reported, because the block
    // exits at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
