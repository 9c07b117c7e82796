/*
 * Carries an accessory's value text and style, read from JSON through a Moshi adapter.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiAccessory(
    val value: String,
    val style: ApiAccessoryStyle
) : Serializable
