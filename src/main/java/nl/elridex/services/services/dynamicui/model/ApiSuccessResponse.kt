/*
 * Models the success payloads of the dynamic UI API as a sealed hierarchy of data classes, each
 * with a Moshi-generated JSON adapter. Every type implements Serializable, so an instance can go
 * through Java serialization whole. The device, login and privacy-settings responses also expose
 * accountHash and emailHash through ApiProfileInformation, so callers can read the profile hashes
 * without knowing which response arrived. Mail consent has its own nested sealed family.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

sealed class ApiSuccessResponse : Serializable {
    @JsonClass(generateAdapter = true)
    data class ApiDeviceResponse(
        override val accountHash: String?,
        override val emailHash: String?,
        val accountId: String?,
        val contactKey: String,
    ) : ApiSuccessResponse(), ApiProfileInformation

    @JsonClass(generateAdapter = true)
    data class ApiLoginResponse(
        override val accountHash: String?,
        override val emailHash: String?,
        val contactKey: String,
    ) : ApiSuccessResponse(), ApiProfileInformation

    @JsonClass(generateAdapter = true)
    data class ApiSubmitResponse(
        val action: ApiAction,
    ) : ApiSuccessResponse()

    @JsonClass(generateAdapter = true)
    data class ApiScreenResponse(
        val screen: ApiScreen,
    ) : ApiSuccessResponse()

    /**
     * Unlike its siblings, it extends only Serializable, so it is not an ApiSuccessResponse and
     * will never match a when over that sealed type.
     */
    @JsonClass(generateAdapter = true)
    data class ApiFileUploadResponse(
        val id: String,
        val action: ApiAction?,
    ) : Serializable

    /**
     * If the JSON has no sideEffects key, the generated adapter uses the null default instead of
     * failing.
     */
    @JsonClass(generateAdapter = true)
    data class ApiCommandSideEffectResponse(
        val sideEffects: List<ApiSideEffect>? = null,
    ) : ApiSuccessResponse()

    @JsonClass(generateAdapter = true)
    data class ApiCommandActionResponse(
        val action: ApiAction,
    ) : ApiSuccessResponse()

    @JsonClass(generateAdapter = true)
    data class ApiPrivacySettingsResponse(
        override val accountHash: String?,
        override val emailHash: String?,
    ) : ApiSuccessResponse(), ApiProfileInformation

    /**
     * dismissModals and deeplinkId are optional, so absent keys decode to null while action stays
     * required.
     */
    @JsonClass(generateAdapter = true)
    data class ApiDeepLinkResponse(
        val action: ApiAction,
        val dismissModals: Boolean? = null,
        val deeplinkId: String? = null,
    ) : ApiSuccessResponse()

    @JsonClass(generateAdapter = true)
    sealed class ApiMyMailConsentResponse : ApiSuccessResponse() {
        @JsonClass(generateAdapter = true)
        data class ApiOpt(
            val introduction: String,
            val infoButtonTitle: String,
            val infoDialog: Dialog,
            val callToActionDescription: String,
            val acceptButton: Button,
            val declineButton: Button,
        ) : ApiMyMailConsentResponse() {
            @JsonClass(generateAdapter = true)
            data class Dialog(
                val title: String,
                val message: String,
                val buttonTitle: String,
            ) : Serializable

            @JsonClass(generateAdapter = true)
            data class Button(
                val title: String,
                val url: String,
            ) : Serializable
        }
        /**
         * type defaults to "Complete", so a payload without that field still decodes.
         */
        @JsonClass(generateAdapter = true)
        data class ApiComplete(
            val type: String = "Complete",
        ) : ApiMyMailConsentResponse()
        /**
         * Carries no data and has no generated adapter; as an object it is one shared instance, so
         * callers can compare it by identity.
         */
        object ApiUnknown: ApiMyMailConsentResponse()
    }
    /**
     * Implemented by ApiDeviceResponse, ApiLoginResponse and ApiPrivacySettingsResponse; either
     * hash may be null.
     */
    interface ApiProfileInformation {
        val accountHash: String?
        val emailHash: String?
    }
}
