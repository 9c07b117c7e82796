package nl.elridex.data.dynamicui.remote.model;

import java.util.List;

/**
 * Fields the remote model supplies for a timeframe component.
 */
public interface ApiTimeframeComponentInterface {
    ApiContentDescription getContentDescription();

    /**
     * Marker list returned together with the timeframe.
     */
    List<ApiTimeframeMarker> getMarkers();

    ApiTimeframe getTimeframe();
}
