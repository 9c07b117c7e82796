/*
 * Binds the epoxy_section_footer_action layout: a FrameLayout root that is also exposed as the
 * footer container, plus a button found by id. The inflate methods hand the root to bind. bind
 * fails only when the button is missing, and otherwise returns a binding whose container field and
 * getRoot share one object.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;

public final class EpoxySectionFooterActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button componentSectionFooterButton;

  @NonNull
  public final FrameLayout componentSectionFooterContainer;

  private EpoxySectionFooterActionBinding(@NonNull FrameLayout rootView,
      @NonNull Button componentSectionFooterButton,
      @NonNull FrameLayout componentSectionFooterContainer) {
    this.rootView = rootView;
    this.componentSectionFooterButton = componentSectionFooterButton;
    this.componentSectionFooterContainer = componentSectionFooterContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxySectionFooterActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxySectionFooterActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself afterwards, so bind always gets the layout
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_section_footer_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxySectionFooterActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The button is the only child looked up, so the exception always names
      // component_section_footer_button.
      id = R.id.component_section_footer_button;
      Button componentSectionFooterButton = ViewBindings.findChildViewById(rootView, id);
      if (componentSectionFooterButton == null) {
        break missingId;
      }

      // The container is the root cast to FrameLayout rather than a lookup. A different root type
      // throws ClassCastException here, after the button check.
      FrameLayout componentSectionFooterContainer = (FrameLayout) rootView;

      return new EpoxySectionFooterActionBinding((FrameLayout) rootView,
          componentSectionFooterButton, componentSectionFooterContainer);
    }
    // Resolves the id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
