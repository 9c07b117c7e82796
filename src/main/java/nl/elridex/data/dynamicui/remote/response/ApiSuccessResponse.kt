/*
 * Models the bodies of successful API responses as one sealed hierarchy, so a `when` over
 * ApiSuccessResponse must cover every subtype. Each annotated class gets a Moshi-generated JSON
 * adapter. Login, device and privacy-settings responses share ApiProfileInformation, so their
 * hashes can be read without branching on the subtype. The three consent families follow one
 * pattern: ApiOpt carries the prompt to show, ApiComplete marks it done, and ApiUnknown is the
 * fallback. Nothing here picks which subtype a body becomes.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.data.dynamicui.remote.model.ApiAction
import nl.elridex.data.dynamicui.remote.model.ApiImage
import nl.elridex.data.dynamicui.remote.model.ApiScreen
import nl.elridex.data.dynamicui.remote.model.ApiSideEffect

/**
 * The alias names the same type, so a value typed ApiCommandResponse can still be any subtype
 * below.
 */
typealias ApiCommandResponse = ApiSuccessResponse

/**
 * Every subtype inherits Serializable from this base. The nested dialog, button and info classes
 * declare it themselves because they do not extend this class.
 */
sealed class ApiSuccessResponse : Serializable {

    /**
     * Both hashes are nullable, so readers must handle their absence even on a successful
     * response.
     */
    interface ApiProfileInformation {
        val accountHash: String?
        val emailHash: String?
    }

    @JsonClass(generateAdapter = true)
    data class ApiScreenResponse(val screen: ApiScreen) : ApiSuccessResponse()
    @JsonClass(generateAdapter = true)
    data class ApiCommandActionResponse(val action: ApiAction) : ApiSuccessResponse()
    @JsonClass(generateAdapter = true)
    data class ApiSubmitResponse(val action: ApiAction) : ApiSuccessResponse()
    @JsonClass(generateAdapter = true)
    data class ApiDeepLinkResponse(val action: ApiAction, val deeplinkId: String? = null) : ApiSuccessResponse()
    /**
     * contactKey is non-null with no default, so the generated adapter rejects a body where it is
     * missing or null.
     */
    @JsonClass(generateAdapter = true)
    data class ApiLoginResponse(
        override val accountHash: String?,
        override val emailHash: String?,
        val contactKey: String
    ) : ApiSuccessResponse(), ApiProfileInformation
    @JsonClass(generateAdapter = true)
    data class ApiDeviceResponse(
        override val accountHash: String?,
        override val emailHash: String?,
        val accountId: String?,
        val contactKey: String,
    ) : ApiSuccessResponse(), ApiProfileInformation
    @JsonClass(generateAdapter = true)
    data class ApiFileUploadResponse(val id: String, val action: ApiAction?) : ApiSuccessResponse()
    @JsonClass(generateAdapter = true)
    data class ApiPrivacySettingsResponse(
        override val accountHash: String?,
        override val emailHash: String?,
    ) : ApiSuccessResponse(), ApiProfileInformation
    /**
     * A missing or null list both yield null here, which callers must tell apart from an empty
     * list.
     */
    @JsonClass(generateAdapter = true)
    data class ApiCommandSideEffectResponse(val sideEffects: List<ApiSideEffect>? = null) : ApiSuccessResponse()

    @JsonClass(generateAdapter = true)
    sealed class ApiMyMailConsentResponse : ApiSuccessResponse() {
        @JsonClass(generateAdapter = true)
        data class ApiOpt(
            val introduction: String,
            val infoButtonTitle: String,
            val infoDialog: ApiDialog,
            val callToActionDescription: String,
            val acceptButton: ApiButton,
            val declineButton: ApiButton,
        ) : ApiMyMailConsentResponse() {
            /**
             * This is declared Serializable so that serializing the enclosing ApiOpt does not fail
             * on this field's type.
             */
            @JsonClass(generateAdapter = true)
            data class ApiDialog(val title: String, val message: String, val buttonTitle: String) : Serializable

            @JsonClass(generateAdapter = true)
            data class ApiButton(val title: String, val url: String) : Serializable
        }

        /**
         * The type field defaults to "Complete" when the body omits it.
         */
        @JsonClass(generateAdapter = true)
        data class ApiComplete(val type: String = "Complete") : ApiMyMailConsentResponse()

        /**
         * The fallback when a consent body matches neither ApiOpt nor ApiComplete.
         */
        data object ApiUnknown : ApiMyMailConsentResponse()
    }

    /**
     * Follows the same three-way shape as the mail consent family, but its ApiOpt adds an image
     * and an opt-in text.
     */
    @JsonClass(generateAdapter = true)
    sealed class ApiAdvertisementConsentResponse : ApiSuccessResponse() {

        @JsonClass(generateAdapter = true)
        data class ApiOpt(
            val image: ApiImage,
            val title: String,
            val description: String,
            val moreInfo: ApiMoreInfo,
            val optInText: String,
            val acceptButton: ApiButton,
            val declineButton: ApiButton
        ) : ApiAdvertisementConsentResponse() {

            @JsonClass(generateAdapter = true)
            data class ApiMoreInfo(val title: String, val url: String) : Serializable

            /**
             * This type is distinct from the mail consent ApiButton despite identical fields, so
             * instances from the two families never compare equal.
             */
            @JsonClass(generateAdapter = true)
            data class ApiButton(val title: String, val url: String) : Serializable

        }

        /**
         * As in the mail consent family, type falls back to "Complete" when the body omits it.
         */
        @JsonClass(generateAdapter = true)
        data class ApiComplete(val type: String = "Complete") : ApiAdvertisementConsentResponse()

        data object ApiUnknown : ApiAdvertisementConsentResponse()
    }

    @JsonClass(generateAdapter = true)
    sealed class ApiTermsAndConditionsResponse : ApiSuccessResponse() {

        /**
         * This ApiOpt has only an accept button, so the body describes no decline choice.
         */
        @JsonClass(generateAdapter = true)
        data class ApiOpt(
            val title: String,
            val description: String,
            val moreInfo: ApiMoreInfo,
            val acceptButton: ApiButton
        ) : ApiTermsAndConditionsResponse() {

            @JsonClass(generateAdapter = true)
            data class ApiMoreInfo(val title: String, val url: String) : Serializable

            @JsonClass(generateAdapter = true)
            data class ApiButton(val title: String, val url: String) : Serializable

        }

        @JsonClass(generateAdapter = true)
        data class ApiComplete(val type: String = "Complete") : ApiTermsAndConditionsResponse()
        /**
         * The fallback for a terms body that matches neither ApiOpt nor ApiComplete.
         */
        data object ApiUnknown : ApiTermsAndConditionsResponse()
    }
}
