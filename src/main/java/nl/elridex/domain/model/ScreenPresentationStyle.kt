/*
 * Shares the Modal and Pop names with DismissScreenStyle but has Push, not Auto.
 */
package nl.elridex.domain.model

/**
 * How a presented screen enters.
 */
enum class ScreenPresentationStyle {
    Push,
    Modal,
    Pop,
}
