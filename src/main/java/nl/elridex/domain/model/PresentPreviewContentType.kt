/*
 * Three values, one of them Unknown; a when must cover all three.
 */
package nl.elridex.domain.model

/**
 * Kind of card preview content.
 */
enum class PresentPreviewContentType {
    FlipCard,
    OpenCloseCard,
    Unknown,
}
