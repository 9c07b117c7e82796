package nl.elridex.core.errors

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import com.squareup.moshi.JsonEncodingException
import nl.elridex.core.extensions.TAG
import nl.elridex.core.extensions.toAppError
import nl.elridex.core.logging.ElriDexLogger
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Any error during the lifecycle of the domain's operation (including network, application
 * and presentation layer errors that might occur outside those modules) shall be downcast/upcast into an AppError.
 *
 * Occasionally, the type may be upgraded or the error message may be changed if a more appropriate message has been found
 * after having gone through the stack of exceptions and other specific errors.
 *
 * Using [AppErrorType] to define what kind of misfortune has occurred, it's possible to
 * map a finite number of [AppError]s into a finite number of corresponding error messages that
 * can be presented to the user or used as reference for internal decisions.
 */

open class AppError : Exception {
    val resourceId: Int
    val retriable: Boolean
    /**
     * Stays null when built from a bare resource id, so isAppErrorType is false for such errors.
     */
    var type: AppErrorType? = null
    private var useUnderlyingErrorMessageIfAvailable: Boolean = false

    /**
     * The message is the enum name, so Throwable.message identifies the type rather than user
     * text.
     */
    constructor(type: AppErrorType) : super(type.name) {
        this.type = type
        this.resourceId = type.resourceId
        this.retriable = type.retriable
    }

    constructor(type: AppErrorType, cause: Throwable, useUnderlyingErrorMessageIfAvailable: Boolean = false) : super(type.name, cause) {
        this.type = type
        this.resourceId = type.resourceId
        this.retriable = type.retriable
        this.useUnderlyingErrorMessageIfAvailable = useUnderlyingErrorMessageIfAvailable
    }

    /**
     * Used for errors not tied to an AppErrorType; type stays null and retriable defaults to
     * false.
     */
    constructor(@StringRes resourceId: Int, retriable: Boolean = false, cause: Throwable? = null) : super(cause) {
        this.resourceId = resourceId
        this.retriable = retriable
    }

    fun getMessage(context: Context): String {
        val theCause = cause
        val throwableMessage = theCause?.message
        return when {
            // The cause's own message wins only when the caller opted in and it is non-empty;
            // otherwise the localized resource is used.
            useUnderlyingErrorMessageIfAvailable && !throwableMessage.isNullOrEmpty() -> throwableMessage
            else -> {
                val resourceMessage = context.resources.getString(this.resourceId)
                if (theCause is HttpException) {
                    // HTTP failures append the status code, e.g. "Server unavailable (503)".
                    resourceMessage + " (${theCause.code()})"
                } else {
                    resourceMessage
                }
            }
        }
    }

    override fun toString(): String = "${this::class.java.name} $type caused by $cause"

