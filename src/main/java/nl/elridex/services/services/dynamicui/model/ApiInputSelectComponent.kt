/*
 * Holds a form select input with its button and content description; Moshi generates its JSON
 * adapter, and formCopy returns a copy carrying a new value and error.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiInputSelectComponent(
    override val inputId: String,
    override val error: ApiFormError? = null,
    override val value: String? = null,
    val persistenceId: String? = null,
    val defaultValue: String? = null,
    val placeholder: String? = null,
    val button: ApiStyledButton,
    val contentDescription: ContentDescription,
) : ApiInputItem, PersistentComponent, Serializable {
    /**
     * A value that is not a String becomes null through the safe cast.
     */
    override fun formCopy(
        value: Any?,
        error: ApiFormError?,
    ): ApiInputSelectComponent = copy(
        error = error,
        value = value as? String,
    )
}
