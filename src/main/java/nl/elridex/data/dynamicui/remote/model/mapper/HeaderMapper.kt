/*
 * Turns each API header variant into its domain header; every known variant carries a title and an
 * optional list of right buttons, and the filter, search and shipment search variants add an icon,
 * inputs, an action or a submit button mapped by the shared extensions.
 */
package nl.elridex.data.dynamicui.remote.model.mapper

import nl.elridex.data.dynamicui.remote.model.ApiButton
import nl.elridex.data.dynamicui.remote.model.ApiHeader
import nl.elridex.domain.model.Header

public fun ApiHeader.toHeader(): Header {
    // An unknown header drops all its fields, and in every known variant a null rightButtons list
    // stays null rather than becoming empty.
    return when (this) {
        is ApiHeader.ApiUnknownHeader -> Header.UnknownHeader
        is ApiHeader.ApiHeaderBar -> Header.HeaderBar(
            title = title,
            rightButtons = rightButtons?.map(ApiButton::toButton),
        )
        is ApiHeader.ApiHeaderFilter -> Header.HeaderFilter(
            title = title,
            icon = icon.toIcon(),
            filterInput = filterInput.toInputTextComponent(),
            rightButtons = rightButtons?.map(ApiButton::toButton),
        )
        is ApiHeader.ApiHeaderSearch -> Header.HeaderSearch(
            title = title,
            icon = icon.toIcon(),
            placeholder = placeholder,
            action = action.toAction(),
            rightButtons = rightButtons?.map(ApiButton::toButton),
        )
        is ApiHeader.ApiHeaderShipmentSearch -> Header.HeaderShipmentSearch(
            title = title,
            heading = heading,
            barcodeInput = barcodeInput.toInputTextComponent(),
            postalCodeInput = postalCodeInput.toInputTextComponent(),
            countryInput = countryInput.toInputSelectComponent(),
            submitButton = submitButton.toStyledButton(),
            rightButtons = rightButtons?.map(ApiButton::toButton),
        )
    }
}
