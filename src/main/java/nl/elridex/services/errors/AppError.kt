/*
 * Defines the app's exception that carries a user-facing string resource and a retry flag,
 * together with the conversions that produce it. Callers usually pass a caught throwable or an
 * HTTP status code with its body to one of the companion toAppError functions, then call
 * getMessage with a Context to get display text. The enum-based constructors copy resourceId and
 * retriable from the AppErrorType and keep the type. The resource-id constructor leaves type null,
 * so isAppErrorType never matches such instances. The HTTP status subclasses that follow extend
 * NetworkResponseException and are only used as causes of these errors.
 */
package nl.elridex.services.errors

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import com.squareup.moshi.JsonEncodingException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import nl.elridex.core.extensions.TAG
import nl.elridex.core.extensions.toAppError
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.errors.AuthenticationError
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException

open class AppError : Exception {
    /**
     * The JvmName gives Java callers a plain getType getter; the value stays null when the
     * resource-id constructor was used.
     */
    @get:JvmName("getType")
    var type: AppErrorType? = null

    /**
     * Only the enum constructor that takes a cause can set this to true, so the other two
     * constructors always produce the resource string.
     */
    private var useUnderlyingErrorMessageIfAvailable = false

    val resourceId: Int
    val retriable: Boolean

    /**
     * The exception message is the enum name, for example "Network_Json".
     */
    constructor(type: AppErrorType) : super(type.name) {
        this.type = type
        resourceId = type.resourceId
        retriable = type.retriable
    }

    constructor(
        type: AppErrorType,
        cause: Throwable,
        useUnderlyingErrorMessageIfAvailable: Boolean = false,
    ) : super(type.name, cause) {
        this.type = type
        resourceId = type.resourceId
        retriable = type.retriable
        this.useUnderlyingErrorMessageIfAvailable = useUnderlyingErrorMessageIfAvailable
    }

    /**
     * Here retriable defaults to false, unlike the enum default of true. super(cause) derives the
     * exception message from the cause's toString, or leaves it null when there is no cause.
     */
    constructor(
        @StringRes resourceId: Int,
        retriable: Boolean = false,
        cause: Throwable? = null,
    ) : super(cause) {
        this.resourceId = resourceId
        this.retriable = retriable
    }

    /**
     * Returns text for display. When the flag is off, or the cause has no message, it uses the
     * string resource and appends a status code only when the cause is an HttpException.
     */
    fun getMessage(context: Context): String {
        val appError: Throwable? = cause
        val appErrorMessage = appError?.message
        return if (useUnderlyingErrorMessageIfAvailable && !appErrorMessage.isNullOrEmpty()) {
            appErrorMessage
        } else {
            var message = context.resources.getString(resourceId)
            // Example: a retrofit HttpException with status 503 passed to toAppError(throwable)
            // falls to the Unknown branch, so the text becomes the unknown-error string followed
            // by " (503)".
            if (appError is HttpException) {
                message += " (${appError.code()})"
            }
            message
        }
    }

    override fun toString(): String {
        // Example output: the class name, then "Network_Json caused by" and the cause's toString.
        // The type prints as "null" when the resource-id constructor was used.
        return javaClass.name + " " + type + " caused by " + cause
    }

