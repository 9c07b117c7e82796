/*
 * Seasonal UI themes; fromString matches an entry name ignoring case, e.g. "kingsday" gives
 * KingsDay, and any unknown name gives Default.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class ApiTheme {
    Default,
    Easter,
    Pride,
    Valentine,
    Christmas,
    SaintNicholas,
    OldAndNew,
    KingsDay,
    ;

    public companion object {
        public fun fromString(theme: String): ApiTheme =
                entries.firstOrNull { it.name.equals(theme, ignoreCase = true) } ?: Default
    }
}
