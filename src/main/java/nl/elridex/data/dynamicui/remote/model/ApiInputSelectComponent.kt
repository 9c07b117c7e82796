/*
 * Holds a select input's fields from the remote UI model. formCopy returns a copy with a new value
 * and error, and keeps every other field as it was.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiInputSelectComponent(
    override val inputId: String,
    override val error: ApiFormError? = null,
    override val value: String? = null,
    override val persistenceId: String? = null,
    override val defaultValue: String? = null,
    override val placeholder: String? = null,
    override val button: ApiStyledButton,
    override val contentDescription: ApiContentDescription,
) :
    ApiInputSelectComponentInterface,
    Serializable {
    override fun formCopy(value: Any?, error: ApiFormError?): ApiInputSelectComponent {
        // The safe cast turns any value that is not a String, such as a number, into null instead
        // of throwing.
        return this.copy(error = error, value = value as? String?)
    }
}
