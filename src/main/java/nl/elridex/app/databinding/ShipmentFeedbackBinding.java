/*
 * Binds a feedback section whose root ConstraintLayout holds two separator views and two nested
 * sections, a yes/no block and a chat-request block, each bound through its own binding class.
 * inflate builds the layout and passes it to bind. bind finds every child, binds the nested
 * sections, and either returns all references together or throws naming the first id it could not
 * find. The nested binders run inside this bind, so their own missing-view errors surface from
 * here too.
 */
package nl.elridex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.app.R;

public final class ShipmentFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View feedbackBottomSeparator;

  @NonNull
  public final ShipmentFeedbackChatRequestBinding feedbackChatRequestContainer;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout feedbackContainer;

  @NonNull
  public final View feedbackTopSeparator;

  @NonNull
  public final ShipmentFeedbackYesNoBinding feedbackYesNoContainer;

  public ShipmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull View feedbackBottomSeparator,
      @NonNull ShipmentFeedbackChatRequestBinding feedbackChatRequestContainer,
      @NonNull ConstraintLayout feedbackContainer, @NonNull View feedbackTopSeparator,
      @NonNull ShipmentFeedbackYesNoBinding feedbackYesNoContainer) {
    this.rootView = rootView;
    this.feedbackBottomSeparator = feedbackBottomSeparator;
    this.feedbackChatRequestContainer = feedbackChatRequestContainer;
    this.feedbackContainer = feedbackContainer;
    this.feedbackTopSeparator = feedbackTopSeparator;
    this.feedbackYesNoContainer = feedbackYesNoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent only for layout parameters. Passing
    // attachToParent as true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.shipment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block with id still set to the id it
    // searched for, and only a full run reaches the return.
    missingId: {
      id = R.id.feedback_bottom_separator;
      View feedbackBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomSeparator == null) {
        break missingId;
      }

      id = R.id.feedback_chat_request_container;
      View feedbackChatRequestContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackChatRequestContainer == null) {
        break missingId;
      }
      // Binding the nested section here can throw its own exception naming one of that section's
      // ids, before the remaining lookups in this block run.
      ShipmentFeedbackChatRequestBinding binding_feedbackChatRequestContainer = ShipmentFeedbackChatRequestBinding.bind(feedbackChatRequestContainer);

      ConstraintLayout feedbackContainer = (ConstraintLayout) rootView;

      id = R.id.feedback_top_separator;
      View feedbackTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTopSeparator == null) {
        break missingId;
      }

      id = R.id.feedback_yes_no_container;
      View feedbackYesNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackYesNoContainer == null) {
        break missingId;
      }
      ShipmentFeedbackYesNoBinding binding_feedbackYesNoContainer = ShipmentFeedbackYesNoBinding.bind(feedbackYesNoContainer);

      return new ShipmentFeedbackBinding((ConstraintLayout) rootView, feedbackBottomSeparator,
          binding_feedbackChatRequestContainer, feedbackContainer, feedbackTopSeparator,
          binding_feedbackYesNoContainer);
    }
    // getResourceName turns the recorded id into its package:type/entry name. For example, a
    // missing top separator yields a message ending in id/feedback_top_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
