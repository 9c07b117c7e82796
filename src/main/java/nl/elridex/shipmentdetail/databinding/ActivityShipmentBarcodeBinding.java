/*
 * Gives typed access to the shipment-barcode activity layout. inflate produces the layout root and
 * hands it to bind, which finds the fragment-container FrameLayout and the MaterialToolbar. Both
 * are then kept with the root LinearLayout as public final fields. If either view is absent, bind
 * throws a NullPointerException whose message carries the absent view's resource name.
 */
package nl.elridex.shipmentdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import nl.tpp.mobile.android.shipmentdetail.R;

public final class ActivityShipmentBarcodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityShipmentBarcodeFragmentContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityShipmentBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityShipmentBarcodeFragmentContainer,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.activityShipmentBarcodeFragmentContainer = activityShipmentBarcodeFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipmentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from returning parent instead of the new root. The later addView
    // attaches the root manually and assumes parent is non-null.
    View root = inflater.inflate(R.layout.activity_shipment_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipmentBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants. The first null result records its
      // id and leaves the block.
      FrameLayout activityShipmentBarcodeFragmentContainer = rootView.findViewById(R.id.activity_shipment_barcode_fragment_container);
      if (activityShipmentBarcodeFragmentContainer == null) {
        id = R.id.activity_shipment_barcode_fragment_container;
        break missingId;
      }

      MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      return new ActivityShipmentBarcodeBinding((LinearLayout) rootView,
          activityShipmentBarcodeFragmentContainer, toolbar);
    }
    // This line is reached only through a break, with id holding the failed lookup. For example,
    // it holds R.id.toolbar when the container exists but the toolbar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
