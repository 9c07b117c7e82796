/*
 * Models one day of popular-hours data as a closed set of variants: a day with hourly entries, a
 * day with text and an image instead, and a singleton for unrecognised types.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiPopularHoursDay : Serializable {
    abstract val day: String
    abstract val contentDescription: ContentDescription

    @JsonClass(generateAdapter = true)
    data class ApiAvailableDay(
        override val day: String,
        override val contentDescription: ContentDescription,
        val hours: List<ApiPopularHoursHour>,
    ) : ApiPopularHoursDay()

    @JsonClass(generateAdapter = true)
    data class ApiEmptyDay(
        override val day: String,
        override val contentDescription: ContentDescription,
        val text: String,
        val image: ApiImage,
    ) : ApiPopularHoursDay()

    // Fallback for day types the client does not know
    object ApiUnknownDay : ApiPopularHoursDay() {
        /**
         * Values are fixed, so every unrecognised day decodes to this one shared instance.
         */
        override val day: String
            get() = ""
        override val contentDescription: ContentDescription
            get() = ContentDescription("")
    }
}
