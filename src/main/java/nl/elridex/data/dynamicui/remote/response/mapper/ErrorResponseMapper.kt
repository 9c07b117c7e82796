/*
 * Turns each network error variant into the domain error of the same kind. Every variant carries
 * over its optional alert, and the generic and form-submit variants also carry a screen.
 */
package nl.elridex.data.dynamicui.remote.response.mapper

import nl.elridex.data.dynamicui.remote.model.toAlert
import nl.elridex.data.dynamicui.remote.model.mapper.toScreen
import nl.elridex.data.dynamicui.remote.response.ApiErrorResponse
import nl.elridex.domain.model.ErrorResponse

/**
 * The when has no else, so as an expression it compiles only while every subtype has a branch. A
 * null alert stays null instead of failing. Only the generic error requires a screen; the
 * form-submit screen may be null.
 */
fun ApiErrorResponse.toErrorResponse(): ErrorResponse = when (this) {
    is ApiErrorResponse.ApiGenericErrorResponse -> ErrorResponse.GenericErrorResponse(
        screen = screen.toScreen(),
        alert = alert?.toAlert(),
    )

    is ApiErrorResponse.ApiCommandErrorResponse -> ErrorResponse.CommandErrorResponse(
        alert = alert?.toAlert(),
    )

    is ApiErrorResponse.ApiFormSubmitErrorResponse -> ErrorResponse.FormSubmitErrorResponse(
        screen = screen?.toScreen(),
        alert = alert?.toAlert(),
    )

    is ApiErrorResponse.ApiFileUploadErrorResponse -> ErrorResponse.FileUploadErrorResponse(
        alert = alert?.toAlert(),
    )

    is ApiErrorResponse.ApiAdvertisementOptInErrorResponse -> ErrorResponse.AdvertisementOptInErrorResponse(
        alert = alert?.toAlert(),
    )
}
