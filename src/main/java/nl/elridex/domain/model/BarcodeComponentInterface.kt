/*
 * BarcodeListItem implements this, serving barcodeType from its own barcodeDisplayType field.
 */
package nl.elridex.domain.model

interface BarcodeComponentInterface {
    val barcodeType: BarcodeDisplayType
    val value: String
    val label: String
    val title: String?
    val button: Button?
    val contentDescription: ContentDescription
}
