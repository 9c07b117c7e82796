/*
 * Nullable on MapComponentInterface and MapListItem, so a map may leave it out.
 */
package nl.elridex.domain.model

/**
 * Height of a map.
 */
enum class MapSize {
    Regular,
    Compact,
}
