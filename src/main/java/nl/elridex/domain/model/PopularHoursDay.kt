/*
 * Models a day of popular-hours data as one of three cases: a day with hourly ratings, an empty
 * day shown with text and an image, or an unknown day.
 */
package nl.elridex.domain.model

import java.io.Serializable

sealed class PopularHoursDay : Serializable {
    abstract val contentDescription: ContentDescription
    abstract val day: String

    data class AvailableDay(
        override val day: String,
        override val contentDescription: ContentDescription,
        val hours: List<PopularHoursHour>
    ) : PopularHoursDay()

    data class EmptyDay(
        override val day: String,
        override val contentDescription: ContentDescription,
        val text: String,
        val image: Image
    ) : PopularHoursDay()

    /**
     * Singleton fallback whose properties are getters, so each read of contentDescription builds a
     * new object.
     */
    object UnknownDay : PopularHoursDay() {
        override val contentDescription: ContentDescription
            get() = ContentDescription("")
        override val day: String
            get() = ""
    }
}
