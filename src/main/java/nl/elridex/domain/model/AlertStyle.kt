/*
 * A when used as an expression must cover Friendly and System.
 */
package nl.elridex.domain.model

/**
 * Look of an alert presented by the server.
 */
enum class AlertStyle {
    Friendly,
    System,
}
