package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A asset of UI
 */
@JsonClass(generateAdapter = true)
sealed class ApiAsset : Serializable {
    /**
     * An Icon
     *
     * @property icon The icon
     */
    @JsonClass(generateAdapter = true)
    data class ApiIconAsset(val icon: ApiIcon) : ApiAsset()

    /**
     * Image
     *
     * @property image The image
     * @property size The size
     */
    @JsonClass(generateAdapter = true)
    data class ApiImageAsset(
        val image: ApiImage,
        val size: ApiSize? = ApiSize.Large
    ) : ApiAsset() {
        /**
         * The image size
         */
        @JsonClass(generateAdapter = false)
        enum class ApiSize {
            /**
             * Declaration order is kept as listed; enum names, not ordinals, appear in JSON.
             */
            Small,
            Medium,
            MediumLarge,
            /**
             * Large is the default when the "size" key is absent from the JSON.
             */
            Large
        }
    }

    /**
     * Unknown asset
     */
    object ApiUnknownAsset : ApiAsset()
}
