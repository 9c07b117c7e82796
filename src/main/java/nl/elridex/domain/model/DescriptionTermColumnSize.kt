/*
 * Held as a nullable termColumnSize on DescriptionListItem, so absence is possible.
 */
package nl.elridex.domain.model

/**
 * Width of the term column in a description list.
 */
enum class DescriptionTermColumnSize {
    Fit,
    Fixed,
}
