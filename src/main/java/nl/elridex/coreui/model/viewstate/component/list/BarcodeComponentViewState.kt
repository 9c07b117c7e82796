/*
 * Holds what a barcode list row shows. Title and button may be absent, but a content description
 * is always required.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.domain.model.BarcodeDisplayType
import nl.elridex.domain.model.Button
import nl.elridex.domain.model.ContentDescription

data class BarcodeComponentViewState(
    val barcodeType: BarcodeDisplayType,
    val value: String,
    val label: String,
    val title: String?,
    val button: Button?,
    val contentDescription: ContentDescription,
)
