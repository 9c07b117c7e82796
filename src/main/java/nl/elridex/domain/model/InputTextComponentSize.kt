/*
 * Optional size on InputDateListItem and InputTextListItem, defaulting to null there.
 */
package nl.elridex.domain.model

/**
 * Height of a text input.
 */
enum class InputTextComponentSize {
    Regular,
    Compact,
}
