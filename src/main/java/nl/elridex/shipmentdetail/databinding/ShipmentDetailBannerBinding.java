/*
 * Binds a layout whose root is itself the banner view, so rootView and shipmentDetailBanner refer
 * to the same object. inflate expands the layout detached, optionally adds it to the parent, and
 * calls bind. bind does no child lookups: it only rejects a null root and casts it.
 */
package nl.elridex.shipmentdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.elridex.components.view.ElriDexBanner;
import nl.tpp.mobile.android.shipmentdetail.R;

public final class ShipmentDetailBannerBinding implements ViewBinding {
  @NonNull
  public final ElriDexBanner rootView;

  @NonNull
  public final ElriDexBanner shipmentDetailBanner;

  public ShipmentDetailBannerBinding(@NonNull ElriDexBanner rootView,
      @NonNull ElriDexBanner shipmentDetailBanner) {
    this.rootView = rootView;
    this.shipmentDetailBanner = shipmentDetailBanner;
  }

  @Override
  @NonNull
  public ElriDexBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the banner root itself, which bind casts. If it returned the
    // parent, the cast would fail.
    View root = inflater.inflate(R.layout.shipment_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentDetailBannerBinding bind(@NonNull View rootView) {
    // No findViewById call comes before this point to fail on a null root, so a null root stops
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root itself throws ClassCastException if the layout root is not a ElriDexBanner.
    ElriDexBanner shipmentDetailBanner = (ElriDexBanner) rootView;

    return new ShipmentDetailBannerBinding((ElriDexBanner) rootView, shipmentDetailBanner);
  }
}
