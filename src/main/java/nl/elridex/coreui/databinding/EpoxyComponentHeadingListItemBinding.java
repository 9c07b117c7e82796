/*
 * Binds the epoxy_component_heading_list_item layout: a LinearLayout root with an extra ImageView
 * button, subtitle and title TextViews, and a ConstraintLayout heading container. inflate produces
 * the tree and passes it to bind. bind looks up the four children in a fixed order and either
 * returns the binding or throws naming the first id it could not find.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;

public final class EpoxyComponentHeadingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView componentHeadingExtraButton;

  @NonNull
  public final TextView componentHeadingSubtitle;

  @NonNull
  public final TextView componentHeadingTitle;

  /**
   * Looked up directly from rootView like the other children, not as the parent of the title or
   * subtitle.
   */
  @NonNull
  public final ConstraintLayout headingContainer;

  private EpoxyComponentHeadingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView componentHeadingExtraButton,
      @NonNull TextView componentHeadingSubtitle, @NonNull TextView componentHeadingTitle,
      @NonNull ConstraintLayout headingContainer) {
    this.rootView = rootView;
    this.componentHeadingExtraButton = componentHeadingExtraButton;
    this.componentHeadingSubtitle = componentHeadingSubtitle;
    this.componentHeadingTitle = componentHeadingTitle;
    this.headingContainer = headingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentHeadingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached heading; the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentHeadingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the heading's root instead of the parent, as bind
    // expects. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_component_heading_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentHeadingListItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // Labeled block: id tracks the current lookup so that a break hands the missing view's id to
    // the throw below.
    missingId: {
      id = R.id.component_heading_extra_button;
      ImageView componentHeadingExtraButton = ViewBindings.findChildViewById(rootView, id);
      if (componentHeadingExtraButton == null) {
        break missingId;
      }

      id = R.id.component_heading_subtitle;
      TextView componentHeadingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (componentHeadingSubtitle == null) {
        break missingId;
      }

      id = R.id.component_heading_title;
      TextView componentHeadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentHeadingTitle == null) {
        break missingId;
      }

      // Looked up last, so with this and an earlier child both absent, the earlier one is
      // reported.
      id = R.id.heading_container;
      ConstraintLayout headingContainer = ViewBindings.findChildViewById(rootView, id);
      if (headingContainer == null) {
        break missingId;
      }

      // Only reached with all four children present. A root that is not a LinearLayout fails with
      // ClassCastException here.
      return new EpoxyComponentHeadingListItemBinding((LinearLayout) rootView,
          componentHeadingExtraButton, componentHeadingSubtitle, componentHeadingTitle,
          headingContainer);
    }
    // getResourceName gives a package:type/entry string. For example, a missing subtitle produces
    // a message ending in id/component_heading_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
