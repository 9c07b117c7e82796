package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Button to show in the alert.
 *
 * @property title The title to show in the button.
 * @property action [ApiAction] that is executed when clicking on this button.
 */
@JsonClass(generateAdapter = true)
data class ApiAlertButton(
    val title: String,
    val action: ApiAction?,
) : Serializable
