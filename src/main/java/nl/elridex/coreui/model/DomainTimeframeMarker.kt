/*
 * Wraps a single optional label string.
 */
package nl.elridex.coreui.model

data class DomainTimeframeMarker(
    val label: String?,
)
