package nl.elridex.dynamicui.core.state.formstate

/**
 * The value of one form field, as it is submitted.
 */
data class FormFieldState(
    val value: Any?,
)
