/*
 * Three values; an exhaustive when must cover Center, Left and Right.
 */
package nl.elridex.domain.model

/**
 * Horizontal alignment of text.
 */
enum class TextAlignment {
    Center,
    Left,
    Right,
}
