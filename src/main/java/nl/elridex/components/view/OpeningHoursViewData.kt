/*
 * Carries three nullable values: day text, hours text and a content description.
 */
package nl.elridex.components.view

data class OpeningHoursViewData(
    val businessDays: String?,
    val businessHours: String?,
    val contentDescription: CharSequence?
)
