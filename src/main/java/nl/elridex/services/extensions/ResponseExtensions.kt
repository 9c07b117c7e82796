/*
 * Adapts Retrofit responses: map turns a successful body into another type, and toAppError turns a
 * failed response into an AppError. With BadRequest, the JSON error body is searched for a server
 * message. That message is surfaced only for the matching status code, and every other case falls
 * back to the plain code-and-body error.
 */
package nl.elridex.services.extensions

import nl.elridex.core.extensions.DisplayServerMessageType
import nl.elridex.core.errors.AppError
import nl.elridex.core.errors.AppErrorType
import nl.elridex.core.errors.BadRequestErrorException
import nl.elridex.core.logging.ElriDexLogger
import org.json.JSONObject
import retrofit2.Response

// Returns the first non-empty 'message' found in the "errors" array, if any.
private fun JSONObject.getErrorMessageFromErrorArray(): String? {
    return try {
        optJSONArray("errors")?.let { errorArray ->
            for (i in 0 until errorArray.length()) {
                // A non-object element throws, and the catch ends the search with null even if a
                // later element holds a message.
                errorArray.getJSONObject(i).getSingleErrorMessage()?.let {
                    if (it.isNotEmpty()) {
                        // Non-local return: the first non-empty message leaves the whole function.
                        return it
                    }
                }
            }
        }
        null
    } catch (e: Throwable) {
        ElriDexLogger.debug("ContentValues") { "No server error message found in errors array" }
        null
    }
}

private fun JSONObject.getSingleErrorMessage(): String? {
    return try {
        getString("message")
    } catch (e: Throwable) {
        ElriDexLogger.debug("ContentValues") { "No server error message found" }
        null
    }
}

/**
 * Maps the body of a successful [Response]. Unsuccessful responses and responses without a body
 * become an error [Response] with the same code and error body.
 */
suspend fun <T, S> Response<T>.map(transform: suspend (T) -> S): Response<S> {

    // Failures keep their code and error body, and transform runs only on a non-null success body.
    if (!isSuccessful) {
        return Response.error(code(), errorBody())
    }

    val body = body()

    return if (body != null) {
        Response.success(transform(body))
    } else {
        Response.error(code(), errorBody())
    }
}

fun <T> Response<T>.toAppError(displayServerMessageType: DisplayServerMessageType): AppError {
    return when (displayServerMessageType) {
        DisplayServerMessageType.None -> AppError.toAppError(code(), errorBody())
        DisplayServerMessageType.BadRequest -> toAppErrorWithServerMessage(displayServerMessageType)
    }
}

private fun <T> Response<T>.toAppErrorWithServerMessage(type: DisplayServerMessageType): AppError = runCatching {
    errorBody()?.string()?.let {
        val json = JSONObject(it)
        // A top-level message wins. An empty one is not null, so the errors array is skipped and
        // the check below rejects it.
        val errorMessage = json.getSingleErrorMessage()
            ?: json.getErrorMessageFromErrorArray()

        if (code() == type.statusCode && !errorMessage.isNullOrEmpty()) {
            AppError(
                appErrorType = AppErrorType.Api_Unknown,
                throwable = BadRequestErrorException(errorMessage),
                showServerMessage = true
            )
        } else {
            AppError.toAppError(code(), errorBody())
        }
    } ?: AppError.toAppError(code(), errorBody())
}.getOrElse {
    AppError.toAppError(code(), errorBody())
}
