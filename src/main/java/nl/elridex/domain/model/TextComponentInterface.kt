/*
 * Contract for a text component: its paragraphs and an optional spacing mode between them.
 */
package nl.elridex.domain.model

interface TextComponentInterface {
    val paragraphs: List<Paragraph>
    val interParagraphSpacingMode: InterParagraphSpacingMode?
}
