/* Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which no registry here serves: only the members the app calls; the map draws nothing. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnMapClickListener {
        void onMapClick(com.google.android.gms.maps.model.LatLng point);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Object> shapes = new ArrayList<>();
    private CameraUpdate camera;
    private MapStyleOptions style;

    public UiSettings getUiSettings() { return uiSettings; }

    public boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        return true;
    }

    public void setPadding(int left, int top, int right, int bottom) {}

    public void moveCamera(CameraUpdate update) { camera = update; }

    public CameraUpdate getCamera() { return camera; }

    public void clear() { shapes.clear(); }

    public void setOnMapClickListener(OnMapClickListener listener) {}

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {}

    public void setMaxZoomPreference(float zoom) {}

    /** No tiles to animate over: the camera is at its place at once. */
    public void animateCamera(CameraUpdate update) { camera = update; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        shapes.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        shapes.add(circle);
        return circle;
    }
}
