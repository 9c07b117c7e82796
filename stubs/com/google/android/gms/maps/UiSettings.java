/* Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which no registry here serves: only the members the app calls; the map draws nothing. */
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean mapToolbarEnabled = true;

    public void setMapToolbarEnabled(boolean enabled) { mapToolbarEnabled = enabled; }

    private boolean myLocationButtonEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; }

    public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }

    public boolean isMapToolbarEnabled() { return mapToolbarEnabled; }
}
