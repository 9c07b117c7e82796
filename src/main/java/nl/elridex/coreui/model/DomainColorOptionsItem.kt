/*
 * One colour option pairing an id and image with a value string.
 */
package nl.elridex.coreui.model

data class DomainColorOptionsItem(
    val id: String,
    val image: DomainImage,
    val value: String,
)
