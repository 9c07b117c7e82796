/*
 * Footers form a sealed hierarchy that shares an id: an action variant holding a button, or an
 * unknown singleton with fixed values.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiSectionFooter : Serializable {
    abstract val id: String

    @JsonClass(generateAdapter = true)
    data class ApiActionSectionFooter(
        override val id: String,
        val button: ApiButton
    ) : ApiSectionFooter()

    object ApiUnknownSectionFooter : ApiSectionFooter() {
        override val id: String = ""
    }
}
