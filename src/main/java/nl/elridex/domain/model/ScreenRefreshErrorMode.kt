/*
 * Two modes; an exhaustive when must cover Default and Screen.
 */
package nl.elridex.domain.model

/**
 * How a failed refresh is shown.
 */
enum class ScreenRefreshErrorMode {
    Default,
    Screen,
}
