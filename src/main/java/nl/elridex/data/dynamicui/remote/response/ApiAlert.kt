/*
 * Alert model read by Moshi; when the JSON leaves out type, it defaults to NonBlocking.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiAlert(
    val title: String?,
    val description: String,
    val type: ApiAlertType = ApiAlertType.NonBlocking,
) : Serializable
