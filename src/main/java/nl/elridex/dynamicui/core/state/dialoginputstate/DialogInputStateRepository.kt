/*
 * Keeps one mutable map from input id to value. put overwrites any earlier value for the same id,
 * getAll hands out a snapshot of the map, and clear empties it for the next dialog.
 */
package nl.elridex.dynamicui.core.state.dialoginputstate

/**
 * Values typed into the inputs of an open dialog, by input id. They are sent with the next command
 * and dropped when the dialog is dismissed.
 */
class DialogInputStateRepository {
    private val values = mutableMapOf<String, String>()

    fun put(inputId: String, value: String) {
        values[inputId] = value
    }

    /**
     * A copy, so later changes do not reach a request already built.
     */
    fun getAll(): Map<String, String> = values.toMap()

    fun clear() {
        values.clear()
    }
}
