/*
 * Action that carries preview content; its side-effect list defaults to null.
 */
package nl.elridex.domain.model

data class PresentPreview(val content: PresentPreviewContent, override val onExecute: List<SideEffect>? = null) : Action()
