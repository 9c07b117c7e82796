/*
 * Defines the header variants that a remote dynamic-UI payload can describe, as a sealed hierarchy
 * in which every member exposes a title. ApiHeaderJsonAdapter chooses among the data classes by
 * the JSON "type" label, and it yields ApiUnknownHeader for labels it does not recognize.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiHeader : Serializable {
    /**
     * Each variant must supply a title, so callers can read it without checking the subtype.
     */
    abstract val title: String

    /**
     * rightButtons defaults to null, so the JSON may omit it.
     */
    @JsonClass(generateAdapter = true)
    data class ApiHeaderBar(
        override val title: String,
        val rightButtons: List<ApiButton>? = null,
    ) : ApiHeader()

    @JsonClass(generateAdapter = true)
    data class ApiHeaderFilter(
        override val title: String,
        val icon: ApiIcon,
        val filterInput: ApiInputTextComponent,
        val rightButtons: List<ApiButton>? = null,
    ) : ApiHeader()

    @JsonClass(generateAdapter = true)
    data class ApiHeaderSearch(
        override val title: String,
        val icon: ApiIcon,
        val placeholder: String?,
        val action: ApiAction,
        val rightButtons: List<ApiButton>? = null,
    ) : ApiHeader()

    @JsonClass(generateAdapter = true)
    data class ApiHeaderShipmentSearch(
        override val title: String,
        val heading: String,
        val barcodeInput: ApiInputTextComponent,
        val postalCodeInput: ApiInputTextComponent,
        val countryInput: ApiInputSelectComponent,
        val submitButton: ApiStyledButton,
        val rightButtons: List<ApiButton>? = null,
    ) : ApiHeader()

    /**
     * This is one shared instance with no data of its own, so it can stand for any unrecognized
     * header.
     */
    object ApiUnknownHeader : ApiHeader() {
        override val title: String
            get() = ""
    }
}
