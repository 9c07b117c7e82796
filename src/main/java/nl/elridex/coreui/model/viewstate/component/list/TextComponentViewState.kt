/*
 * Maps a text component to view state, converting each paragraph in order. The spacing mode stays
 * nullable.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.domain.model.InterParagraphSpacingMode
import nl.elridex.domain.model.TextComponentInterface

data class TextComponentViewState(
    val paragraphs: List<ParagraphComponentViewState>,
    val interParagraphSpacingMode: InterParagraphSpacingMode?,
)

fun TextComponentInterface.toTextComponentViewState() = TextComponentViewState(
    paragraphs = paragraphs.map { it.toParagraphComponentViewState() },
    interParagraphSpacingMode = interParagraphSpacingMode,
)
