/*
 * Binds the shipment list item variant that also embeds a DynamicUIMapView: a LinearLayout root
 * with seventeen required views. These are the same sixteen as the plain shipment item, plus
 * componentShipmentMap. Both inflate overloads and direct calls converge on bind, which resolves
 * each id in turn and constructs the binding only when all seventeen are present. A failed lookup
 * aborts with a NullPointerException carrying the missing id's resource name, so no binding ever
 * holds a null field.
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
import nl.elridex.coreui.components.customviews.DynamicUIMapView;

public final class EpoxyComponentShipmentWithMapListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type, and the cast in bind is what
   * guarantees that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Barrier, Groups and Guidelines are ConstraintLayout helpers, yet they are required here as
   * strictly as visible views. Deleting one from the layout makes every bind of this item fail.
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

  /**
   * A ComposeView hosts Compose content rather than child views. The binding only holds the host
   * view, and setting its content is left to whoever uses the binding.
   */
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

  /**
   * The map view is the only field this variant adds. It is required, so the layout must contain
   * component_shipment_map or bind throws before any binding exists.
   */
  @NonNull
  public final DynamicUIMapView componentShipmentMap;

  @NonNull
  public final TextView componentShipmentTitle;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  /**
   * Private and reached only through bind. The seventeen view parameters follow the alphabetical
   * id order, with componentShipmentMap between the icon and the title. Several share types (two
   * Groups, two Guidelines, three Spaces), so a reordered call would compile yet attach views to
   * the wrong fields.
   */
  private EpoxyComponentShipmentWithMapListItemBinding(@NonNull LinearLayout rootView,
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
      @NonNull DynamicUIMapView componentShipmentMap, @NonNull TextView componentShipmentTitle,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart) {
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
    this.componentShipmentMap = componentShipmentMap;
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
  public static EpoxyComponentShipmentWithMapListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from the inflater, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentShipmentWithMapListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // which is what bind expects. Attachment is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_component_shipment_with_map_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentShipmentWithMapListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All seventeen lookups share this block. Any null result breaks out with id still holding the
    // id that failed, which the code after the block converts to a name.
    missingId: {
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

      // Example: with the feedback view missing, the first seven lookups pass and id is left at
      // component_shipment_feedback. The map lookup is never reached.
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

      // Checked after the icon and before the title, so the thirteen lookups before it must
      // already have succeeded. A layout missing both the map and the title reports
      // component_shipment_map.
      id = R.id.component_shipment_map;
      DynamicUIMapView componentShipmentMap = ViewBindings.findChildViewById(rootView, id);
      if (componentShipmentMap == null) {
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

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout, and only
      // after all lookups have passed. Argument order must match the constructor, including
      // guideEnd before guideStart and the bottom feedback spacer before the top one.
      return new EpoxyComponentShipmentWithMapListItemBinding((LinearLayout) rootView, buttonBarrier,
          componentShipmentButton, componentShipmentButtonGroup, componentShipmentButtonSeparator,
          componentShipmentButtonSpacer, componentShipmentContent, componentShipmentDescription,
          componentShipmentFeedback, componentShipmentFeedbackGroup,
          componentShipmentFeedbackSeparator, componentShipmentFeedbackSpacerBottom,
          componentShipmentFeedbackSpacerTop, componentShipmentIcon, componentShipmentMap,
          componentShipmentTitle, guideEnd, guideStart);
    }
    // Reached only by a break. getResourceName yields the package:id/entry form, so an absent map
    // gives a message ending in :id/component_shipment_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
