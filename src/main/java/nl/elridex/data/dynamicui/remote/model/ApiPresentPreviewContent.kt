/*
 * Models preview content as a closed set of variants, each carrying its own type tag. One is a
 * flip card with front and back images and two flip buttons, one is an open/close card with front
 * and inside images and open and close buttons, and one is a singleton for unrecognised content.
 * The type property is the field the polymorphic adapter keys on.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(
    generateAdapter = true,
)
sealed class ApiPresentPreviewContent : Serializable {
    abstract val type: ApiAction.ApiPresentPreviewContentType

    @JsonClass(generateAdapter = true)
    data class ApiFlipCardContent(
        override val type: ApiAction.ApiPresentPreviewContentType = ApiAction.ApiPresentPreviewContentType.FlipCard,
        val frontImage: ApiImage,
        val backImage: ApiImage,
        val flipToFrontButton: ApiIconButton,
        val flipToBackButton: ApiIconButton,
    ) : ApiPresentPreviewContent()

    @JsonClass(generateAdapter = true)
    data class ApiOpenCloseCardContent(
        override val type: ApiAction.ApiPresentPreviewContentType = ApiAction.ApiPresentPreviewContentType.OpenCloseCard,
        val frontImage: ApiImage,
        val insideImage: ApiImage,
        val openButton: ApiIconButton,
        val closeButton: ApiIconButton,
    ) : ApiPresentPreviewContent()

    /**
     * A single shared instance that the adapter returns when the type label matches no registered
     * subtype.
     */
    object ApiUnknownPreviewContentApi : ApiPresentPreviewContent() {
        override val type = ApiAction.ApiPresentPreviewContentType.Unknown
    }
}
