/* Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which no registry here serves: only the members the app calls; the map draws nothing. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    /**
     * These fields are public here; the SDK's CameraUpdate exposes none.
     */
    public final LatLng target;
    public final LatLngBounds bounds;
    public final float zoom;
    /** Set by newCameraPosition only. */
    public CameraPosition position;

    CameraUpdate(LatLng target, LatLngBounds bounds, float zoom) {
        this.target = target;
        this.bounds = bounds;
        this.zoom = zoom;
    }

}
