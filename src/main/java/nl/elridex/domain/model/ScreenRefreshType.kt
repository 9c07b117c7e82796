/*
 * None is a real value, distinct from the enum being absent.
 */
package nl.elridex.domain.model

/**
 * Pull-to-refresh indicator a screen uses.
 */
enum class ScreenRefreshType {
    None,
    System,
    Themed,
}