    companion object {
        @JvmStatic
        fun getAppErrorMessage(context: Context, throwable: Throwable): String {
            // Conversion goes through the toAppError extension imported from core.extensions, not
            // through the companion function below.
            return throwable.toAppError().getMessage(context)
        }

        @JvmStatic
        fun isAppErrorType(type: AppErrorType, throwable: Throwable): Boolean {
            // Returns false for any non-AppError and for AppErrors whose type is null.
            return throwable is AppError && throwable.type == type
        }

        @JvmStatic
        fun toAppError(throwable: Throwable): AppError {
            // Branch order matters. JsonEncodingException, UnknownHostException,
            // SocketTimeoutException and ConnectException are all IOException subclasses, so they
            // must be matched before the generic IOException arm. An existing AppError is returned
            // unchanged.
            return when (throwable) {
                is AppError -> throwable
                is JsonEncodingException -> {
                    ElriDexLogger.error(TAG(), throwable) { "json parse error" }
                    AppError(AppErrorType.Network_Json, throwable)
                }
                is UnknownHostException -> AppError(AppErrorType.Network_NoInternet, throwable)
                is SocketTimeoutException -> {
                    ElriDexLogger.warn(TAG(), throwable) { "SocketTimeoutException" }
                    // Timeouts become Api_Overload, which is non-retriable.
                    AppError(AppErrorType.Api_Overload, throwable)
                }
                is ConnectException -> {
                    ElriDexLogger.warn(TAG(), throwable) { "ConnectException" }
                    AppError(AppErrorType.Network_NoInternet, throwable)
                }
                is IOException -> {
                    ElriDexLogger.warn(TAG(), throwable) { "converting ${throwable::class.java.simpleName} to network_unknown, IOException " }
                    // This arm also catches every NetworkResponseException subclass, because they
                    // extend IOException. Each one becomes the non-retriable unknown network
                    // error.
                    AppError(AppErrorType.Network_UnknownNoRetry, throwable)
                }
                is AuthenticationError -> {
                    ElriDexLogger.error(TAG(), throwable) { "AuthorizationException" }

                    // The four invalid-grant variants map to a non-retriable invalid session. A
                    // refresh failure maps to the retriable Api_Refresh_Error, and any other
                    // AuthenticationError maps to Api_Unknown.
                    when (throwable) {
                        is AuthenticationError.TokenInvalidGrantError,
                        is AuthenticationError.AkamaiTokenInvalidGrantErrorInitialOther,
                        is AuthenticationError.AkamaiTokenInvalidGrantErrorInitialServer,
                        is AuthenticationError.AkamaiTokenInvalidGrantErrorSubsequent -> {
                            AppError(AppErrorType.Api_Session_Invalid, throwable)
                        }
                        is AuthenticationError.TokenRefreshError -> {
                            AppError(AppErrorType.Api_Refresh_Error, throwable)
                        }
                        else -> AppError(AppErrorType.Api_Unknown, throwable)
                    }
                }
                else -> {
                    ElriDexLogger.warn(TAG(), throwable) { "converting ${throwable::class.java.simpleName} to unknown" }
                    // HttpException and any other unmatched throwable end here as the
                    // non-retriable Unknown type.
                    AppError(AppErrorType.Unknown, throwable)
                }
            }
        }

        /**
         * Maps an HTTP status to an error plus a flag saying whether to log it. A when runs its
         * arms in order, so 500 to 504 and 406 are handled before the 500..599 range and the else
         * arm. Example: 507 gives Api_Unknown and is not logged, while 418 reaches the else arm
         * and is logged.
         */
        fun toAppError(code: Int, body: ResponseBody?): AppError {
            val (appError, loggable) = when (code) {
                in 200..299 -> Pair(null, false)
                in 300..399 -> Pair(null, false)
                400 -> Pair(AppError(AppErrorType.Api_Unknown, BadRequestErrorException("http 400 bad request")), true)
                401 -> Pair(AppError(AppErrorType.Api_Login_Required, LoginRequiredException("http 401 unauthorized")), false)
                404 -> Pair(AppError(AppErrorType.Api_NotFound, NotFoundException("")), true)
                500 -> Pair(AppError(AppErrorType.Api_Unknown, InternalServerErrorException("http 500 ($code) internal server error")), false)
                501 -> Pair(AppError(AppErrorType.Api_Unknown, NotImplementedErrorException("http 501 ($code) not implemented")), false)
                502 -> Pair(AppError(AppErrorType.Api_Overload, BadGatewayErrorException("http 502 ($code) bad gateway")), false)
                503 -> Pair(AppError(AppErrorType.Api_Overload, ServiceUnavailableException("http 503 ($code) service unavailable")), false)
                504 -> Pair(AppError(AppErrorType.Api_Overload, GatewayTimeoutException("http 504 ($code) gateway timeout")), false)
                406 -> Pair(getAppUpdateRequiredError(body), true)
                in 500..599 -> Pair(AppError(AppErrorType.Api_Unknown, UnknownInternalServerErrorException("http 50x ($code) internal server error")), false)
                else -> Pair(AppError(AppErrorType.Api_Unknown, UnknownInternalServerErrorException("http ($code) error received")), true)
            }
            // Logging requires a NetworkResponseException cause. The 406 result is an
            // AppUpdateRequired without a cause, so it is not logged even though its flag is true.
            val cause = appError?.cause
            if (cause is NetworkResponseException && loggable) {
                ElriDexLogger.error(TAG(), cause) { cause.message }
            }
            // A 2xx or 3xx code produces no error above, so the caller gets a non-retriable
            // Unknown with no cause.
            return appError ?: AppError(AppErrorType.Unknown)
        }

        /**
         * Builds the update-required error from the body's infoUrl and blocking keys, both read
         * with optX defaults. A missing body, a read failure or malformed JSON returns a default
         * instance with a null infoUrl and blocking set to false. Reading body.string() consumes
         * the response body.
         */
        private fun getAppUpdateRequiredError(body: ResponseBody?): AppError {
            val fallbackError = AppUpdateRequired()
            if (body != null) {
                return runCatching {
                    val json = JSONObject(body.string() ?: return fallbackError)
                    val infoUrl = json.optString("infoUrl")
                    val blocking = json.optBoolean("blocking")
                    AppUpdateRequired(Uri.parse(infoUrl), blocking)
                }.getOrElse { fallbackError }
            }
            return fallbackError
        }
    }
}
