/*
 * InputTextListItem holds a list of these, defaulting to an empty list.
 */
package nl.elridex.domain.model

/**
 * Transformation applied to typed text.
 */
enum class InputTransform {
    Uppercased,
    Unknown,
}
