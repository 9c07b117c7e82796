/*
 * Paired with a StyledButton in ButtonListItem, where the alignment is required.
 */
package nl.elridex.domain.model

/**
 * Horizontal placement of a button in its row.
 */
enum class ButtonAlignment {
    Fill,
    Left,
    Right,
}
