/*
 * The shared shape of timeframe components: a content description, its markers and an optional
 * timeframe.
 */
package nl.elridex.data.dynamicui.remote.model

interface ApiTimeframeComponentInterface {
    val contentDescription: ApiContentDescription
    val markers: List<ApiTimeframeMarker>
    val timeframe: ApiTimeframe?
}
