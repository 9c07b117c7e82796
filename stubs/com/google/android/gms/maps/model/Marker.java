/* Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which no registry here serves: only the members the app calls; the map draws nothing. */
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;

    private final java.util.List<Object> shapes;
    private Object tag;

    public Marker(MarkerOptions options) { this(options, new java.util.ArrayList<>()); }

    public Marker(MarkerOptions options, java.util.List<Object> shapes) {
        this.options = options;
        this.shapes = shapes;
    }

    public Object getTag() { return tag; }

    public void setTag(Object tag) { this.tag = tag; }

    public void remove() { shapes.remove(this); }

    public LatLng getPosition() { return options.getPosition(); }
}
