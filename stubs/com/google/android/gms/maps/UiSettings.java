/* Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which no registry here serves: only the members the app calls; the map draws nothing. */
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean mapToolbarEnabled = true;

    public void setMapToolbarEnabled(boolean enabled) { mapToolbarEnabled = enabled; }

    public boolean isMapToolbarEnabled() { return mapToolbarEnabled; }
}
