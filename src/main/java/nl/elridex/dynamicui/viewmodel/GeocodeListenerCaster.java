/*
 * Casts any object to Geocoder.GeocodeListener; a non-listener throws ClassCastException, while
 * null passes through.
 */
package nl.elridex.dynamicui.viewmodel;

import android.location.Geocoder;

public abstract class GeocodeListenerCaster {
    public static Geocoder.GeocodeListener asGeocodeListener(Object obj) {
        return (Geocoder.GeocodeListener) obj;
    }
}
