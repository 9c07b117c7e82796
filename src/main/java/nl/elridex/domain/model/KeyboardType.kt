/*
 * Optional on InputTextListItem, where it defaults to null.
 */
package nl.elridex.domain.model

/**
 * Keyboard shown for a text input.
 */
enum class KeyboardType {
    Default,
    EmailAddress,
    NumberPad,
    DecimalPad,
    PhonePad,
}
