/*
 * Five named paragraph styles; the header levels start at Header2.
 */
package nl.elridex.domain.model

/**
 * Typographic style of a paragraph.
 */
enum class TextStyle {
    Header2,
    Header3,
    Header4,
    Body,
    BodySmall,
}
