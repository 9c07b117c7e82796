/*
 * Models a letter action as a sealed type whose JSON form is told apart by its type key: the label
 * MoreInfo selects Url, and AddToCalendar selects Calendar.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel
import java.io.Serializable
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed class LetterAction(val buttonText: String?, val type: String?) : Serializable {

    @JsonClass(generateAdapter = true)
    @TypeLabel("MoreInfo")
    class Url(
        buttonText: String?,
        type: String?,
        val url: String?
    ) : LetterAction(buttonText, type)

    /**
     * Summary and both dates are non-nullable, so JSON that lacks any of them cannot become a
     * Calendar.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel("AddToCalendar")
    class Calendar(
        buttonText: String?,
        type: String?,
        val summary: String,
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime
    ) : LetterAction(buttonText, type)
}
