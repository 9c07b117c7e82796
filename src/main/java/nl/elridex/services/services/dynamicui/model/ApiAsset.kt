/*
 * Models an asset as a closed set of variants: an icon, an image with an optional size, or a
 * single fallback object for anything unrecognised.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiAsset : Serializable {
    @JsonClass(generateAdapter = true)
    data class ApiIconAsset(val icon: ApiIcon) : ApiAsset()

    @JsonClass(generateAdapter = true)
    data class ApiImageAsset(val image: ApiImage, val size: ApiSize? = ApiSize.Large) : ApiAsset() {
        @JsonClass(generateAdapter = false)
        enum class ApiSize {
            Small,
            Medium,
            Large
        }
    }

    object ApiUnknownAsset : ApiAsset()
}
