/*
 * Two sizes; an exhaustive when covers Regular and Compact.
 */
package nl.elridex.domain.model

/**
 * Size of a letter cell in a grid.
 */
enum class LetterStyle {
    Regular,
    Compact,
}
