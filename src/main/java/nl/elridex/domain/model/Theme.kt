/*
 * Lists the selectable themes and turns a name string into one of them.
 */
package nl.elridex.domain.model

enum class Theme {
    Default,
    Easter,
    Pride,
    Valentine,
    Christmas,
    SaintNicholas,
    OldAndNew,
    KingsDay,
    Cycling,
    HolidayStamps,
    TourDeFrance;

    companion object {
        /**
         * Names are matched ignoring case, so "easter" gives Easter, and any string that matches
         * no entry, such as "xmas", falls back to Default.
         */
        fun fromString(theme: String): Theme = entries
            .firstOrNull { it.name.equals(theme, ignoreCase = true) }
            ?: Default
    }
}
