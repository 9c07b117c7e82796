/*
 * Models the header variants a dynamic UI screen can declare, as a sealed hierarchy in which each
 * subclass has a title plus its own inputs, icons, action or buttons. ApiHeaderJsonAdapter picks
 * the subclass from the JSON "type" field, and any unmatched type becomes the ApiUnknownHeader
 * singleton.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiHeader : Serializable {
    abstract val title: String

    /**
     * When rightButtons is absent from the JSON, the generated adapter uses the Kotlin default, so
     * it is null rather than an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class ApiHeaderBar(
        override val title: String,
        val rightButtons: List<ApiButton>? = null
    ) : ApiHeader()

    @JsonClass(generateAdapter = true)
    data class ApiHeaderFilter(
        override val title: String,
        val icon: ApiIcon,
        val filterInput: ApiInputTextComponent,
        val rightButtons: List<ApiButton>? = null
    ) : ApiHeader()

    @JsonClass(generateAdapter = true)
    data class ApiHeaderSearch(
        override val title: String,
        val icon: ApiIcon,
        val placeholder: String?,
        val action: ApiAction,
        val rightButtons: List<ApiButton>? = null
    ) : ApiHeader()

    @JsonClass(generateAdapter = true)
    data class ApiHeaderShipmentSearch(
        override val title: String,
        val heading: String,
        val barcodeInput: ApiInputTextComponent,
        val postalCodeInput: ApiInputTextComponent,
        val countryInput: ApiInputSelectComponent,
        val submitButton: ApiStyledButton,
        val rightButtons: List<ApiButton>? = null
    ) : ApiHeader()

    /**
     * A singleton with no fields and an always-empty title, so callers can detect unknown headers
     * with an is-check.
     */
    object ApiUnknownHeader : ApiHeader() {
        override val title: String
            get() = ""
    }
}
