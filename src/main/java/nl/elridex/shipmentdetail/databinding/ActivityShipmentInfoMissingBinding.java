/*
 * Binds the shipment-info-missing activity layout. inflate creates the view tree, and bind checks
 * the inner LinearLayout container, the search Button and the MaterialToolbar in that order. On
 * success the binding exposes the root FrameLayout, the button and the toolbar. On the first
 * absent view it throws a NullPointerException with that view's resource name.
 */
package nl.elridex.shipmentdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import nl.tpp.mobile.android.shipmentdetail.R;

public final class ActivityShipmentInfoMissingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button shipmentInfoMissingSearchButton;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityShipmentInfoMissingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout shipmentInfoMissingContainer,
      @NonNull Button shipmentInfoMissingSearchButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.shipmentInfoMissingSearchButton = shipmentInfoMissingSearchButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipmentInfoMissingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipmentInfoMissingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent. The new root is added afterwards only on
    // request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_shipment_info_missing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipmentInfoMissingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three checks run in order and each stores its id before breaking, so the error names
      // only the first missing view.
      LinearLayout shipmentInfoMissingContainer = rootView.findViewById(R.id.shipment_info_missing_container);
      if (shipmentInfoMissingContainer == null) {
        id = R.id.shipment_info_missing_container;
        break missingId;
      }

      Button shipmentInfoMissingSearchButton = rootView.findViewById(R.id.shipment_info_missing_search_button);
      if (shipmentInfoMissingSearchButton == null) {
        id = R.id.shipment_info_missing_search_button;
        break missingId;
      }

      MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // Casting to FrameLayout means bind throws a ClassCastException, not the missing-id error,
      // if it is handed a view of another type.
      return new ActivityShipmentInfoMissingBinding((FrameLayout) rootView,
          shipmentInfoMissingContainer, shipmentInfoMissingSearchButton, toolbar);
    }
    // Example: a layout whose button is missing passes the container check, sets id to
    // shipment_info_missing_search_button and fails here with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
