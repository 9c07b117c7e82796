/*
 * Gives typed access to the component_feedback layout: a ConstraintLayout root holding two
 * ImageView buttons and a title TextView. inflate builds the view tree and passes its root to
 * bind. bind looks up each child by id in a fixed order, then either builds the binding or throws
 * a NullPointerException naming the id it could not find. EpoxyComponentFeedbackListItemBinding
 * calls bind on an included copy of this layout.
 */
package nl.elridex.coreui.databinding;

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

import nl.elridex.coreui.R;

public final class ComponentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView componentFeedbackNegativeButton;

  @NonNull
  public final ImageView componentFeedbackPositiveButton;

  @NonNull
  public final TextView componentFeedbackTitle;

  private ComponentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView componentFeedbackNegativeButton,
      @NonNull ImageView componentFeedbackPositiveButton,
      @NonNull TextView componentFeedbackTitle) {
    this.rootView = rootView;
    this.componentFeedbackNegativeButton = componentFeedbackNegativeButton;
    this.componentFeedbackPositiveButton = componentFeedbackPositiveButton;
    this.componentFeedbackTitle = componentFeedbackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and its layout params come from no parent; the caller adds getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. With
    // attachToRoot true it would return the parent. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.component_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFeedbackBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view and skips the
    // return to reach the throw below.
    missingId: {
      id = R.id.component_feedback_negative_button;
      ImageView componentFeedbackNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (componentFeedbackNegativeButton == null) {
        break missingId;
      }

      id = R.id.component_feedback_positive_button;
      ImageView componentFeedbackPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (componentFeedbackPositiveButton == null) {
        break missingId;
      }

      id = R.id.component_feedback_title;
      TextView componentFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentFeedbackTitle == null) {
        break missingId;
      }

      // Reached only when all three children exist. The root cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ComponentFeedbackBinding((ConstraintLayout) rootView,
          componentFeedbackNegativeButton, componentFeedbackPositiveButton,
          componentFeedbackTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing title gives a message ending in id/component_feedback_title. Because lookups run
    // negative, positive, then title, only the first missing id in that order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
