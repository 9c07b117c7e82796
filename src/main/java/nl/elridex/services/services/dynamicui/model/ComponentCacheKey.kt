package nl.elridex.services.services.dynamicui.model

/**
 * Used as a key to store a component specific locations (for instance, as per-file dir)
 */
sealed interface ComponentCacheKey {
    /**
     * Keys are compared by this string when locating cached files.
     */
    val value: String
}
