/*
 * Lists input ids, and DisplayAll is the instance with an empty list.
 */
package nl.elridex.dynamicui.domain

internal data class InputErrorDisplayedState(
    val inputIds: List<String>,
) {

    companion object {
        val DisplayAll = InputErrorDisplayedState(emptyList())
    }
}
