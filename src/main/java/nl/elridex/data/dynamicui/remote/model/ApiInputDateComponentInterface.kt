/*
 * Contract for date inputs, with the same inputId, value, error and formCopy members as the text
 * and select inputs.
 */
package nl.elridex.data.dynamicui.remote.model

/**
 * A date input: the form value it holds under inputId, its error, the dates that may be picked
 * and how it is shown. formCopy gives the same input with a new value and error.
 */
interface ApiInputDateComponentInterface : PersistentComponent {
    val inputId: String
    override val value: String?
    val error: ApiFormError?
    val placeholder: String?
    val availableDates: List<String>
    val hint: String?
    val size: ApiInputTextComponentSize?
    val submitAction: ApiAction.ApiSubmit?
    val icon: ApiIcon

    /**
     * o is Any? while value is String?, so turning o into the stored value is left to the
     * implementation.
     */
    fun formCopy(o: Any?, e: ApiFormError?): ApiInputDateComponentInterface
}
