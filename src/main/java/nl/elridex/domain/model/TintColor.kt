/*
 * Named tint choices for icons; no colour values are defined here.
 */
package nl.elridex.domain.model

/**
 * Tint of an icon; Inherited keeps the icon's own colours.
 */
enum class TintColor {
    Inherited,
    PrimaryPersistent,
    Modest,
    Prominent,
    Warning,
    Error,
    Success,
}
