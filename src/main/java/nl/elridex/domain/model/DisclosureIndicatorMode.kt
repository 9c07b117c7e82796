/*
 * Stored nullable on DefaultComponentInterface, so a row may carry no mode.
 */
package nl.elridex.domain.model

/**
 * When a row shows its disclosure chevron.
 */
enum class DisclosureIndicatorMode {
    Automatic,
    Always,
    Never,
}
