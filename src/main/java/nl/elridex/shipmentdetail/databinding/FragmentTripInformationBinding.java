/*
 * Binds the trip-information layout to typed fields. inflate expands the layout without attaching
 * it, optionally adds it to the parent, and passes the root to bind. bind looks up each required
 * child by ID in a fixed order, then either builds the binding or throws with the first missing
 * ID. Callers read the root ConstraintLayout and the two TextViews from the resulting object.
 */
package nl.elridex.shipmentdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.tpp.mobile.android.shipmentdetail.R;

public final class FragmentTripInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tripInformationCountdown;

  @NonNull
  public final TextView tripInformationStops;

  public FragmentTripInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tripInformationCountdown, @NonNull Space tripInformationHelper,
      @NonNull TextView tripInformationStops) {
    this.rootView = rootView;
    this.tripInformationCountdown = tripInformationCountdown;
    this.tripInformationStops = tripInformationStops;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which bind needs, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_trip_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripInformationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that view's ID, so
    // the code after the block runs only when a view is missing. A full match returns from inside
    // the block.
    missingId: {
      id = R.id.trip_information_countdown;
      TextView tripInformationCountdown = rootView.findViewById(id);
      if (tripInformationCountdown == null) {
        break missingId;
      }

      id = R.id.trip_information_helper;
      Space tripInformationHelper = rootView.findViewById(id);
      if (tripInformationHelper == null) {
        break missingId;
      }

      id = R.id.trip_information_stops;
      TextView tripInformationStops = rootView.findViewById(id);
      if (tripInformationStops == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTripInformationBinding((ConstraintLayout) rootView,
          tripInformationCountdown, tripInformationHelper, tripInformationStops);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the message, so the
    // failure names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
