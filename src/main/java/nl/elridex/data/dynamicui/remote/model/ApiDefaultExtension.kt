/*
 * Models the extension on a default component as one of two shapes, each with a required body and
 * an optional title. The stamp-code shape also requires an ApiStampCode.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiDefaultExtension : Serializable {
    abstract val title: String?
    abstract val body: String

    @JsonClass(generateAdapter = true)
    data class ApiStampCodeExtension(
        override val title: String? = null,
        override val body: String,
        val stampCode: ApiStampCode,
    ) : ApiDefaultExtension()

    @JsonClass(generateAdapter = true)
    data class ApiTextExtension(
        override val title: String? = null,
        override val body: String,
    ) : ApiDefaultExtension()
}
