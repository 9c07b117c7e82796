/*
 * Binds the seven child views of the explanation_slide layout to typed final fields, so a screen
 * can fill them without looking them up. A caller either inflates the layout through inflate,
 * which ends in bind, or hands an already inflated root straight to bind. bind looks up each view
 * by ID and builds the binding only when all of them are present. Otherwise it throws, naming the
 * first ID it could not find.
 */
package nl.elridex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import nl.elridex.app.R;

/**
 * Holds the views of explanation_slide, one tour slide: animation, illustration, title, message and
 * its next, submit and secondary buttons.
 */
public final class ExplanationSlideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView explanationSlideAnimation;

  @NonNull
  public final Button explanationSlideButtonNext;

  @NonNull
  public final Button explanationSlideButtonSecondary;

  @NonNull
  public final Button explanationSlideButtonSubmit;

  @NonNull
  public final ImageView explanationSlideIllustration;

  @NonNull
  public final TextView explanationSlideMessage;

  @NonNull
  public final TextView explanationSlideTitle;

  public ExplanationSlideBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView explanationSlideAnimation,
      @NonNull Button explanationSlideButtonNext,
      @NonNull Button explanationSlideButtonSecondary,
      @NonNull Button explanationSlideButtonSubmit,
      @NonNull ImageView explanationSlideIllustration,
      @NonNull TextView explanationSlideMessage,
      @NonNull TextView explanationSlideTitle) {
    this.rootView = rootView;
    this.explanationSlideAnimation = explanationSlideAnimation;
    this.explanationSlideButtonNext = explanationSlideButtonNext;
    this.explanationSlideButtonSecondary = explanationSlideButtonSecondary;
    this.explanationSlideButtonSubmit = explanationSlideButtonSubmit;
    this.explanationSlideIllustration = explanationSlideIllustration;
    this.explanationSlideMessage = explanationSlideMessage;
    this.explanationSlideTitle = explanationSlideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplanationSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplanationSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params during inflation and
    // attaching happens in the next step; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.explanation_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplanationSlideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id naming the missing
    // view; lookups run in field order and stop at the first gap.
    missingId: {
      id = R.id.explanationSlideAnimation;
      // findChildViewById searches the children of rootView, so an ID set on rootView itself would
      // not be found.
      LottieAnimationView explanationSlideAnimation = ViewBindings.findChildViewById(rootView, id);
      if (explanationSlideAnimation == null) {
        break missingId;
      }

      id = R.id.explanationSlideButtonNext;
      Button explanationSlideButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (explanationSlideButtonNext == null) {
        break missingId;
      }

      id = R.id.explanationSlideButtonSecondary;
      Button explanationSlideButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (explanationSlideButtonSecondary == null) {
        break missingId;
      }

      id = R.id.explanationSlideButtonSubmit;
      Button explanationSlideButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (explanationSlideButtonSubmit == null) {
        break missingId;
      }

      id = R.id.explanationSlideIllustration;
      ImageView explanationSlideIllustration = ViewBindings.findChildViewById(rootView, id);
      if (explanationSlideIllustration == null) {
        break missingId;
      }

      id = R.id.explanationSlideMessage;
      TextView explanationSlideMessage = ViewBindings.findChildViewById(rootView, id);
      if (explanationSlideMessage == null) {
        break missingId;
      }

      id = R.id.explanationSlideTitle;
      TextView explanationSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (explanationSlideTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast needs the layout's root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ExplanationSlideBinding((LinearLayout) rootView, explanationSlideAnimation, explanationSlideButtonNext, explanationSlideButtonSecondary, explanationSlideButtonSubmit, explanationSlideIllustration, explanationSlideMessage, explanationSlideTitle);
    }
    // Turns the ID into its full resource name, so a missing next button gives something like
    // nl.elridex.app:id/explanationSlideButtonNext in the message instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
