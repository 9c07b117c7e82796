/*
 * Serializable JSON model of a button: required title and action, optional icon.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiButton(
    val title: String,
    val action: ApiAction,
    val icon: ApiIcon? = null,
) : Serializable
