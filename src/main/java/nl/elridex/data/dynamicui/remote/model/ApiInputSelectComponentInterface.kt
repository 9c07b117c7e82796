/*
 * Contract for select inputs; unlike the text input, the button is required.
 */
package nl.elridex.data.dynamicui.remote.model

/**
 * A select input: the form value it holds under inputId, its error, and the button that opens the
 * choices. formCopy gives the same input with a new value and error.
 */
interface ApiInputSelectComponentInterface : PersistentComponent {
    val inputId: String
    val error: ApiFormError?
    override val value: String?
    val placeholder: String?
    val button: ApiStyledButton
    val contentDescription: ApiContentDescription

    /**
     * value is Any? while the property is String?, so the conversion is left to the
     * implementation.
     */
    fun formCopy(value: Any?, error: ApiFormError?): ApiInputSelectComponentInterface
}
