/*
 * Turns a name-to-value map into simple tracking parameters, one per entry; a null map yields an
 * empty list.
 */
package nl.elridex.dynamicui.domain.local

import nl.elridex.app.tracking.TrackingParam

class ServerTrackingParam(
    key: String,
    value: Any?,
) : TrackingParam.SimpleTrackingParam(
    key = key,
    value = value,
) {
    companion object {
        fun from(parameters: Map<String, String>?) =
            parameters?.map { (name, value) -> ServerTrackingParam(name, value.orEmpty()) }
                ?: emptyList()
    }
}
