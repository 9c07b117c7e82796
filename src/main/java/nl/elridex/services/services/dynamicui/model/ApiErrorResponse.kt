/*
 * Models the error bodies of several request kinds as a sealed, Serializable hierarchy, in which
 * every variant exposes an optional alert and only two variants also carry a screen.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@Suppress("ConstructorParameterNaming", "ClassOrdering")
public sealed class ApiErrorResponse : Serializable {
    /**
     * Each subclass overrides alert with a null default, so JSON without the key still decodes.
     */
    public abstract val alert: ApiAlert?

    @JsonClass(generateAdapter = true)
    public data class ApiGenericErrorResponse(
        public val screen: ApiScreen,
        override val alert: ApiAlert? = null,
    ) : ApiErrorResponse()

    @JsonClass(generateAdapter = true)
    public data class ApiMyMailOptInErrorResponse(
        override val alert: ApiAlert? = null,
    ) : ApiErrorResponse()

    @JsonClass(generateAdapter = true)
    public data class ApiFileUploadErrorResponse(
        override val alert: ApiAlert? = null,
    ) : ApiErrorResponse()

    @JsonClass(generateAdapter = true)
    public data class ApiFormSubmitErrorResponse(
        public val screen: ApiScreen?,
        override val alert: ApiAlert? = null,
    ) : ApiErrorResponse()

    @JsonClass(generateAdapter = true)
    public data class ApiCommandErrorResponse(
        override val alert: ApiAlert? = null,
    ) : ApiErrorResponse()
}
