/*
 * Copies a domain barcode component into its view state field by field, with no conversion or
 * defaults, so a null title or button stays null.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.domain.model.BarcodeComponentInterface

fun BarcodeComponentInterface.toBarcodeComponentViewState(): BarcodeComponentViewState {
    return BarcodeComponentViewState(
        barcodeType = barcodeType,
        value = value,
        label = label,
        title = title,
        contentDescription = contentDescription,
        button = button,
    )
}
