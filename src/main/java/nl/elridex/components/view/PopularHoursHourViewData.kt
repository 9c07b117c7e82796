/*
 * Pairs an hour number with a rating that may be missing.
 */
package nl.elridex.components.view

internal data class PopularHoursHourViewData(
    val hour: Int,
    val rating: Int?
)
