/* Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which no registry here serves: only the members the app calls; the map draws nothing. */
package com.google.android.gms.maps.model;

public final class CircleOptions {
    private LatLng center;
    private double radius;
    private int fillColor, strokeColor;
    private float strokeWidth;

    public CircleOptions center(LatLng center) { this.center = center; return this; }

    public CircleOptions radius(double radius) { this.radius = radius; return this; }

    public CircleOptions fillColor(int color) { fillColor = color; return this; }

    public CircleOptions strokeColor(int color) { strokeColor = color; return this; }

    public CircleOptions strokeWidth(float width) { strokeWidth = width; return this; }

    public LatLng getCenter() { return center; }

    public double getRadius() { return radius; }
}
