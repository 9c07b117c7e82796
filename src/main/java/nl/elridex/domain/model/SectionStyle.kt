/*
 * Four backgrounds; an exhaustive when must handle all four of them.
 */
package nl.elridex.domain.model

/**
 * Background treatment of a section.
 */
enum class SectionStyle {
    Surfaced,
    SurfacedItems,
    Background,
    BackgroundSpaced,
}
