/*
 * Closed, serializable set of error results; only the generic and form-submit cases carry a
 * Screen.
 */
package nl.elridex.domain.model

import java.io.Serializable

sealed class ErrorResponse : Serializable {
    /**
     * Abstract, so callers read alert from any case without matching; each case defaults it to
     * null.
     */
    abstract val alert: Alert?

    data class GenericErrorResponse(
        val screen: Screen,
        override val alert: Alert? = null
    ) : ErrorResponse()

    /**
     * Unlike the generic case, screen here may be null.
     */
    data class FormSubmitErrorResponse(
        val screen: Screen?,
        override val alert: Alert? = null
    ) : ErrorResponse()

    data class FileUploadErrorResponse(
        override val alert: Alert? = null
    ) : ErrorResponse()

    data class CommandErrorResponse(
        override val alert: Alert? = null
    ) : ErrorResponse()

    data class AdvertisementOptInErrorResponse(
        override val alert: Alert? = null
    ) : ErrorResponse()
}
