/*
 * A sole paragraph is IsFirstAndLastParagraph, one case rather than two.
 */
package nl.elridex.coreui.model.viewstate.component.list

/**
 * Where a paragraph sits in its text component; the spacing around it depends on it.
 */
enum class ParagraphPosition {
    IsFirstParagraph,
    IsLastParagraph,
    IsFirstAndLastParagraph,
    IsBetweenFirstAndLastParagraph,
}
