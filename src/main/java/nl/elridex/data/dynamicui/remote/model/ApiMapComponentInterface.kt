/*
 * Map component contract: markers and content description are required, all other fields optional.
 */
package nl.elridex.data.dynamicui.remote.model

interface ApiMapComponentInterface {
    val action: ApiAction?
    val contentDescription: ApiContentDescription
    val icon: ApiIcon?
    val markers: List<ApiMapMarker>
    val size: ApiMapSize?
    val title: String?
}
