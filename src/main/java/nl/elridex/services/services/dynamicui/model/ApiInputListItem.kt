package nl.elridex.services.services.dynamicui.model

/**
 * A list item that holds an input value and an optional form error.
 */
sealed interface ApiInputListItem {
    val id: String
    val inputId: String
    /**
     * Any type is used because input items carry values of differing kinds.
     */
    val value: Any?
    val error: ApiFormError?

    /**
     * Return a copy of this item with the given value and error.
     */
    fun formCopy(value: Any?, error: ApiFormError?): ApiListItem
}
