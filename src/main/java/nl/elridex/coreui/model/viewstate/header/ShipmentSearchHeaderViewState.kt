/*
 * Immutable display state for the shipment search header, holding its texts, the barcode and
 * postal code text inputs, a country selector, a submit button and optional navigation and
 * trailing buttons.
 */
package nl.elridex.coreui.model.viewstate.header

import nl.elridex.coreui.model.DomainButton
import nl.elridex.coreui.model.DomainIcon
import nl.elridex.coreui.model.viewstate.component.list.InputSelectComponentViewState
import nl.elridex.coreui.model.viewstate.component.list.InputTextComponentViewState

/**
 * The nullable navigationIcon and rightButtons let a header omit the up icon or the trailing
 * buttons.
 */
data class ShipmentSearchHeaderViewState(
    val title: String,
    val heading: String,
    val barcodeInput: InputTextComponentViewState,
    val postalCodeInput: InputTextComponentViewState,
    val countryInput: InputSelectComponentViewState,
    val submitButton: DomainButton,
    val navigationIcon: DomainIcon?,
    val rightButtons: List<DomainButton>?,
)
