/*
 * Callback for receiving a selected location as its JSON model.
 */
package nl.elridex.features.map.utils;

import nl.elridex.services.services.api.json.LocationJson;

public interface PostOfficeMapLocationListenerImplementer {
    void onLocationSelected(LocationJson location);
}
