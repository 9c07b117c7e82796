/*
 * Frame made of an origin point and a size, with a Moshi-generated JSON adapter.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiFrame(
    val origin: ApiPoint,
    val size: ApiFrameSize,
) : Serializable
