/*
 * Remote JSON model of a button; only icon may be absent, defaulting to null.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiButton(
    val title: String,
    val action: ApiAction,
    val icon: ApiIcon? = null,
    val contentDescription: ApiContentDescription,
) : Serializable
