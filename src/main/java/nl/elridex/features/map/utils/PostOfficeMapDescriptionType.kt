/*
 * Chooses what a location's description shows; OPENING_HOURS is default.
 */
package nl.elridex.features.map.utils

enum class PostOfficeMapDescriptionType {
    OPENING_HOURS,
    PICK_UP_TIME;

    companion object Companion {
        val default: PostOfficeMapDescriptionType
            get() = OPENING_HOURS
    }
}
