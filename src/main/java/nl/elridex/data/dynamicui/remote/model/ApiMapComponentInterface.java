package nl.elridex.data.dynamicui.remote.model;

import java.util.List;

/**
 * Read-only view of a map component as it arrives from the remote model.
 */
public interface ApiMapComponentInterface {
    ApiAction getAction();

    ApiContentDescription getContentDescription();

    ApiIcon getIcon();

    /**
     * Each marker is one pin; the list may be empty.
     */
    List<ApiMapMarker> getMarkers();

    ApiMapSize getSize();

    String getTitle();
}
