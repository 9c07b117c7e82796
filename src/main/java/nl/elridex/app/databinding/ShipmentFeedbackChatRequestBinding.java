/*
 * Binds a chat-request section: a ConstraintLayout root with an image, a text and two buttons.
 * inflate builds the layout from its resource and passes the root to bind. bind looks up the four
 * children in a fixed order and returns them with the root, or throws naming the first one absent.
 * ShipmentFeedbackBinding calls bind on a child view of its own layout, so the same checks apply
 * when this section is nested.
 */
package nl.elridex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.app.R;

public final class ShipmentFeedbackChatRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button feedbackAcceptChatButton;

  @NonNull
  public final ImageView feedbackChatRequestImage;

  @NonNull
  public final TextView feedbackChatRequestText;

  @NonNull
  public final Button feedbackDeclineChatButton;

  public ShipmentFeedbackChatRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button feedbackAcceptChatButton, @NonNull ImageView feedbackChatRequestImage,
      @NonNull TextView feedbackChatRequestText, @NonNull Button feedbackDeclineChatButton) {
    this.rootView = rootView;
    this.feedbackAcceptChatButton = feedbackAcceptChatButton;
    this.feedbackChatRequestImage = feedbackChatRequestImage;
    this.feedbackChatRequestText = feedbackChatRequestText;
    this.feedbackDeclineChatButton = feedbackDeclineChatButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentFeedbackChatRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentFeedbackChatRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through the explicit addView
    // below. That runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.shipment_feedback_chat_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentFeedbackChatRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so when several views are missing, the exception names the
    // first. With both buttons absent, id still holds the accept button's id at the break.
    missingId: {
      id = R.id.feedback_accept_chat_button;
      Button feedbackAcceptChatButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAcceptChatButton == null) {
        break missingId;
      }

      id = R.id.feedback_chat_request_image;
      ImageView feedbackChatRequestImage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackChatRequestImage == null) {
        break missingId;
      }

      id = R.id.feedback_chat_request_text;
      TextView feedbackChatRequestText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackChatRequestText == null) {
        break missingId;
      }

      id = R.id.feedback_decline_chat_button;
      Button feedbackDeclineChatButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDeclineChatButton == null) {
        break missingId;
      }

      // The cast needs the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though all four children were found.
      return new ShipmentFeedbackChatRequestBinding((ConstraintLayout) rootView,
          feedbackAcceptChatButton, feedbackChatRequestImage, feedbackChatRequestText,
          feedbackDeclineChatButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
