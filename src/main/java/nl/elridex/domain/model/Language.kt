/*
 * Lists the supported languages and parses language codes by their two-letter prefix.
 */
package nl.elridex.domain.model

public enum class Language {
    NL, FR, EN;

    companion object {
        /**
         * Compares only the first two characters, ignoring case, so "en-GB" gives EN; unmatched
         * input falls back to NL.
         */
        fun fromString(language: String): Language =
            entries.firstOrNull { it.name.equals(language.take(2), ignoreCase = true) } ?: NL

        /**
         * Uses the same prefix match as fromString but returns null instead of NL.
         */
        fun fromStringOrNull(language: String): Language? =
            entries.firstOrNull { it.name.equals(language.take(2), ignoreCase = true) }
    }
}
