package nl.elridex.core.utils

object StringUtils {
    /**
     * Drops every whitespace character, so "3S ABC 123" becomes "3SABC123"; null stays null.
     */
    @JvmStatic
    fun removeWhitespaces(value: String?): String? = value?.filterNot { it.isWhitespace() }
}
