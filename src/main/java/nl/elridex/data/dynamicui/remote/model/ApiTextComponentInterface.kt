/*
 * The shared shape of text components: their paragraphs and an optional spacing mode between them.
 */
package nl.elridex.data.dynamicui.remote.model

interface ApiTextComponentInterface {
    val interParagraphSpacingMode: ApiInterParagraphSpacingMode?
    val paragraphs: List<ApiParagraph>
}
