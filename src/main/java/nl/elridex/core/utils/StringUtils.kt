package nl.elridex.core.utils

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
}
