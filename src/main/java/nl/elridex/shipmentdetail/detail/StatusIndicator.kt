/*
 * Holds one indicator's display values. Only the icon is nullable.
 */
package nl.elridex.shipmentdetail.detail

data class StatusIndicator(
    val icon: Int?,
    val view: Int,
    val selected: Boolean,
    val progess: Float,
    val background: Int,
    val index: Int
)
