/*
 * Holds an optional image plus numeric position and span values.
 */
package nl.elridex.coreui.model

data class DomainTimeframe(
    val image: DomainImage?,
    val position: Double,
    val span: Double,
)
