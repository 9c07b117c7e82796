/*
 * Binds the shipment feedback chat layout: a LinearLayout root holding a frame container, an error
 * panel with a retry button, a WebView, a toolbar and a progress bar. inflate builds the tree from
 * activity_shipment_feedback_chat and hands it to bind. bind resolves each child by id and either
 * returns a binding holding all of them or throws. After construction, every field is a final
 * reference, so reading the views does no further lookups.
 */
package nl.elridex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import nl.elridex.app.R;

public final class ActivityShipmentFeedbackChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root by a cast instead
   * of a search.
   */
  @NonNull
  public final LinearLayout shipmentFeedbackChatContainer;

  @NonNull
  public final FrameLayout shipmentFeedbackContainer;

  @NonNull
  public final LinearLayout shipmentFeedbackErrorContainer;

  @NonNull
  public final Button shipmentFeedbackRetryButton;

  @NonNull
  public final WebView shipmentFeedbackWebview;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ProgressBar toolbarProgressIndicator;

  public ActivityShipmentFeedbackChatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shipmentFeedbackChatContainer,
      @NonNull FrameLayout shipmentFeedbackContainer,
      @NonNull LinearLayout shipmentFeedbackErrorContainer,
      @NonNull Button shipmentFeedbackRetryButton, @NonNull WebView shipmentFeedbackWebview,
      @NonNull MaterialToolbar toolbar, @NonNull ProgressBar toolbarProgressIndicator) {
    this.rootView = rootView;
    this.shipmentFeedbackChatContainer = shipmentFeedbackChatContainer;
    this.shipmentFeedbackContainer = shipmentFeedbackContainer;
    this.shipmentFeedbackErrorContainer = shipmentFeedbackErrorContainer;
    this.shipmentFeedbackRetryButton = shipmentFeedbackRetryButton;
    this.shipmentFeedbackWebview = shipmentFeedbackWebview;
    this.toolbar = toolbar;
    this.toolbarProgressIndicator = toolbarProgressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipmentFeedbackChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipmentFeedbackChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and parent only supplies layout parameters. If
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_shipment_feedback_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipmentFeedbackChatBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      // The chat container is the root itself, cast rather than searched for, so it can never be
      // the view named in the missing-view error. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout shipmentFeedbackChatContainer = (LinearLayout) rootView;

      // Lookups run in a fixed order: container, error container, retry button, web view, toolbar,
      // progress bar. When several views are missing, only the first in this order is reported.
      id = R.id.shipment_feedback_container;
      FrameLayout shipmentFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (shipmentFeedbackContainer == null) {
        break missingId;
      }

      id = R.id.shipment_feedback_error_container;
      LinearLayout shipmentFeedbackErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (shipmentFeedbackErrorContainer == null) {
        break missingId;
      }

      id = R.id.shipment_feedback_retry_button;
      Button shipmentFeedbackRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (shipmentFeedbackRetryButton == null) {
        break missingId;
      }

      id = R.id.shipment_feedback_webview;
      WebView shipmentFeedbackWebview = ViewBindings.findChildViewById(rootView, id);
      if (shipmentFeedbackWebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_progress_indicator;
      ProgressBar toolbarProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgressIndicator == null) {
        break missingId;
      }

      return new ActivityShipmentFeedbackChatBinding((LinearLayout) rootView,
          shipmentFeedbackChatContainer, shipmentFeedbackContainer, shipmentFeedbackErrorContainer,
          shipmentFeedbackRetryButton, shipmentFeedbackWebview, toolbar, toolbarProgressIndicator);
    }
    // getResourceName turns the numeric id into a "package:type/entry" string, such as
    // "<package>:id/shipment_feedback_webview". The message therefore names the layout's view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
