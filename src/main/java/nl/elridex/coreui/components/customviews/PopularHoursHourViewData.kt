/*
 * Pairs an hour with a nullable integer rating.
 */
package nl.elridex.coreui.components.customviews

data class PopularHoursHourViewData(
    val hour: Int,
    val rating: Int?,
)
