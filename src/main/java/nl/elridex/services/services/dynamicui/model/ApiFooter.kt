/*
 * Models the footer variants of a dynamic UI response as a sealed hierarchy that Moshi serialises,
 * with every variant reporting whether it is sticky. Action and price footers carry their fields
 * from JSON.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public sealed class ApiFooter : Serializable {
    public abstract val isSticky: Boolean

    @JsonClass(generateAdapter = true)
    public data class ApiActionFooter(
        override val isSticky: Boolean = false,
        val buttons: List<ApiStyledButton>,
    ) : ApiFooter()

    @JsonClass(generateAdapter = true)
    public data class ApiPriceFooter(
        override val isSticky: Boolean = false,
        val buttons: List<ApiStyledButton>? = null,
        val title: String,
        val price: String,
        val link: ApiDefaultComponent? = null,
        val contentDescription: ContentDescription,
    ) : ApiFooter()

    /**
     * A field-less singleton, so it carries no data from the JSON and is never sticky.
     */
    public object ApiUnknownFooter : ApiFooter() {
        override val isSticky: Boolean
            get() = false
    }
}
