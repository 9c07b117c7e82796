/*
 * Maps the shipment activity layout to a binding. inflate builds the view tree, and bind checks,
 * in order, the content FrameLayout, the download-app ViewStub and the MaterialToolbar. When all
 * three are found, bind returns a binding holding the root LinearLayout and the toolbar. The first
 * absent view makes bind throw a NullPointerException naming its resource id.
 */
package nl.elridex.shipmentdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import nl.tpp.mobile.android.shipmentdetail.R;

public final class ActivityShipmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityShipmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout shipmentContentContainer,
      @NonNull ViewStub shipmentDownloadAppContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the layout root. If attachToParent is true,
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout shipmentContentContainer = rootView.findViewById(R.id.shipment_content_container);
      if (shipmentContentContainer == null) {
        id = R.id.shipment_content_container;
        break missingId;
      }

      // A ViewStub removes itself from the tree when it is inflated. This lookup therefore
      // succeeds only while the stub is still uninflated, unless the inflated view reuses the same
      // id.
      ViewStub shipmentDownloadAppContainer = rootView.findViewById(R.id.shipment_download_app_container);
      if (shipmentDownloadAppContainer == null) {
        id = R.id.shipment_download_app_container;
        break missingId;
      }

      MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      return new ActivityShipmentBinding((LinearLayout) rootView, shipmentContentContainer,
          shipmentDownloadAppContainer, toolbar);
    }
    // id is set before every break, so it names the missing view. For example, a layout lacking
    // shipment_content_container fails here before the stub or the toolbar is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
