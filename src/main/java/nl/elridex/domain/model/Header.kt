/*
 * Models a screen header as a closed set of variants that each expose a title, so a `when` over
 * Header can cover every case without an else branch. The search, filter and shipment-search
 * variants add the inputs and actions each one needs, and every variant except UnknownHeader
 * accepts optional rightButtons that default to null.
 */
package nl.elridex.domain.model

import java.io.Serializable

sealed class Header : Serializable {

    abstract val title: String

    data class HeaderBar(
        override val title: String,

        val rightButtons: List<Button>? = null
    ) : Header()

    data class HeaderSearch(
        override val title: String,
        val icon: Icon,
        val placeholder: String?,

        val action: Action,
        val rightButtons: List<Button>? = null
    ) : Header()

    data class HeaderFilter(
        override val title: String,
        val icon: Icon,
        val filterInput: InputTextComponent,

        val rightButtons: List<Button>? = null
    ) : Header()

    data class HeaderShipmentSearch(
        override val title: String,
        val heading: String,
        val barcodeInput: InputTextComponent,
        val postalCodeInput: InputTextComponent,
        val countryInput: InputSelectComponent,
        val submitButton: StyledButton,

        val rightButtons: List<Button>? = null
    ) : Header()

    /**
     * Stateless singleton variant whose title is always the empty string.
     */
    object UnknownHeader : Header() {
        override val title = ""
    }
}
