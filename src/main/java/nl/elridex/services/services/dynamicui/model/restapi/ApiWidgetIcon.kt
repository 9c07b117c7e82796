/*
 * Icon model with one required asset, read from the key "asset".
 */
package nl.elridex.services.services.dynamicui.model.restapi

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiWidgetIcon(
    val asset: ApiWidgetIconAsset,
) : Serializable
