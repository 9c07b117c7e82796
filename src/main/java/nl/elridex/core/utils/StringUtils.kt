/*
 * Gathers string helpers that Java reaches as statics; each validator matches the whole input
 * against a pattern, so any text around a valid value makes it fail.
 */
package nl.elridex.core.utils

import android.util.Patterns

object StringUtils {
    /**
     * Drops every whitespace character, so "3S ABC 123" becomes "3SABC123"; null stays null.
     */
    @JvmStatic
    fun removeWhitespaces(value: String?): String? = value?.filterNot { it.isWhitespace() }

    /**
     * Joins the values that are neither null nor empty, so missing parts leave no double separator.
     */
    @JvmStatic
    fun joinValuesOmittingEmpty(separator: String, vararg values: String?): String =
        values.filterNot { it.isNullOrEmpty() }.joinToString(separator)

    /** A Dutch postal code such as "1234 AB", as [PrivacyTransform.ObfuscatedPostalCode] finds it. */
    const val POSTAL_CODE_PATTERN = "([0-9]{4}\\s*[a-zA-Z]{2})"

    /** A tracking code starting with 3S, as [PrivacyTransform.Obfuscated3S] finds it. */
    const val TRACKING_CODE_PATTERN_3S_ONLY = "(3[sS][a-zA-Z0-9]{8,40})"

    /**
     * Unlike the public patterns, the KG prefix must be uppercase; the group wraps only the
     * prefix.
     */
    private const val KG_CODE_PATTERN = "(KG)[a-zA-Z0-9]{8,40}"

    /**
     * True for null and "", false for a blank string such as " ".
     */
    @JvmStatic
    fun nullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()

    /** Uppercases the first character only; null stays null. */
    @JvmStatic
    fun capitalize(value: String?): String? = value?.replaceFirstChar { it.uppercaseChar() }

    @JvmStatic
    fun isValidEmailAddress(value: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(value).matches()

    /**
     * The regex is compiled on each call; "1234 AB" and "1234ab" pass, while " 1234 AB" with a
     * leading space fails.
     */
    @JvmStatic
    fun isValidPostalCode(value: String): Boolean = value.matches(POSTAL_CODE_PATTERN.toRegex())

    /**
     * "KG12345678" passes with eight characters after KG; "kg12345678" and "KG1234567" fail.
     */
    @JvmStatic
    fun isValidKGCode(value: String): Boolean = value.matches(KG_CODE_PATTERN.toRegex())
}
