/*
 * Widget icon wrapping one required asset, read and written as JSON.
 */
package nl.elridex.data.dynamicui.remote.model.restapi

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiWidgetIcon(
    val asset: ApiWidgetIconAsset,
) : Serializable
