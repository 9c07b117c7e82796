/*
 * A titled list of colour option items plus a separate value string.
 */
package nl.elridex.coreui.model

data class DomainColorOptions(
    val title: String,
    val items: List<DomainColorOptionsItem>,
    val value: String,
)
