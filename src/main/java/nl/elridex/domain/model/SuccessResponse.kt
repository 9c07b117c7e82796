/*
 * Models every successful outcome a request can return as one sealed hierarchy, so a `when` over
 * SuccessResponse must handle every variant or use an else branch. Some variants carry a screen,
 * an action or side effects. Others carry account data or a consent step. The three consent
 * hierarchies share one shape: a finished state, a state that asks the user to choose, and an
 * Unknown fallback. Three variants also implement ProfileInformation, so callers can read the
 * account and email hashes without knowing which variant they hold.
 */
package nl.elridex.domain.model

import java.io.Serializable

/**
 * Because the base is java.io.Serializable, serializing a variant also serializes its fields, so
 * Screen, Action, SideEffect and Image values must be serializable too or a
 * NotSerializableException is thrown.
 */
sealed class SuccessResponse : Serializable {

    data class ScreenResponse(val screen: Screen) : SuccessResponse()

    /**
     * deeplinkId defaults to null, so it can be left out when building the response.
     */
    data class DeepLinkResponse(val action: Action, val deeplinkId: String? = null) : SuccessResponse()

    data class SubmitFormResponse(val action: Action) : SuccessResponse()

    data class FileUploadResponse(val id: String, val action: Action?) : SuccessResponse()

    data class CommandActionResponse(val action: Action) : SuccessResponse()

    /**
     * A null list and an empty list stay distinct values here, so callers that handle them
     * differently must check both.
     */
    data class CommandSideEffectResponse(val sideEffects: List<SideEffect>? = null) : SuccessResponse()

    data class PrivacySettingsResponse(
        override val accountHash: String?,
        override val emailHash: String?
    ) : SuccessResponse(), ProfileInformation

    data class LoginResponse(
        override val accountHash: String?,
        override val emailHash: String?,
        val contactKey: String
    ) : SuccessResponse(), ProfileInformation

    data class DeviceResponse(
        override val accountHash: String?,
        override val emailHash: String?,
        val accountId: String?,
        val contactKey: String
    ) : SuccessResponse(), ProfileInformation

    sealed class AdvertisementConsentResponse : SuccessResponse() {

        data class Complete(
            val type: String = "Complete"
        ) : AdvertisementConsentResponse()

        data class OptIn(
            val image: Image,
            val title: String,
            val description: String,
            val moreInfo: MoreInfo,
            val optInText: String,
            val acceptButton: Button,
            val declineButton: Button
        ) : AdvertisementConsentResponse() {
            /**
             * These nested classes do not extend SuccessResponse, so they declare Serializable
             * themselves; serializing the enclosing OptIn needs it.
             */
            data class MoreInfo(val title: String, val url: String) : Serializable

            data class Button(val title: String, val url: String) : Serializable
        }

        /**
         * Unknown is a single shared instance without fields and carries no content.
         */
        data object Unknown : AdvertisementConsentResponse()
    }

    sealed class TermsAndConditionsResponse : SuccessResponse() {

        data class Complete(
            val type: String = "Complete"
        ) : TermsAndConditionsResponse()

        data class OptIn(
            val title: String,
            val description: String,
            val moreInfo: MoreInfo,
            val acceptButton: Button
        ) : TermsAndConditionsResponse() {
            data class MoreInfo(val title: String, val url: String) : Serializable

            data class Button(val title: String, val url: String) : Serializable
        }

        data object Unknown : TermsAndConditionsResponse()
    }

    sealed class MyMailConsentResponse : SuccessResponse() {
        data class Complete(
            val type: String = "Complete"
        ) : MyMailConsentResponse()

        data class Opt(
            val introduction: String,
            val infoButtonTitle: String,
            val infoDialog: Dialog,
            val callToActionDescription: String,
            val acceptButton: Button,
            val declineButton: Button,
        ) : MyMailConsentResponse() {
            data class Dialog(val title: String, val message: String, val buttonTitle: String) : Serializable
            data class Button(val title: String, val url: String) : Serializable
        }

        data object Unknown : MyMailConsentResponse()
    }

    /**
     * Nested here but not a SuccessResponse subtype; both hashes may be null.
     */
    interface ProfileInformation {
        val accountHash: String?
        val emailHash: String?
    }
}
