/*
 * Four values; valueOf accepts only these exact, case-sensitive names.
 */
package nl.elridex.domain.model

/**
 * Visual style of a styled button.
 */
enum class ButtonStyle {
    Primary,
    Secondary,
    Text,
    Itsme,
}
