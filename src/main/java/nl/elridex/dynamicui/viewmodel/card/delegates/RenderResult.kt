/*
 * Represents a rendering outcome: success carries the file reference form values; an error carries
 * the thrown exception and a silentError flag, which defaults to false.
 */
package nl.elridex.dynamicui.viewmodel.card.delegates

import nl.elridex.domain.repository.FileReferenceFormValue

internal sealed class RenderResult {
    internal data class Success(
        val values: List<FileReferenceFormValue>,
    ) : RenderResult()

    internal sealed class Error : RenderResult() {
        abstract val silentError: Boolean

        internal data class UnknownError(
            internal val throwable: Throwable,
            override val silentError: Boolean = false,
        ) : Error()
    }
}
