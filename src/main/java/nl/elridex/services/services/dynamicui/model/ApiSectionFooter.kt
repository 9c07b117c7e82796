/*
 * Models a section footer as a sealed type with two variants: an action footer that carries a
 * single button, and a singleton unknown footer whose id getter returns a constant.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiSectionFooter : Serializable {
    abstract val id: String

    @JsonClass(generateAdapter = true)
    data class ApiActionSectionFooter(
        override val id: String,
        val button: ApiButton,
    ) : ApiSectionFooter()

    object ApiUnknownSectionFooter : ApiSectionFooter() {
        override val id: String get() = ""
    }
}
