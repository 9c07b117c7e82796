/*
 * Binds the banner layout that holds a single download-app button, exposing the root LinearLayout
 * and that button. The class has no inflate method, so callers pass an already inflated view to
 * bind. bind throws NullPointerException naming the button's ID if the button is absent.
 */
package nl.elridex.shipmentdetail.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nl.tpp.mobile.android.shipmentdetail.R;

public final class InstantAppBannerDownloadAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button shipmentDownloadAppButton;

  public InstantAppBannerDownloadAppBinding(@NonNull LinearLayout rootView,
      @NonNull Button shipmentDownloadAppButton) {
    this.rootView = rootView;
    this.shipmentDownloadAppButton = shipmentDownloadAppButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstantAppBannerDownloadAppBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With only one required view, the labelled block holds a single check. A missing button
    // breaks out to the error path with id set to its ID.
    missingId: {
      id = R.id.shipment_download_app_button;
      Button shipmentDownloadAppButton = rootView.findViewById(id);
      if (shipmentDownloadAppButton == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new InstantAppBannerDownloadAppBinding((LinearLayout) rootView,
          shipmentDownloadAppButton);
    }
    // The ID is turned into its resource name so the message names the missing button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
