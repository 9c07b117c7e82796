/*
 * Pairs a string id with a display image and a font value.
 */
package nl.elridex.coreui.model

data class DomainFontOptionsItem(
    val id: String,
    val image: DomainImage,
    val value: DomainFontOptionsItemFont,
)
