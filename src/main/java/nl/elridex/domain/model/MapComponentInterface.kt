/*
 * MapListItem implements it; markers is required but may be an empty list.
 */
package nl.elridex.domain.model

interface MapComponentInterface {
    val markers: List<MapMarker>
    val size: MapSize?
    val action: Action?
    val title: String?
    val icon: Icon?
    val contentDescription: ContentDescription
}
