/* Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which no registry here serves: only the members the app calls; the map draws nothing. */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU = 0.5f, anchorV = 1f;
    private boolean flat;
    private String title;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }

    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }

    public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }

    /**
     * The flag is dropped here, while the SDK keeps it for markers built from these options.
     */
    public MarkerOptions draggable(boolean draggable) { return this; }

    public MarkerOptions flat(boolean flat) { this.flat = flat; return this; }

    public MarkerOptions title(String title) { this.title = title; return this; }

    public LatLng getPosition() { return position; }

    public BitmapDescriptor getIcon() { return icon; }
}
