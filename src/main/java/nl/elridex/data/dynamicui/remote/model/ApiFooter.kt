/*
 * Describes the footer variants a dynamic UI payload can carry as a sealed, Java-serializable
 * hierarchy; every variant exposes isSticky, and the JSON "type" label read by
 * ApiFooterJsonAdapter decides which variant is built.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiFooter : Serializable {
    abstract val isSticky: Boolean

    @JsonClass(generateAdapter = true)
    data class ApiActionFooter(
        override val isSticky: Boolean = false,
        val buttons: List<ApiStyledButton>
    ) : ApiFooter()

    @JsonClass(generateAdapter = true)
    data class ApiPriceFooter(
        override val isSticky: Boolean = false,
        val buttons: List<ApiStyledButton>? = null,
        val title: String,
        val price: String,
        val link: ApiDefaultComponent? = null,
        val contentDescription: ApiContentDescription
    ) : ApiFooter()

    /**
     * Fallback for unrecognised footer labels; it carries no data and is never sticky.
     */
    object ApiUnknownFooter : ApiFooter() {
        override val isSticky: Boolean
            get() = false
    }
}
