/*
 * Describes an alert button: a required title and an optional action.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiAlertButton(
    val title: String,
    val action: ApiAction?,
) : Serializable
