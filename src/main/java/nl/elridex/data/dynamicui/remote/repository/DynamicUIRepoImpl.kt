/*
 * Connects the dynamic UI domain layer to its remote endpoints. Each method builds request headers
 * through headersProvider, sends the call through restApi or api, and maps the wire result into a
 * domain NetworkResponse with transformToDomainResponse, using one transform for success bodies
 * and one for error bodies. Most calls run inside authNetworkingUtils, which supplies the access
 * token used for the headers; getShipmentWidget, logout and submitLogin build their headers
 * directly instead. Login, logout, device registration and privacy updates then pass the result to
 * storeProfileInfo, which saves profile hashes into preferenceService. Screen content, command
 * actions and command side effects are handled by separate closure objects that receive this
 * repository.
 */
package nl.elridex.data.dynamicui.remote.repository

import com.haroldadmin.cnradapter.NetworkResponse
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import nl.elridex.core.auth.AccessToken
import nl.elridex.core.auth.AuthNetworkingUtils
import nl.elridex.core.utils.noOp
import nl.elridex.data.dynamicui.remote.api.DynamicUIApi
import nl.elridex.data.dynamicui.remote.api.DynamicUIRestApi
import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeadersProvider
import nl.elridex.data.dynamicui.remote.model.restapi.ApiPatchDeviceRequestParams
import nl.elridex.data.dynamicui.remote.model.restapi.ApiPutDevicePrivacySettingsRequestParams
import nl.elridex.data.dynamicui.remote.model.restapi.ApiPutDeviceRequestParams
import nl.elridex.data.dynamicui.remote.model.restapi.ApiShipmentWidget
import nl.elridex.data.dynamicui.remote.model.restapi.mapper.toApiPrivacyConsentSetting
import nl.elridex.data.dynamicui.remote.model.restapi.mapper.toShipmentWidget
import nl.elridex.data.dynamicui.remote.repository.mapper.transformToDomainResponse
import nl.elridex.data.dynamicui.remote.request.utils.toMultiPartRequestBody
import nl.elridex.data.dynamicui.remote.response.ApiCountryResponse
import nl.elridex.data.dynamicui.remote.response.ApiErrorResponse
import nl.elridex.data.dynamicui.remote.response.ApiSuccessResponse
import nl.elridex.data.dynamicui.remote.response.mapper.toCountryResponse
import nl.elridex.data.dynamicui.remote.response.mapper.toErrorResponse
import nl.elridex.data.dynamicui.remote.response.mapper.toSuccessResponse
import nl.elridex.data.profile.model.ApiProfileInformation
import nl.elridex.data.storage.source.preferences.PreferenceService
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.CommandHttpMethod
import nl.elridex.domain.model.CountryResponse
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.FormEncoding
import nl.elridex.domain.model.HttpMethod
import nl.elridex.domain.model.PrivacyConsentSetting
import nl.elridex.domain.model.ShipmentWidget
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.repository.remote.DynamicUIRepo
import nl.elridex.domain.repository.remote.DynamicUIRepo.Companion.DeeplinkRequestType
import nl.elridex.domain.repository.remote.DynamicUIRepo.Companion.PostPayload
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * api and headersProvider are internal rather than private, so other code in the module can reach
 * them; this instance is passed to the closure objects built in getScreenContent,
 * submitCommandAction and submitCommandSideEffect.
 */
