/*
 * Adapts Retrofit responses. map transforms a successful body and passes failures on as error
 * responses. toAppError turns a failed response into an AppError. In BadRequest mode it first
 * parses the error body as JSON and looks for a server message, either a top-level "message" or
 * the first non-empty "message" inside the "errors" array. It falls back to the status-code-based
 * conversion when parsing fails or no message is found.
 */
package nl.elridex.core.extensions

import android.content.ContentValues.TAG

import nl.elridex.core.errors.AppError
import nl.elridex.core.errors.AppErrorType
import nl.elridex.core.errors.BadRequestErrorException
import nl.elridex.core.logging.ElriDexLogger

import org.json.JSONObject

import retrofit2.Response

/**
 * A non-successful response and a null body both become an error response with the same code and
 * error body, so the converter only ever sees a non-null body.
 */
suspend fun <T, S> Response<T>.map(converter: suspend (T) -> S): Response<S> {
    if (!isSuccessful) return Response.error(code(), errorBody())

    val t = body() ?: return Response.error(code(), errorBody())
    val s =
        converter.invoke(
            t,
        )

    return Response.success(s) ?: Response.error(code(), errorBody())
}

fun <T> Response<T>.toAppError(displayServerMessageType: DisplayServerMessageType = DisplayServerMessageType.None): AppError {
    return when (displayServerMessageType) {
        DisplayServerMessageType.None -> {
            AppError.toAppError(this.code(), this.errorBody())
        }

        DisplayServerMessageType.BadRequest -> {
            this.toAppErrorWithServerMessage(displayServerMessageType)
        }
    }
}

private fun <T> Response<T>.toAppErrorWithServerMessage(type: DisplayServerMessageType): AppError {
    return try {
        val json: JSONObject = JSONObject(this.errorBody()?.string() ?: return AppError.toAppError(this.code(), this.errorBody()))
        val message = json.getSingleErrorMessage() ?: json.getErrorMessageFromErrorArray()

        val statusCode = this.code()
        // Example: in BadRequest mode a 400 with {"message":"x"} yields an AppError wrapping x,
        // while a 500 with the same body falls back because only 400 matches.
        if (statusCode == type.statusCode && !message.isNullOrEmpty()) {
            AppError(
                type = AppErrorType.Api_Unknown,
                cause =
                    BadRequestErrorException(
                        message = message,
                    ),
                useUnderlyingErrorMessageIfAvailable = true,
            )
        } else {
            AppError.toAppError(this.code(), this.errorBody())
        }
    } catch (ignore: Throwable) {
        AppError.toAppError(this.code(), this.errorBody())
    }
}

private fun JSONObject.getSingleErrorMessage(): String? =
    try {
        // getString throws when the key is absent, and the catch turns that absence into null.
        this.getString("message")
    } catch (ignore: Throwable) {
        ElriDexLogger.debug(TAG, message = { "No server error message found" })
        null
    }

private fun JSONObject.getErrorMessageFromErrorArray(): String? =
    try {
        val array = this.optJSONArray("errors")
        array?.let {
            // Entries are checked in order and the first non-empty message wins; a non-object
            // entry throws and ends the whole search with null.
            for (i in 0 until array.length()) {
                val jsonObject = array.getJSONObject(i) as JSONObject
                val message = jsonObject.getSingleErrorMessage()
                if (!message.isNullOrEmpty()) {
                    return message
                }
            }
        }
        null
    } catch (ignore: Throwable) {
        ElriDexLogger.debug(TAG, message = { "No server error message found in errors array" })
        null
    }
