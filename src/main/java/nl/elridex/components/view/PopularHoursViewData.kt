/*
 * Groups a day label, its hourly slots and a status, all nullable.
 */
package nl.elridex.components.view

internal data class PopularHoursViewData(
    val day: String?,
    val hours: List<PopularHoursHourViewData>?,
    val status: String?
)
