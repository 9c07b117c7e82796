/*
 * Sends server-driven UI requests through api and restApi, building headers with headersProvider
 * and, for most calls, running inside an authenticationService wrapper that supplies the token
 * those headers use. Each method returns the NetworkResponse to the caller unchanged. Login,
 * logout, device registration and privacy updates also pass their profile response to
 * storeProfileInfo, which writes successful results to preferenceService. getScreenContent returns
 * a cold Flow, so its request is only made once the Flow is collected.
 */
package nl.elridex.services.services.dynamicui

import com.haroldadmin.cnradapter.NetworkResponse
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.dynamicui.DynamicUIRequestParams.SubmitForm.DomainFormEncoding
import nl.elridex.services.services.dynamicui.domain.PostPayload
import nl.elridex.services.services.dynamicui.domain.toDomainProfileInformation
import nl.elridex.services.services.dynamicui.forms.toMultiPartRequestBody
import nl.elridex.services.services.dynamicui.model.ApiCommandHttpMethod
import nl.elridex.services.services.dynamicui.model.ApiErrorResponse
import nl.elridex.services.services.dynamicui.model.ApiHttpMethod
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse
import nl.elridex.services.services.dynamicui.model.restapi.ApiPatchDeviceRequestParams
import nl.elridex.services.services.dynamicui.model.restapi.ApiPrivacyConsentSetting
import nl.elridex.services.services.dynamicui.model.restapi.ApiPutDevicePrivacySettingsRequestParams
import nl.elridex.services.services.dynamicui.model.restapi.ApiPutDeviceRequestParams
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.core.utils.noOp
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class DynamicUIService(
    internal val api: DynamicUIApi,
    private val restApi: DynamicUIRestApi,
    internal val headersProvider: DynamicUIHeadersProvider,
    private val authenticationService: AuthenticationService,
    private val moshi: Moshi,
    private val preferenceService: PreferenceService
) {

    /**
     * PushTokenAndPrivacySettings extends PushToken, so a value built for
     * registerDeviceWithNotificationToken can also be passed to updateNotificationToken.
     */
    interface DeviceRequestParams {
        val pushToken: String

        interface PushToken : DeviceRequestParams

        interface PushTokenAndPrivacySettings : PushToken {
            val apiPrivacyConsentSetting: ApiPrivacyConsentSetting
        }
    }

    //maps api to domain and updates preferenceService.setSDUIProfileInfo
    private fun storeProfileInfo(networkResponse: NetworkResponse<ApiSuccessResponse.ApiProfileInformation, *>) {
        // Only a Success changes stored state; server, network and unknown errors leave the
        // previously saved profile in place rather than clearing it.
        when (networkResponse) {
            is NetworkResponse.Success -> {
                val profileInfo = networkResponse.body.toDomainProfileInformation()
                preferenceService.setSDUIProfileInfo(profileInfo)
            }
            is NetworkResponse.ServerError -> noOp()
            is NetworkResponse.NetworkError -> noOp()
            is NetworkResponse.UnknownError -> noOp()
        }
    }

    suspend fun determineAppCountry(simCountry: String, locale: String) =
        authenticationService.withOptionalAuthenticatedUser { accessToken ->
            restApi.determineAppCountry(
                headersProvider.getHeaders(accessToken), simCountry, locale
            )
        }

    suspend fun getMyMailConsent() = authenticationService.withOptionalAuthenticatedUser {
        restApi.getMyMailConsent(headersProvider.getHeaders(it))
    }

    suspend fun getRemoteShareFile(
        url: String,
        includeHeaders: Boolean
    ) = if (includeHeaders) {
        // With includeHeaders true, the headers are built from the token the authentication
        // wrapper supplies.
        authenticationService.withOptionalAuthenticatedUser { accessToken ->
            api.getRemoteShareFile(url, headersProvider.getHeaders(accessToken))
        }
    } else {
        // Without includeHeaders, the request skips the authentication wrapper and is sent with
        // headers built without a token.
        api.getRemoteShareFile(url, headersProvider.getHeaders())
    }

    fun getScreenContent(
        url: String,
        control: CacheControl?
    ): Flow<NetworkResponse<ApiSuccessResponse.ApiScreenResponse, ApiErrorResponse.ApiGenericErrorResponse>> = flow {
        // The flow collector, this service and the url are handed to the wrapper, so any emission
        // happens inside the wrapper while the Flow is collected.
        authenticationService.withOptionalAuthenticatedUser(
            DynamicUIServiceGetScreenContentClosure1x1(control, this, this@DynamicUIService, url)
        )
    }

    suspend fun getShipmentWidget() = restApi.getShipmentWidget(
        headersProvider.getHeaders()
    )

    /**
     * Logout uses token-less headers, and its response still goes through storeProfileInfo, so a
     * successful reply overwrites the stored profile.
     */
    suspend fun logout() = restApi.logout(
        headersProvider.getHeaders()
    ).also {
        storeProfileInfo(it)
    }

    suspend fun postDeepLinkAction(payload: PostPayload) =
        authenticationService.withOptionalAuthenticatedUser {
            api.postDeepLinkAction(headersProvider.getHeaders(it), payload)
        }

    suspend fun registerDeviceWithNotificationToken(settings: DeviceRequestParams.PushTokenAndPrivacySettings) =
        authenticationService.withOptionalAuthenticatedUser { accessToken ->
            val params =
                ApiPutDeviceRequestParams(settings.pushToken, settings.apiPrivacyConsentSetting)
            // The profile is stored inside the wrapper block, before the response is returned to
            // the caller.
            restApi.registerDevice(headersProvider.getHeaders(accessToken), params).also {
                storeProfileInfo(it)
            }
        }

    enum class CommandType { SideEffect, Action }

    suspend fun submitCommandAction(
        commandUrl: String,
        method: ApiCommandHttpMethod,
        scopeVariables: Map<String, Any?>
    ): NetworkResponse<ApiSuccessResponse.ApiCommandActionResponse, ApiErrorResponse.ApiCommandErrorResponse> =
        authenticationService.withOptionalAuthenticatedUser(
            DynamicUIServiceSubmitCommandActionClosure2(method, this, commandUrl, scopeVariables)
        )

    suspend fun submitCommandSideEffect(
        commandUrl: String,
        method: ApiCommandHttpMethod
    ): NetworkResponse<ApiSuccessResponse.ApiCommandSideEffectResponse, ApiErrorResponse.ApiCommandErrorResponse> =
        authenticationService.withOptionalAuthenticatedUser(
            DynamicUIServiceSubmitCommandSideEffectClosure2(method, this, commandUrl)
        )

    suspend fun submitForm(
        method: ApiHttpMethod,
        path: String,
        body: Map<String, Any?>,
        format: DomainFormEncoding
    ) = authenticationService.withOptionalAuthenticatedUser { accessToken ->
        val headers = headersProvider.getFormHeaders(format, accessToken)
        val requestBody = when (format) {
            // JSON forms serialise the whole map with JSONObject, so a body of {"a" to 1} is sent
            // as the text {"a":1}. The content type comes from format.format; if that string does
            // not parse as a media type, the body is sent without one.
            DomainFormEncoding.JSON -> JSONObject(body).toString().toRequestBody(format.format.toMediaTypeOrNull())
            // Multipart bodies are built with moshi, which lets non-string values in the map be
            // encoded as part content.
            DomainFormEncoding.MULTIPART -> body.toMultiPartRequestBody(moshi)
        }
        // The form's HTTP verb selects the api call, and each of the four verbs sends the same
        // encoded body and headers.
        when (method) {
            ApiHttpMethod.POST -> api.postForm(path, requestBody, headers)
            ApiHttpMethod.PUT -> api.putForm(path, requestBody, headers)
            ApiHttpMethod.PATCH -> api.patchForm(path, requestBody, headers)
            ApiHttpMethod.DELETE -> api.deleteForm(path, requestBody, headers)
        }
    }

    /**
     * The caller supplies the token directly instead of using the authentication wrapper, and a
     * successful response replaces the stored profile.
     */
    suspend fun submitLogin(token: AccessToken) = restApi.submitLogin(
        headersProvider.getHeaders(token)
    ).also {
        storeProfileInfo(it)
    }

    suspend fun updateMyMailConsent(path: String, body: Map<String, Boolean>) =
        authenticationService.withAuthenticatedUser {
            restApi.updateMyMailConsent(path, headersProvider.getHeaders(it), body)
        }

    suspend fun updateNotificationToken(token: DeviceRequestParams.PushToken) =
        authenticationService.withOptionalAuthenticatedUser {
            restApi.updateDeviceToken(
                headersProvider.getHeaders(it),
                ApiPatchDeviceRequestParams(token.pushToken)
            )
        }

    suspend fun updatePrivacyConsentSettings(settings: ApiPrivacyConsentSetting) =
        authenticationService.withOptionalAuthenticatedUser {
            restApi.updatePrivacySettings(
                headersProvider.getHeaders(it),
                ApiPutDevicePrivacySettingsRequestParams(settings)
            )
        }.also {
            // Storing runs on the value the wrapper returns, after the wrapper completes, unlike
            // registerDeviceWithNotificationToken, which stores inside the wrapper.
            storeProfileInfo(it)
        }
}
