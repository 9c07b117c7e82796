package nl.elridex.services.services.dynamicui.model

/**
 * Form input whose value and error can be replaced through formCopy.
 */
interface ApiInputItem {
    /** Identifier to identify the input item. */
    val inputId: String

    /** Currently entered value. */
    val value: Any?

    /**
     * Current validation error for this input.
     */
    val error: ApiFormError?

    /**
     * Returns a copy of this input item with the given value and form error.
     */
    fun formCopy(value: Any?, error: ApiFormError?): ApiInputItem
}
