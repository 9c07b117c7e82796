/*
 * Moshi-serializable location entry with an icon, title, description, action and content
 * description, all required and non-null.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiLocationItem(
    val icon: ApiIcon,
    val title: String,
    val description: String,
    val action: ApiAction,
    val contentDescription: ApiContentDescription,
) : Serializable
