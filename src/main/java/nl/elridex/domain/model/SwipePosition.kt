/*
 * Keys of LocalData.swipeEditors, so each side holds at most one editor.
 */
package nl.elridex.domain.model

/**
 * Side from which a swipe editor appears.
 */
enum class SwipePosition {
    Left,
    Right,
}
