/* Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which no registry here serves: only the members the app calls; the map draws nothing. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class GoogleMapOptions {
    CameraPosition camera;

    public GoogleMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }
}
