/*
 * Groups a title, a list of font option items and a value string.
 */
package nl.elridex.coreui.model

data class DomainFontOptions(
    val title: String,
    val items: List<DomainFontOptionsItem>,
    val value: String,
)
