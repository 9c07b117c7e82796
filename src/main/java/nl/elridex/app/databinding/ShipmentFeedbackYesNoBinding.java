/*
 * Binds a yes/no feedback block: a ConstraintLayout root holding a title text and two image views,
 * the like and dislike buttons. bind looks up the three children in order and returns them with
 * the root, or throws naming the first id it could not find. inflate only builds the layout and
 * hands its root to bind.
 */
package nl.elridex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.app.R;

public final class ShipmentFeedbackYesNoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView feedbackDislikeButton;

  @NonNull
  public final ImageView feedbackLikeButton;

  @NonNull
  public final TextView feedbackTitle;

  public ShipmentFeedbackYesNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView feedbackDislikeButton, @NonNull ImageView feedbackLikeButton,
      @NonNull TextView feedbackTitle) {
    this.rootView = rootView;
    this.feedbackDislikeButton = feedbackDislikeButton;
    this.feedbackLikeButton = feedbackLikeButton;
    this.feedbackTitle = feedbackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentFeedbackYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentFeedbackYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added with addView only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.shipment_feedback_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentFeedbackYesNoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks here with id left at the missing view's id. For example, if only the
    // title is absent, the first two lookups pass and the message names feedback_title.
    missingId: {
      id = R.id.feedback_dislike_button;
      ImageView feedbackDislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDislikeButton == null) {
        break missingId;
      }

      id = R.id.feedback_like_button;
      ImageView feedbackLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLikeButton == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed, and the cast needs the root to be a
      // ConstraintLayout.
      return new ShipmentFeedbackYesNoBinding((ConstraintLayout) rootView, feedbackDislikeButton,
          feedbackLikeButton, feedbackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
