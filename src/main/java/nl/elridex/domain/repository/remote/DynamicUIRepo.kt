/*
 * Contract between the app and the server-driven UI backend. The success side of each
 * NetworkResponse holds the parsed model, and the error side is typed per call: Unit where no
 * error body is parsed, a generic, command or form error response where one is, and Any for the
 * country call. getScreenContent alone is a Flow rather than a suspend call, so its results are
 * collected instead of awaited.
 */
package nl.elridex.domain.repository.remote

import com.haroldadmin.cnradapter.NetworkResponse
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.flow.Flow
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.CommandHttpMethod
import nl.elridex.domain.model.CountryResponse
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.FormEncoding
import nl.elridex.domain.model.HttpMethod
import nl.elridex.domain.model.PrivacyConsentSetting
import nl.elridex.domain.model.ShipmentWidget
import nl.elridex.domain.model.SuccessResponse

/**
 * The server-driven UI backend: screens, forms, commands, deeplinks, consents and the device's
 * registration. Every call returns the server's answer as a [NetworkResponse], mapped to domain
 * models.
 */
interface DynamicUIRepo {
    /**
     * The codes are passed on unchecked; a null code reaches the remote call as is.
     */
    suspend fun determineAppCountry(simCountry: String?, locale: String?): NetworkResponse<CountryResponse, Any>

    /**
     * Fetches the current advertisement consent; any error body is discarded as Unit.
     */
    suspend fun getAdvertisementConsent(): NetworkResponse<SuccessResponse.AdvertisementConsentResponse, Unit>

    /**
     * Sends the boolean map to the given url; both the success and the error side are Unit, so
     * only the kind of outcome carries information.
     */
    suspend fun updateAdvertisementConsent(url: String, body: Map<String, Boolean>): NetworkResponse<Unit, Unit>

    /**
     * Fetches the current MyMail consent; any error body is discarded as Unit.
     */
    suspend fun getMyMailConsent(): NetworkResponse<SuccessResponse.MyMailConsentResponse, Unit>

    /**
     * Same shape as the advertisement consent update: a boolean map to a url, with only the kind
     * of outcome coming back.
     */
    suspend fun updateMyMailConsent(url: String, body: Map<String, Boolean>): NetworkResponse<Unit, Unit>

    /**
     * Fetches the terms and conditions state; any error body is discarded as Unit.
     */
    suspend fun getTermsAndConditions(): NetworkResponse<SuccessResponse.TermsAndConditionsResponse, Unit>

    /**
     * Same shape as the consent updates: a boolean map to a url, with Unit on both sides.
     */
    suspend fun updateTermsAndConditions(url: String, body: Map<String, Boolean>): NetworkResponse<Unit, Unit>

    /**
     * Emits the screen at the url; the cache control decides whether a cached copy may answer.
     */
    fun getScreenContent(
        url: String,
        control: Action.RefreshScreen.CacheControl?,
    ): Flow<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>>

    /**
     * Returns the shipment widget directly as the domain model, not wrapped in a SuccessResponse.
     */
    suspend fun getShipmentWidget(): NetworkResponse<ShipmentWidget, Unit>

    /**
     * Logout answers with the same LoginResponse type as login, the type LoginResultRepo
     * publishes.
     */
    suspend fun logout(): NetworkResponse<SuccessResponse.LoginResponse, Unit>

    /**
     * The access token is sent to the backend, which answers with a LoginResponse.
     */
    suspend fun submitLogin(accessToken: String): NetworkResponse<SuccessResponse.LoginResponse, Unit>

    /**
     * Sends a type and a value, the same pair PostPayload holds; the server answers with a
     * DeepLinkResponse or a command error.
     */
    suspend fun postDeepLinkAction(
        type: DeeplinkRequestType,
        value: String,
    ): NetworkResponse<SuccessResponse.DeepLinkResponse, ErrorResponse.CommandErrorResponse>

    /**
     * Both arguments are nullable, so a device can register without a push token or without a
     * privacy setting.
     */
    suspend fun registerDeviceWithNotificationToken(
        pushToken: String?,
        setting: PrivacyConsentSetting?,
    ): NetworkResponse<SuccessResponse.DeviceResponse, Unit>

    /**
     * Only the push token is sent here; the answer has the same DeviceResponse type as
     * registration.
     */
    suspend fun updateNotificationToken(pushToken: String): NetworkResponse<SuccessResponse.DeviceResponse, Unit>

    /**
     * The signature accepts a null setting.
     */
    suspend fun updatePrivacyConsentSettings(
        setting: PrivacyConsentSetting?,
    ): NetworkResponse<SuccessResponse.PrivacySettingsResponse, Unit>

    /**
     * The method may be null; the data map goes with the command and the answer is a
     * CommandActionResponse or a command error.
     */
    suspend fun submitCommandAction(
        command: String,
        method: CommandHttpMethod?,
        data: Map<String, Any>,
    ): NetworkResponse<SuccessResponse.CommandActionResponse, ErrorResponse.CommandErrorResponse>

    /**
     * Like submitCommandAction but without a data map, answered with a CommandSideEffectResponse.
     */
    suspend fun submitCommandSideEffect(
        command: String,
        method: CommandHttpMethod?,
    ): NetworkResponse<SuccessResponse.CommandSideEffectResponse, ErrorResponse.CommandErrorResponse>

    /**
     * Unlike the commands, a form needs a method, a url and an encoding that decides how the data
     * map is serialized.
     */
    suspend fun submitForm(
        method: HttpMethod,
        url: String,
        data: Map<String, Any>,
        encoding: FormEncoding,
    ): NetworkResponse<SuccessResponse.SubmitFormResponse, ErrorResponse.FormSubmitErrorResponse>

    /**
     * Types nested in the companion, used by the deeplink call.
     */
    companion object {
        /**
         * Kind of deeplink sent to the backend to be resolved into an action.
         */
        enum class DeeplinkRequestType {
            /**
             * Tells the backend whether the value is a url or a push payload.
             */
            Url,
            PushPayload,
        }

        /**
         * Body of a deeplink request.
         */
        @JsonClass(generateAdapter = true)
        data class PostPayload(val type: DeeplinkRequestType, val value: String)
    }
}
