/*
 * Immutable filter text, with one shared default instance created once in the companion.
 */
package nl.elridex.dynamicui.core.state.filterstate

data class FilterState(
    val filter: String,
) {
    companion object {
        private val Default = FilterState(filter = "")
        fun getDefault(): FilterState = Default
    }
}
