/*
 * Selects whether marker icons follow location type or primary service; LOCATION is default.
 */
package nl.elridex.features.map.utils

enum class PostOfficeMapIconType {
    LOCATION,
    SERVICES;

    companion object Companion {
        val default: PostOfficeMapIconType
            get() = LOCATION
    }
}