class DynamicUIRepoImpl(
    internal val api: DynamicUIApi,
    private val restApi: DynamicUIRestApi,
    internal val headersProvider: DynamicUIHeadersProvider,
    private val authNetworkingUtils: AuthNetworkingUtils,
    private val moshi: Moshi,
    private val preferenceService: PreferenceService,
) : DynamicUIRepo {
    /**
     * simCountry and locale are passed to the endpoint unchanged, even when null. Any error body
     * is reduced to Unit, so callers only learn that the call failed.
     */
    override suspend fun determineAppCountry(
        simCountry: String?,
        locale: String?,
    ): NetworkResponse<CountryResponse, Any> {
        // The optional variant is used for reads and device calls. The update endpoints for
        // consent and terms use withAuthenticatedUser instead.
        return authNetworkingUtils.withOptionalAuthenticatedUser { accessToken ->
            val headers = headersProvider.getHeaders(accessToken)
            restApi.determineAppCountry(headers, simCountry, locale)
                .transformToDomainResponse(
                    successTransform = { response: ApiCountryResponse -> response.toCountryResponse() },
                    errorTransform = { Unit },
                )
        }
    }

    override suspend fun getAdvertisementConsent(): NetworkResponse<SuccessResponse.AdvertisementConsentResponse, Unit> {
        return authNetworkingUtils.withOptionalAuthenticatedUser { accessToken ->
            val headers = headersProvider.getHeaders(accessToken)
            // The shared toSuccessResponse mapper is narrowed with a hard cast, so a body that
            // maps to a different SuccessResponse subtype throws ClassCastException instead of
            // becoming an error response.
            restApi.getAdvertisementConsent(headers)
                .transformToDomainResponse(
                    successTransform = { response: ApiSuccessResponse.ApiAdvertisementConsentResponse ->
                        response.toSuccessResponse() as SuccessResponse.AdvertisementConsentResponse
                    },
                    errorTransform = { null },
                )
        }
    }

    override fun getScreenContent(
        url: String,
        control: Action.RefreshScreen.CacheControl?,
    ): Flow<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>> {
        // flow is cold, so the request only runs when the returned Flow is collected, and again
        // for every new collection.
        return flow {
            // The closure receives the cache control, the FlowCollector (this), the repository and
            // the url; any emission into the flow happens inside it.
            authNetworkingUtils.withOptionalAuthenticatedUser(
                DynamicUIRepoImplGetScreenContentClosure1x1(control, this, this@DynamicUIRepoImpl, url),
            )
        }
    }

    override suspend fun getShipmentWidget(): NetworkResponse<ShipmentWidget, Unit> {
        // No access token is passed and authNetworkingUtils is not involved, so the headers are
        // built the same way whatever the sign-in state.
        val headers = headersProvider.getHeaders()
        return restApi.getShipmentWidget(headers)
            .transformToDomainResponse(
                successTransform = { widget: ApiShipmentWidget -> widget.toShipmentWidget() },
                errorTransform = { null },
            )
    }

    /**
     * The success lambda has no explicit parameter type; it is inferred from the
     * restApi.getMyMailConsent return type.
     */
    override suspend fun getMyMailConsent(): NetworkResponse<SuccessResponse.MyMailConsentResponse, Unit> {
        return authNetworkingUtils.withOptionalAuthenticatedUser { accessToken ->
            val headers = headersProvider.getHeaders(accessToken)
            restApi.getMyMailConsent(headers)
                .transformToDomainResponse(
                    successTransform = { response ->
                        response.toSuccessResponse() as SuccessResponse.MyMailConsentResponse
                    },
                    errorTransform = { Unit },
                )
        }
    }

    override suspend fun updateMyMailConsent(
        url: String,
        body: Map<String, Boolean>,
    ): NetworkResponse<Unit, Unit> {
        // restApi's result is returned as is, with no transform, so its type must already be
        // NetworkResponse<Unit, Unit>.
        return authNetworkingUtils.withAuthenticatedUser { accessToken ->
            val headers = headersProvider.getHeaders(accessToken)
            restApi.updateMyMailConsent(url, headers, body)
        }
    }

    override suspend fun getTermsAndConditions(): NetworkResponse<SuccessResponse.TermsAndConditionsResponse, Unit> {
        return authNetworkingUtils.withOptionalAuthenticatedUser { accessToken ->
            val headers = headersProvider.getHeaders(accessToken)
            restApi.getTermsAndConditions(headers)
                .transformToDomainResponse(
                    successTransform = { response: ApiSuccessResponse.ApiTermsAndConditionsResponse ->
                        response.toSuccessResponse() as SuccessResponse.TermsAndConditionsResponse
                    },
                    errorTransform = { null },
                )
        }
    }

    override suspend fun logout(): NetworkResponse<SuccessResponse.LoginResponse, Unit> {
        // Logout builds headers without a token.
        val headers = headersProvider.getHeaders()
        val response = restApi.logout(headers)
            .transformToDomainResponse(
                successTransform = { response: ApiSuccessResponse.ApiLoginResponse ->
                    response.toSuccessResponse() as SuccessResponse.LoginResponse
                },
                errorTransform = { Unit },
            )
        // Runs after the mapping, so only a domain success body that is ProfileInformation gets
        // stored; errors store nothing.
        response.storeProfileInfo()
        return response
    }

    override suspend fun postDeepLinkAction(
        type: DeeplinkRequestType,
        value: String,
    ): NetworkResponse<SuccessResponse.DeepLinkResponse, ErrorResponse.CommandErrorResponse> {
        return authNetworkingUtils.withOptionalAuthenticatedUser { accessToken ->
            val headers = headersProvider.getHeaders(accessToken)
            // The request type and its value travel together in one PostPayload body sent through
            // api, not restApi.
            val payload = PostPayload(type, value)
            // The error transform uses a safe cast, so a null error body, or one that maps to
            // another ErrorResponse subtype, becomes null instead of throwing.
            api.postDeepLinkAction(headers, payload)
                .transformToDomainResponse(
                    successTransform = { response: ApiSuccessResponse.ApiDeepLinkResponse ->
                        response.toSuccessResponse() as SuccessResponse.DeepLinkResponse
                    },
                    errorTransform = { response: ApiErrorResponse.ApiCommandErrorResponse? ->
                        response?.toErrorResponse() as? ErrorResponse.CommandErrorResponse
                    },
                )
        }
    }

    override suspend fun registerDeviceWithNotificationToken(
        pushToken: String?,
        setting: PrivacyConsentSetting?,
    ): NetworkResponse<SuccessResponse.DeviceResponse, Unit> {
        return authNetworkingUtils.withOptionalAuthenticatedUser { accessToken ->
            val headers = headersProvider.getHeaders(accessToken)
            // Both fields may be null; a null setting sends null privacy settings rather than
            // mapping anything.
            val deviceParams = ApiPutDeviceRequestParams(
                pushNotificationToken = pushToken,
                privacyConsentSettings = setting?.toApiPrivacyConsentSetting(),
            )
            val response = restApi.registerDevice(headers, deviceParams)
                .transformToDomainResponse(
                    successTransform = { response: ApiSuccessResponse.ApiDeviceResponse ->
                        response.toSuccessResponse() as SuccessResponse.DeviceResponse
                    },
                    errorTransform = { Unit },
                )
            // Storing happens inside the auth lambda, before the result is handed back through
            // authNetworkingUtils.
            response.storeProfileInfo()
            response
        }
    }

    // Persists the account and e-mail hashes when a successful response carries profile information.
    fun <S, E> NetworkResponse<S, E>.storeProfileInfo() {
        // The when covers both NetworkResponse branches, so error results are ignored.
        when (this) {
            is NetworkResponse.Success -> {
                // Copying body into a local val lets the `is` check smart-cast it. This works for
                // any S, because the check is done at runtime against the body value.
                val body = body
                if (body is SuccessResponse.ProfileInformation) {
                    // For example, a success body implementing ProfileInformation with accountHash
                    // "a1" and emailHash "e1" is saved as ApiProfileInformation("a1", "e1"), and
                    // that value is written on every matching success.
                    preferenceService.setSDUIProfileInfo(ApiProfileInformation(body.accountHash, body.emailHash))
                }
            }
            is NetworkResponse.Error -> noOp()
        }
    }

    override suspend fun submitCommandAction(
        command: String,
        method: CommandHttpMethod?,
        data: Map<String, Any>,
    ): NetworkResponse<SuccessResponse.CommandActionResponse, ErrorResponse.CommandErrorResponse> {
        // method may be null and is forwarded unchanged, together with this repository, the
        // command and the data map; building and mapping the request happen in the closure.
        return authNetworkingUtils.withOptionalAuthenticatedUser(
            DynamicUIRepoImplSubmitCommandActionClosure2(method, this, command, data),
        )
    }

    override suspend fun submitCommandSideEffect(
        command: String,
        method: CommandHttpMethod?,
    ): NetworkResponse<SuccessResponse.CommandSideEffectResponse, ErrorResponse.CommandErrorResponse> {
        // Same path as submitCommandAction, but no data map is sent.
        return authNetworkingUtils.withOptionalAuthenticatedUser(
            DynamicUIRepoImplSubmitCommandSideEffectClosure2(method, this, command),
        )
    }

    override suspend fun submitForm(
        method: HttpMethod,
        url: String,
        data: Map<String, Any>,
        encoding: FormEncoding,
    ): NetworkResponse<SuccessResponse.SubmitFormResponse, ErrorResponse.FormSubmitErrorResponse> {
        return authNetworkingUtils.withOptionalAuthenticatedUser { accessToken ->
            val requestHeaders = headersProvider.getFormHeaders(encoding, accessToken)
            // The when is used as a value, so it must cover every FormEncoding; a new encoding
            // needs a branch here.
            val requestBody = when (encoding) {
                // The map is serialized with org.json, so mapOf("optIn" to true) becomes
                // {"optIn":true}. If encoding.format does not parse as a media type,
                // toMediaTypeOrNull gives null and the body has no content type.
                FormEncoding.JSON -> JSONObject(data).toString().toRequestBody(encoding.format.toMediaTypeOrNull())
                // Multipart bodies are built from the same map, using moshi to encode the values.
                FormEncoding.MULTIPART -> data.toMultiPartRequestBody(moshi)
            }
            // Every HttpMethod must have a branch here. DELETE sends the body too, like the other
            // methods.
            val call = when (method) {
                HttpMethod.PATCH -> api.patchForm(url, requestBody, requestHeaders)
                HttpMethod.PUT -> api.putForm(url, requestBody, requestHeaders)
                HttpMethod.POST -> api.postForm(url, requestBody, requestHeaders)
                HttpMethod.DELETE -> api.deleteForm(url, requestBody, requestHeaders)
            }
            // The success body is narrowed with a hard cast. The error body uses a safe cast, so
            // an unexpected error subtype becomes null.
            call.transformToDomainResponse(
                successTransform = { response: ApiSuccessResponse.ApiSubmitResponse ->
                    response.toSuccessResponse() as SuccessResponse.SubmitFormResponse
                },
                errorTransform = { response: ApiErrorResponse.ApiFormSubmitErrorResponse? ->
                    response?.toErrorResponse() as? ErrorResponse.FormSubmitErrorResponse
                },
            )
        }
    }

    override suspend fun submitLogin(
        accessToken: String,
    ): NetworkResponse<SuccessResponse.LoginResponse, Unit> {
        // The caller's raw token string is wrapped in AccessToken and used directly, rather than
        // one supplied by authNetworkingUtils.
        val headers = headersProvider.getHeaders(AccessToken(accessToken))
        val response = restApi.submitLogin(headers)
            .transformToDomainResponse(
                successTransform = { response: ApiSuccessResponse.ApiLoginResponse ->
                    response.toSuccessResponse() as SuccessResponse.LoginResponse
                },
                errorTransform = { Unit },
            )
        // A successful login whose body carries profile information updates the stored hashes
        // before the result is returned.
        response.storeProfileInfo()
        return response
    }

    override suspend fun updateAdvertisementConsent(
        url: String,
        body: Map<String, Boolean>,
    ): NetworkResponse<Unit, Unit> {
        return authNetworkingUtils.withAuthenticatedUser { accessToken ->
            val headers = headersProvider.getHeaders(accessToken)
            restApi.updateAdvertisementConsent(url, headers, body)
        }
    }

    override suspend fun updateNotificationToken(
        pushToken: String,
    ): NetworkResponse<SuccessResponse.DeviceResponse, Unit> {
        return authNetworkingUtils.withOptionalAuthenticatedUser { accessToken ->
            val headers = headersProvider.getHeaders(accessToken)
            // The PATCH params carry only the push token; privacy settings are sent only through
            // registerDeviceWithNotificationToken or updatePrivacyConsentSettings.
            val deviceParams = ApiPatchDeviceRequestParams(pushNotificationToken = pushToken)
            restApi.updateDeviceToken(headers, deviceParams)
                .transformToDomainResponse(
                    successTransform = { response: ApiSuccessResponse.ApiDeviceResponse ->
                        response.toSuccessResponse() as SuccessResponse.DeviceResponse
                    },
                    errorTransform = { Unit },
                )
        }
    }

    override suspend fun updatePrivacyConsentSettings(
        setting: PrivacyConsentSetting?,
    ): NetworkResponse<SuccessResponse.PrivacySettingsResponse, Unit> {
        // Unlike registerDeviceWithNotificationToken, this method stores the profile info outside
        // the auth lambda, on the result that withOptionalAuthenticatedUser returns.
        val response = authNetworkingUtils.withOptionalAuthenticatedUser { accessToken ->
            val headers = headersProvider.getHeaders(accessToken)
            // A null setting is sent as null privacyConsentSettings.
            val privacySettingsParams = ApiPutDevicePrivacySettingsRequestParams(
                privacyConsentSettings = setting?.toApiPrivacyConsentSetting(),
            )
            restApi.updatePrivacySettings(headers, privacySettingsParams)
                .transformToDomainResponse(
                    successTransform = { response: ApiSuccessResponse.ApiPrivacySettingsResponse ->
                        response.toSuccessResponse() as SuccessResponse.PrivacySettingsResponse
                    },
                    errorTransform = { Unit },
                )
        }
        response.storeProfileInfo()
        return response
    }

    override suspend fun updateTermsAndConditions(
        url: String,
        body: Map<String, Boolean>,
    ): NetworkResponse<Unit, Unit> {
        // Requires a signed-in user, like the other consent updates, and returns restApi's result
        // unmapped.
        return authNetworkingUtils.withAuthenticatedUser { accessToken ->
            val headers = headersProvider.getHeaders(accessToken)
            restApi.updateTermsAndConditions(url, headers, body)
        }
    }

    enum class CommandType {
        SideEffect,
        Action,
    }
}
