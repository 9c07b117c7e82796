/*
 * Fields a barcode component must offer; title and button may be absent.
 */
package nl.elridex.data.dynamicui.remote.model

interface ApiBarcodeComponentInterface {
    val barcodeType: ApiBarcodeDisplayType
    val value: String
    val label: String
    val title: String?
    val button: ApiButton?
    val contentDescription: ApiContentDescription
}
