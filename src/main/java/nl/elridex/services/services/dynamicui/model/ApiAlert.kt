package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Alert to show to a user.
 *
 * @property title The title to show in the alert, if any.
 * @property description The description to show in the alert.
 * @property type [ApiAlertType] The type of alert that is displayed. By default a non-blocking alert is shown.
 */
@JsonClass(generateAdapter = true)
data class ApiAlert(
    val title: String?,
    val description: String,
    val type: ApiAlertType = ApiAlertType.NonBlocking,
) : Serializable
