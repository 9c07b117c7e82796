/*
 * Nullable on TextListItem, so a text block may leave it out.
 */
package nl.elridex.domain.model

/**
 * Space between paragraphs of a text block.
 */
enum class InterParagraphSpacingMode {
    Compact,
    Regular,
}
