/*
 * Result of rendering a card. Success carries file reference form values. Error subtypes keep
 * their throwable private and expose a silentError flag.
 */
package nl.elridex.dynamicui.viewmodel.card.delegates

import nl.elridex.domain.repository.FileReferenceFormValue

sealed class CardRenderResult {
    data class Success(val values: List<FileReferenceFormValue>) : CardRenderResult()
    sealed class Error : CardRenderResult() {
        data class RenderError(
            private val throwable: Throwable,
            override val silentError: Boolean = false,
        ) : Error()

        data class UnknownError(
            private val throwable: Throwable,
            override val silentError: Boolean = false,
        ) : Error()

        /**
         * Each subtype sets this through its constructor, and it defaults to false.
         */
        abstract val silentError: Boolean
    }
}
