/*
 * Wraps a filter string, and Default holds an empty filter.
 */
package nl.elridex.dynamicui.domain

internal data class FilterState(
    val filter: String,
) {
    companion object {
        val Default = FilterState("")
    }
}
