/*
 * Binds a layout with a FrameLayout root holding a single ProgressBar. inflate builds the layout
 * and passes the root to bind. bind finds the progress bar and returns it with the root, or throws
 * an exception naming its id when it is absent.
 */
package nl.elridex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.app.R;

public final class ShipmentWidgetInitialLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar shipmentWidgetLoadingState;

  public ShipmentWidgetInitialLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar shipmentWidgetLoadingState) {
    this.rootView = rootView;
    this.shipmentWidgetLoadingState = shipmentWidgetLoadingState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentWidgetInitialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentWidgetInitialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so layout parameters come from parent while attaching stays
    // under attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shipment_widget_initial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentWidgetInitialLayoutBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.shipment_widget_loading_state;
      ProgressBar shipmentWidgetLoadingState = ViewBindings.findChildViewById(rootView, id);
      if (shipmentWidgetLoadingState == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout.
      return new ShipmentWidgetInitialLayoutBinding((FrameLayout) rootView,
          shipmentWidgetLoadingState);
    }
    // With one lookup, id can only hold the progress bar's id here, so the message always names
    // shipment_widget_loading_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
