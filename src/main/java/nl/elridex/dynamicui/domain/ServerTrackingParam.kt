/*
 * Turns a string map into tracking params, one per entry, and a null map gives an empty list.
 */
package nl.elridex.dynamicui.domain

import nl.elridex.app.tracking.TrackingParam

class ServerTrackingParam(key: String, value: Any?) : TrackingParam.SimpleTrackingParam(key, value) {
    companion object {
        fun from(map: Map<String, String>?) = map?.map { entry ->
            ServerTrackingParam(entry.key, entry.value ?: "")
        } ?: listOf()
    }
}
