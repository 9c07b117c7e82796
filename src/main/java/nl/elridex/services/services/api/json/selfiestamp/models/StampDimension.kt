/*
 * Gives an image's width and height plus padding on each side, with the padding defaulting to
 * zero. Moshi generates its JSON adapter, and it is Serializable like SimpleStampType, which holds
 * it.
 */
package nl.elridex.services.services.api.json.selfiestamp.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class StampDimension(
    val imageWidth: Int,

    val imageHeight: Int,

    val paddingTop: Int = 0,

    val paddingRight: Int = 0,

    val paddingBottom: Int = 0,

    val paddingLeft: Int = 0
) : Serializable
