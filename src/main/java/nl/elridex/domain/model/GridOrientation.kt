/*
 * Two directions; an exhaustive when covers Horizontal and Vertical.
 */
package nl.elridex.domain.model

/**
 * Scroll direction of a grid section.
 */
enum class GridOrientation {
    Horizontal,
    Vertical,
}
