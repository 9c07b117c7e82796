/*
 * Binds the shipment list item: a LinearLayout root with sixteen required views. These are a
 * title, a description, an icon, a button and a ComposeView, plus the ConstraintLayout helpers (a
 * Barrier, two Groups, two Guidelines) and the spacers and separators around them. Callers inflate
 * the layout through either inflate overload or hand an existing view to bind, and all three
 * routes construct the binding only in bind. bind checks the sixteen ids one after another and
 * stops at the first absent one, so a binding never exists with a null field. After construction
 * the fields are final and refer to the very view instances found in the tree.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;

public final class EpoxyComponentShipmentListItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout, which narrows the View return type
   * of the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Barrier, Group and Guideline are ConstraintLayout helper views. They are looked up and
   * required like any other child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final Button componentShipmentButton;

  @NonNull
  public final Group componentShipmentButtonGroup;

  @NonNull
  public final View componentShipmentButtonSeparator;

  @NonNull
  public final Space componentShipmentButtonSpacer;

  @NonNull
  public final ConstraintLayout componentShipmentContent;

  @NonNull
  public final TextView componentShipmentDescription;

  @NonNull
  public final ComposeView componentShipmentFeedback;

  @NonNull
  public final Group componentShipmentFeedbackGroup;

  @NonNull
  public final View componentShipmentFeedbackSeparator;

  @NonNull
  public final Space componentShipmentFeedbackSpacerBottom;

  @NonNull
  public final Space componentShipmentFeedbackSpacerTop;

  @NonNull
  public final ImageView componentShipmentIcon;

  @NonNull
  public final TextView componentShipmentTitle;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  /**
   * Private, so instances come only from bind. Several parameters share a type (two Groups, two
   * Guidelines, three Spaces, two plain Views), so swapping same-typed arguments would still
   * compile and silently wire the wrong view to a field.
   */
  private EpoxyComponentShipmentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier buttonBarrier, @NonNull Button componentShipmentButton,
      @NonNull Group componentShipmentButtonGroup,
      @NonNull View componentShipmentButtonSeparator,
      @NonNull Space componentShipmentButtonSpacer,
      @NonNull ConstraintLayout componentShipmentContent,
      @NonNull TextView componentShipmentDescription,
      @NonNull ComposeView componentShipmentFeedback, @NonNull Group componentShipmentFeedbackGroup,
      @NonNull View componentShipmentFeedbackSeparator,
      @NonNull Space componentShipmentFeedbackSpacerBottom,
      @NonNull Space componentShipmentFeedbackSpacerTop, @NonNull ImageView componentShipmentIcon,
      @NonNull TextView componentShipmentTitle, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart) {
    this.rootView = rootView;
    this.buttonBarrier = buttonBarrier;
    this.componentShipmentButton = componentShipmentButton;
    this.componentShipmentButtonGroup = componentShipmentButtonGroup;
    this.componentShipmentButtonSeparator = componentShipmentButtonSeparator;
    this.componentShipmentButtonSpacer = componentShipmentButtonSpacer;
    this.componentShipmentContent = componentShipmentContent;
    this.componentShipmentDescription = componentShipmentDescription;
    this.componentShipmentFeedback = componentShipmentFeedback;
    this.componentShipmentFeedbackGroup = componentShipmentFeedbackGroup;
    this.componentShipmentFeedbackSeparator = componentShipmentFeedbackSeparator;
    this.componentShipmentFeedbackSpacerBottom = componentShipmentFeedbackSpacerBottom;
    this.componentShipmentFeedbackSpacerTop = componentShipmentFeedbackSpacerTop;
    this.componentShipmentIcon = componentShipmentIcon;
    this.componentShipmentTitle = componentShipmentTitle;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentShipmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentShipmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached by the inflater. Attachment is a
    // separate addView, so bind always receives the layout's own root rather than the parent.
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.epoxy_component_shipment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentShipmentListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is a single exit for every failed lookup. Each step stores its id before
    // searching, and a break skips the constructor, leaving id at the view that was not found.
    missingId: {
      // Lookups run in alphabetical order of the id names, and the first missing one is the only
      // one reported.
      id = R.id.button_barrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.component_shipment_button;
      Button componentShipmentButton = ViewBindings.findChildViewById(rootView, id);
      if (componentShipmentButton == null) {
        break missingId;
      }

      id = R.id.component_shipment_button_group;
      Group componentShipmentButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (componentShipmentButtonGroup == null) {
        break missingId;
      }

      id = R.id.component_shipment_button_separator;
      View componentShipmentButtonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (componentShipmentButtonSeparator == null) {
        break missingId;
      }

      id = R.id.component_shipment_button_spacer;
      Space componentShipmentButtonSpacer = ViewBindings.findChildViewById(rootView, id);
      if (componentShipmentButtonSpacer == null) {
        break missingId;
      }

      id = R.id.component_shipment_content;
      ConstraintLayout componentShipmentContent = ViewBindings.findChildViewById(rootView, id);
      if (componentShipmentContent == null) {
        break missingId;
      }

      id = R.id.component_shipment_description;
      TextView componentShipmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (componentShipmentDescription == null) {
        break missingId;
      }

      // Example: if the layout lacks both the feedback ComposeView and the icon, the seven lookups
      // above succeed and this one returns null. The exception then names
      // component_shipment_feedback, and the icon gap surfaces only after that is fixed.
      id = R.id.component_shipment_feedback;
      ComposeView componentShipmentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (componentShipmentFeedback == null) {
        break missingId;
      }

      id = R.id.component_shipment_feedback_group;
      Group componentShipmentFeedbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (componentShipmentFeedbackGroup == null) {
        break missingId;
      }

      id = R.id.component_shipment_feedback_separator;
      View componentShipmentFeedbackSeparator = ViewBindings.findChildViewById(rootView, id);
      if (componentShipmentFeedbackSeparator == null) {
        break missingId;
      }

      id = R.id.component_shipment_feedback_spacer_bottom;
      Space componentShipmentFeedbackSpacerBottom = ViewBindings.findChildViewById(rootView, id);
      if (componentShipmentFeedbackSpacerBottom == null) {
        break missingId;
      }

      id = R.id.component_shipment_feedback_spacer_top;
      Space componentShipmentFeedbackSpacerTop = ViewBindings.findChildViewById(rootView, id);
      if (componentShipmentFeedbackSpacerTop == null) {
        break missingId;
      }

      id = R.id.component_shipment_icon;
      ImageView componentShipmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (componentShipmentIcon == null) {
        break missingId;
      }

      id = R.id.component_shipment_title;
      TextView componentShipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentShipmentTitle == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; in particular guideEnd
      // comes before guideStart, and the bottom feedback spacer before the top one. The compiler
      // would not catch either pair being swapped. The unchecked cast requires the inflated root
      // to be a LinearLayout.
      return new EpoxyComponentShipmentListItemBinding((LinearLayout) rootView, buttonBarrier,
          componentShipmentButton, componentShipmentButtonGroup, componentShipmentButtonSeparator,
          componentShipmentButtonSpacer, componentShipmentContent, componentShipmentDescription,
          componentShipmentFeedback, componentShipmentFeedbackGroup,
          componentShipmentFeedbackSeparator, componentShipmentFeedbackSpacerBottom,
          componentShipmentFeedbackSpacerTop, componentShipmentIcon, componentShipmentTitle, guideEnd,
          guideStart);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like :id/component_shipment_feedback after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
