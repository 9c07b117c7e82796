/*
 * Models one day of popular-hours data as a sealed hierarchy with three kinds: a day with hourly
 * entries, an empty day shown with text and an image, and a single fallback object. Every kind
 * exposes day and contentDescription and is Serializable.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Popular hours day
 */
@JsonClass(generateAdapter = true)
public sealed class ApiPopularHoursDay : Serializable {

    /**
     * Day
     */
    public abstract val day: String

    /**
     * Content description
     */
    public abstract val contentDescription: ApiContentDescription

    @JsonClass(generateAdapter = true)
    public data class ApiAvailableDay constructor(
        override val day: String,
        override val contentDescription: ApiContentDescription,
        val hours: List<ApiPopularHoursHour>
    ) : ApiPopularHoursDay()

    @JsonClass(generateAdapter = true)
    public data class ApiEmptyDay constructor(
        override val day: String,
        override val contentDescription: ApiContentDescription,
        val text: String,
        val image: ApiImage
    ) : ApiPopularHoursDay()

    /**
     * A fixed placeholder with no payload data. ApiPopularHoursDayJsonAdapter returns it when a
     * day's type label matches no registered subtype.
     */
    public object ApiUnknownDay : ApiPopularHoursDay() {
        override val day: String
            get() = ""
        override val contentDescription: ApiContentDescription
            get() = ApiContentDescription("")
    }
}
