/*
 * Pairs coordinates with a flag. Test unknown, because UNKNOWN's 0,0 is also a real place.
 */
package nl.elridex.features.utils

/**
 * A device or address position; [UNKNOWN] stands for no position found.
 */
data class UserLocation(val latitude: Double, val longitude: Double, val unknown: Boolean = false) {
    companion object {
        val UNKNOWN = UserLocation(0.0, 0.0, unknown = true)
    }
}
