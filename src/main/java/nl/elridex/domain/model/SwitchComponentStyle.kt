/*
 * InputSwitchListItem defaults its style to Switch, though null is still permitted.
 */
package nl.elridex.domain.model

/**
 * Control drawn for a boolean input.
 */
enum class SwitchComponentStyle {
    Switch,
    Check,
}
