/*
 * Lists the fixed set of icon asset names that a dynamic UI widget from the REST API can carry,
 * read from JSON by Moshi.
 */
package nl.elridex.services.services.dynamicui.model.restapi;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApiWidgetIconAsset {
    DeliveredHome,
    DeliveredNeighbors,
    Food,
    PackageBig,
    PackageDelivered,
    ElridexAutomatic,
    PostOffice,
    Search,
    SortPackage,
    Van
}
