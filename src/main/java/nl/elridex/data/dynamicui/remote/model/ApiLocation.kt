/*
 * Model with a Moshi-generated adapter that pairs one required coordinate with its required list
 * of location items.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiLocation(
    val coordinate: ApiCoordinate,
    val items: List<ApiLocationItem>,
) : Serializable
