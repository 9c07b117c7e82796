/*
 * Describes the error bodies the remote API returns as a closed, serializable set of variants,
 * each read and written by its own Moshi adapter. Every variant carries an optional alert.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.data.dynamicui.remote.model.ApiScreen

sealed class ApiErrorResponse : Serializable {
    /**
     * Every subclass overrides this with a default of null, so alert may be left out of the JSON.
     */
    abstract val alert: ApiAlert?

    @JsonClass(generateAdapter = true)
    public data class ApiGenericErrorResponse(
        val screen: ApiScreen,
        override val alert: ApiAlert? = null
    ) : ApiErrorResponse()

    /**
     * Unlike the generic variant, this variant's screen is nullable.
     */
    @JsonClass(generateAdapter = true)
    public data class ApiFormSubmitErrorResponse(
        val screen: ApiScreen?,
        override val alert: ApiAlert? = null
    ) : ApiErrorResponse()

    @JsonClass(generateAdapter = true)
    public data class ApiCommandErrorResponse(
        override val alert: ApiAlert? = null
    ) : ApiErrorResponse()

    @JsonClass(generateAdapter = true)
    public data class ApiAdvertisementOptInErrorResponse(
        override val alert: ApiAlert? = null
    ) : ApiErrorResponse()

    @JsonClass(generateAdapter = true)
    public data class ApiFileUploadErrorResponse(
        override val alert: ApiAlert? = null
    ) : ApiErrorResponse()
}