    companion object {
        /**
         * Upcasts any [Throwable] into an [AppError], trying to retain the underlying cause.
         *
         * If the [throwable] is already an [AppError], the [throwable] will be immediately returned.
         *
         * @param throwable The error to upcast into an [AppError]
         * @return The upcasted [throwable]
         */
        @JvmStatic
        fun toAppError(throwable: Throwable): AppError {
            // Branch order matters: subclasses of IOException must be matched before the generic
            // IOException branch, or they would all become Network_UnknownNoRetry.
            return when (throwable) {
                is AppError -> throwable
                is JsonEncodingException -> {
                    ElriDexLogger.error(TAG(), throwable) { "json parse error" }

                    AppError(AppErrorType.Network_Json, throwable)
                }
                is UnknownHostException -> AppError(AppErrorType.Network_NoInternet, throwable)
                is SocketTimeoutException -> {
                    ElriDexLogger.warn(TAG(), throwable) { "SocketTimeoutException" }
                    AppError(AppErrorType.Api_Overload, throwable)
                }
                is ConnectException -> {
                    ElriDexLogger.warn(TAG(), throwable) { "ConnectException" }
                    AppError(AppErrorType.Network_NoInternet, throwable)
                }
                is IOException -> {
                    ElriDexLogger.warn(TAG(), throwable) {
                        "converting ${throwable::class.java.simpleName} to" +
                            " network_unknown, IOException "
                    }
                    // NetworkResponseException extends IOException, so HTTP-mapped causes passed
                    // here as raw throwables also land in this branch.
                    AppError(AppErrorType.Network_UnknownNoRetry, throwable)
                }
                is AuthenticationError -> {
                    // AuthenticationError extends Error, not Exception, so it reaches this branch
                    // only because the parameter is Throwable.
                    ElriDexLogger.error(TAG(), throwable) { "AuthorizationException" }

                    when (throwable) {
                        is AuthenticationError.TokenInvalidGrantError,
                        is AuthenticationError.AkamaiTokenInvalidGrantErrorInitialOther,
                        is AuthenticationError.AkamaiTokenInvalidGrantErrorInitialServer,
                        is AuthenticationError.AkamaiTokenInvalidGrantErrorSubsequent -> AppError(
                            AppErrorType.Api_Session_Invalid,
                            throwable
                        )
                        is AuthenticationError.TokenRefreshError -> AppError(
                            AppErrorType.Api_Refresh_Error,
                            throwable
                        )
                        else -> AppError(AppErrorType.Api_Unknown, throwable)
                    }
                }
                else -> {
                    ElriDexLogger.warn(TAG(), throwable) { "converting ${throwable::class.java.simpleName} to unknown" }
                    AppError(AppErrorType.Unknown, throwable)
                }
            }
        }

        fun toAppError(httpCode: Int, httpBody: ResponseBody?): AppError {
            // The second value marks codes whose cause is logged as an error below; despite its
            // name, true enables the log.
            val (appErrorCreated, noLogReportError) =
                when {
                    httpCode in 200..299 -> {
                        // Success codes produce no error, which makes the method fall back to
                        // Unknown at the end.
                        null to false
                    }
                    httpCode in 300..399 -> {
                        null to false
                    }
                    httpCode == 400 -> {
                        AppError(AppErrorType.Api_Unknown, BadRequestErrorException("http 400 bad request")) to true
                    }
                    httpCode == 401 -> {
                        AppError(AppErrorType.Api_Login_Required, LoginRequiredException("http 401 unauthorized")) to false
                    }
                    httpCode == 404 -> {
                        // Empty message, so the log line for 404 has no text.
                        AppError(AppErrorType.Api_NotFound, NotFoundException("")) to true
                    }
                    httpCode == 406 -> {
                        // 406 signals an app update is required; the body may give details.
                        getAppUpdateRequiredError(httpBody) to true
                    }
                    httpCode == 500 -> {
                        AppError(AppErrorType.Api_Unknown, InternalServerErrorException("http 500 ($httpCode) internal server error")) to false
                    }
                    httpCode == 501 -> {
                        AppError(AppErrorType.Api_Unknown, NotImplementedErrorException("http 501 ($httpCode) not implemented")) to false
                    }
                    httpCode == 502 -> {
                        AppError(AppErrorType.Api_Overload, BadGatewayErrorException("http 502 ($httpCode) bad gateway")) to false
                    }
                    httpCode == 503 -> {
                        AppError(AppErrorType.Api_Overload, ServiceUnavailableException("http 503 ($httpCode) service unavailable")) to false
                    }
                    httpCode == 504 -> {
                        AppError(AppErrorType.Api_Overload, GatewayTimeoutException("http 504 ($httpCode) gateway timeout")) to false
                    }
                    // Must stay after the specific 50x checks, since when takes the first match.
                    httpCode in 500..599 -> {
                        AppError(AppErrorType.Api_Unknown, UnknownInternalServerErrorException("http 50x ($httpCode) internal server error")) to false
                    }
                    else -> {
                        // Covers every remaining code, including other 4xx, 1xx and negative
                        // values.
                        AppError(AppErrorType.Api_Unknown, UnknownInternalServerErrorException("http ($httpCode) error received")) to true
                    }
                }
            // only log errors which are not explicitly disabled from being registered
            val errorCause = appErrorCreated?.cause
            // Only 400, 404 and unmatched codes are logged; 406 is skipped because
            // AppUpdateRequired has no cause.
            if ((errorCause is NetworkResponseException) && noLogReportError) {
                ElriDexLogger.error(TAG(), errorCause) { errorCause.message ?: "" }
            }

            // codes that produced no error (2xx and 3xx) return Unknown.
            return appErrorCreated ?: AppError(AppErrorType.Unknown)
        }

        private fun getAppUpdateRequiredError(httpBody: ResponseBody?): AppError {
            val defaultAppUpdateRequired = AppUpdateRequired()

            // No body yields a non-blocking update error with no info link.
            if (httpBody == null) return defaultAppUpdateRequired

            return try {
                // string() consumes the body, so it cannot be read again by the caller.
                val bodyJson = httpBody.string()?.let { JSONObject(it) }

                AppUpdateRequired(
                    infoUrl = bodyJson?.optString("infoUrl")?.let { Uri.parse(it) },
                    blocking = bodyJson?.optBoolean("blocking") == true
                )
            } catch (e: Throwable) {
                // Any read or JSON parse failure falls back to the default instead of throwing.
                defaultAppUpdateRequired
            }
        }

        /**
         * Upcasts any [Throwable] into an [AppError] and returns a localized message describing the problem.
         *
         * @param context any context that can return a String for the given [resourceId]
         * @param throwable the exception to handle
         * @return the most relevant error message for the error at hand
         */
        @JvmStatic
        fun getAppErrorMessage(context: Context, throwable: Throwable): String {
            // Already-converted AppErrors are reused as-is, keeping their type and message
            // settings.
            return context.run { throwable.toAppError().getMessage(this) }
        }

        /**
         * Returns whether the error specified is a certain kind of [AppError]
         *
         * @param type Any above [AppErrorType]
         * @param throwable the exception to handle
         * @return True if the [AppError] is of the given [type]
         */
        @JvmStatic
        fun isAppErrorType(type: AppErrorType, throwable: Throwable): Boolean =
            throwable is AppError && throwable.type == type
    }
}
