/*
 * Wraps preview content, which is null when no mapped content exists.
 */
package nl.elridex.coreui.model.viewstate

data class PreviewComponentViewState(
    val content: DomainPresentPreviewContent?,
)
