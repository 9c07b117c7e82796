/*
 * Names the available themes, and fromString looks one up by name.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApiTheme {
    Default,
    Easter,
    Pride,
    Valentine,
    Christmas,
    SaintNicholas,
    OldAndNew,
    KingsDay,
    Cycling,
    HolidayStamps;

    companion object {
        /**
         * The match ignores case, so "easter" gives Easter. Unknown text such as "spring" gives
         * Default.
         */
        fun fromString(theme: String): ApiTheme = values().firstOrNull { it.name.equals(theme, ignoreCase = true) } ?: Default
    }
}
