/*
 * Two values, so a when can branch on Blocking versus NonBlocking alone.
 */
package nl.elridex.domain.model

/**
 * Whether an alert blocks the screen behind it.
 */
enum class AlertType {
    Blocking,
    NonBlocking,
}
