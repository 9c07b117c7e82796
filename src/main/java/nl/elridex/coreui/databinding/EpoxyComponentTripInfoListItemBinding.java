/*
 * Wraps the epoxy_component_trip_info_list_item layout, exposing its map view and two text views
 * as final fields. Either inflate method inflates the layout and hands the root to bind. bind
 * resolves the three children by id in a fixed order and either builds the binding or throws with
 * the first missing id. getRoot returns the LinearLayout that bind received.
 */
package nl.elridex.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elridex.coreui.R;
import nl.elridex.coreui.components.customviews.DynamicUIMapView;

public final class EpoxyComponentTripInfoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DynamicUIMapView componentShipmentMap;

  @NonNull
  public final TextView tripInformationCountdown;

  @NonNull
  public final TextView tripInformationStops;

  /**
   * The fields hold exactly the views bind found and are never reassigned.
   */
  private EpoxyComponentTripInfoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicUIMapView componentShipmentMap,
      @NonNull TextView tripInformationCountdown, @NonNull TextView tripInformationStops) {
    this.rootView = rootView;
    this.componentShipmentMap = componentShipmentMap;
    this.tripInformationCountdown = tripInformationCountdown;
    this.tripInformationStops = tripInformationStops;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyComponentTripInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyComponentTripInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always receives the layout root rather
    // than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_component_trip_info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyComponentTripInfoListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The map is checked first, so a layout missing all three children reports
    // component_shipment_map.
    missingId: {
      id = R.id.component_shipment_map;
      // The lookup matches on id only, and the assignment casts the result to DynamicUIMapView. A
      // view of another type under this id throws ClassCastException instead of breaking out.
      DynamicUIMapView componentShipmentMap = ViewBindings.findChildViewById(rootView, id);
      if (componentShipmentMap == null) {
        break missingId;
      }

      id = R.id.trip_information_countdown;
      TextView tripInformationCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tripInformationCountdown == null) {
        break missingId;
      }

      id = R.id.trip_information_stops;
      TextView tripInformationStops = ViewBindings.findChildViewById(rootView, id);
      if (tripInformationStops == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EpoxyComponentTripInfoListItemBinding((LinearLayout) rootView,
          componentShipmentMap, tripInformationCountdown, tripInformationStops);
    }
    // The message carries the resource name, such as package:id/trip_information_stops, rather
    // than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
