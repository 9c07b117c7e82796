/*
 * Contract for text inputs; apart from inputId and formCopy, every member may be null, including
 * the display and typing options.
 */
package nl.elridex.data.dynamicui.remote.model

/**
 * A text input: the form value it holds under inputId, its error, and how it is shown and typed.
 * formCopy gives the same input with a new value and error.
 */
interface ApiInputTextComponentInterface : PersistentComponent {
    val inputId: String
    /**
     * Declared again as String?, like value in the date and select inputs.
     */
    override val value: String?
    val error: ApiFormError?
    val placeholder: String?
    val maxLength: Int?
    val hint: String?
    val button: ApiStyledButton?
    val transformers: List<ApiInputTransform>?
    val size: ApiInputTextComponentSize?
    val submitAction: ApiAction.ApiSubmit?
    val keyboardType: ApiKeyboardType?

    fun formCopy(value: Any?, error: ApiFormError?): ApiInputTextComponentInterface
}
