/*
 * Maps a domain shipment search header into its view state, copying the texts and converting each
 * input and button through the shared mappers.
 */
package nl.elridex.coreui.model.viewstate.header

import androidx.compose.ui.text.input.ImeAction
import nl.elridex.coreui.model.HeaderUpNavigationIcon
import nl.elridex.coreui.model.mappers.toInputTextViewState
import nl.elridex.coreui.model.toDomainButton
import nl.elridex.coreui.model.toInputSelectViewState
import nl.elridex.domain.model.Header

/**
 * The barcode input gets ImeAction.Next and the postal code input gets ImeAction.Done, so the
 * keyboard moves from barcode to postal code; a null icon or null rightButtons stays null rather
 * than becoming empty.
 */
fun Header.HeaderShipmentSearch.toShipmentSearchHeaderViewState(icon: HeaderUpNavigationIcon?) =
    ShipmentSearchHeaderViewState(
        title = title,
        heading = heading,
        barcodeInput = barcodeInput.toInputTextViewState(ImeAction.Next),
        postalCodeInput = postalCodeInput.toInputTextViewState(ImeAction.Done),
        countryInput = countryInput.toInputSelectViewState(),
        submitButton = submitButton.toDomainButton(),
        navigationIcon = icon?.toDomainButton(),
        rightButtons = rightButtons?.map { it.toDomainButton() },
    )
