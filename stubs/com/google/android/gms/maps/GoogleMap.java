/* Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which no registry here serves: only the members the app calls; the map draws nothing. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;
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
    private CameraPosition position = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
    private OnCameraIdleListener idleListener;
    private boolean myLocationEnabled;

    public GoogleMap() {}

    GoogleMap(GoogleMapOptions options) {
        if (options != null && options.camera != null) position = options.camera;
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) { idleListener = listener; }

    public CameraPosition getCameraPosition() { return position; }

    /** The visible area around the camera: 360 degrees of longitude over 2^zoom, as on a tile map one tile wide. */
    public Projection getProjection() {
        double lng = 360 / Math.pow(2, position.zoom), lat = lng * 1.5;
        LatLng t = position.target;
        return new Projection(new VisibleRegion(new LatLngBounds(new LatLng(t.latitude - lat / 2, t.longitude - lng / 2), new LatLng(t.latitude + lat / 2, t.longitude + lng / 2))));
    }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public UiSettings getUiSettings() { return uiSettings; }

    public boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        // Always reports success without parsing the style; the SDK returns false when the style
        // cannot be parsed.
        return true;
    }

    /**
     * Padding is not kept and does not shift the projection or camera, unlike the SDK.
     */
    public void setPadding(int left, int top, int right, int bottom) {}

    /** Moves at once and, as the SDK does once the camera stops, tells the idle listener. */
    public void moveCamera(CameraUpdate update) {
        camera = update;
        position = update.position != null ? update.position
            : CameraPosition.fromLatLngZoom(update.target, update.zoom >= 0 ? update.zoom : position.zoom);
        if (idleListener != null) idleListener.onCameraIdle();
    }

    public CameraUpdate getCamera() { return camera; }

    public void clear() { shapes.clear(); }

    /**
     * Dropped, as is the marker click listener: no tap ever reaches either.
     */
    public void setOnMapClickListener(OnMapClickListener listener) {}

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {}

    /**
     * The limit is not kept, so moveCamera accepts any zoom, unlike the SDK.
     */
    public void setMaxZoomPreference(float zoom) {}

    /** No tiles to animate over: the camera is at its place at once. */
    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, shapes);
        shapes.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        shapes.add(circle);
        return circle;
    }
}
