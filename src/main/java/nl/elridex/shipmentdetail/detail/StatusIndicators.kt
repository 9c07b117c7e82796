/*
 * Pairs the indicator list with one selected entry, which is stored separately.
 */
package nl.elridex.shipmentdetail.detail

data class StatusIndicators(
    val items: List<StatusIndicator>,
    val selected: StatusIndicator
)
