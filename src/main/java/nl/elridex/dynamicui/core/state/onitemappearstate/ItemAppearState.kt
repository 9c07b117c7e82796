/*
 * Immutable list of item ids that have appeared, with an empty starting value.
 */
package nl.elridex.dynamicui.core.state.onitemappearstate

data class ItemAppearState(
    val appearedItems: List<String>,
) {
    companion object {
        fun empty() = ItemAppearState(appearedItems = emptyList())
    }
}
