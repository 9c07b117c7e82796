/*
 * Models a component extension as a closed set of two serializable variants, each with an optional
 * title and a required body.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public sealed class ApiDefaultExtension : Serializable {
    public abstract val title: String?
    public abstract val body: String

    /**
     * Adds a required stamp code to the shared fields.
     */
    @JsonClass(generateAdapter = true)
    public data class ApiStampCodeExtension(
        override val title: String? = null,
        override val body: String,
        public val stampCode: ApiStampCode,
    ) : ApiDefaultExtension()

    @JsonClass(generateAdapter = true)
    public data class ApiTextExtension(
        override val title: String? = null,
        override val body: String,
    ) : ApiDefaultExtension()
}
