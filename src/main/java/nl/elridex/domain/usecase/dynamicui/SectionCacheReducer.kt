package nl.elridex.domain.usecase.dynamicui

/**
 * Only slashes are replaced, so "a/b" becomes "a_b"; other characters pass through unchanged.
 */
fun String.toFileName(): String = replace("/", "_")
