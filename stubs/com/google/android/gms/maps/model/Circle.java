/* Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which no registry here serves: only the members the app calls; the map draws nothing. */
package com.google.android.gms.maps.model;

public final class Circle {
    private final CircleOptions options;

    public Circle(CircleOptions options) { this.options = options; }

    public LatLng getCenter() { return options.getCenter(); }
}
