/*
 * Lists the ids of locally built screens and checks strings against them.
 */
package nl.elridex.dynamicui.domain.local

enum class LocalScreenIDs {
    ERROR,
    LOADING;

    companion object {
        /**
         * Needs an exact, case-sensitive name match: "LOADING" gives true, "loading" or null gives
         * false.
         */
        fun containsFromString(screenID: String?): Boolean =
            screenID != null && entries.any { it.name == screenID }
    }
}
