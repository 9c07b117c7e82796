package nl.elridex.data.dynamicui.remote.headers

import nl.elridex.core.auth.AccessToken
import nl.elridex.core.extensions.capitalizeNonNull
import nl.elridex.domain.model.FormEncoding
import nl.elridex.domain.model.toLanguageTag
import nl.elridex.domain.repository.local.CountrySelectionRepo
import nl.elridex.domain.repository.local.LanguageSelectionRepo

/**
 * Builds the header map sent with every Dynamic UI request, combining fixed app values with the
 * current language and country read at call time.
 */
class DynamicUIHeadersProvider(
    private val apiContentType: String,
    private val apiVersion: String,
    private val appPlatform: String,
    private val appUserAgent: String,
    private val appVersionName: String,
    private val appAsInstantApp: Boolean,
    private val countrySelectionRepo: CountrySelectionRepo,
    private val languageSelectionRepo: LanguageSelectionRepo,
    private val osVersion: String,
) {
    /**
     * Builds a fresh map on each call, so language or country changes show up in the next request
     * without recreating the provider.
     */
    private fun getDefaultHeaders(): DynamicUIHeaders =
        DynamicUIHeaders().apply {
            putAll(
                listOf(
                    HEADER_ACCEPT_LANGUAGE to languageSelectionRepo.language.toLanguageTag(),
                    HEADER_API_VERSION to apiVersion,
                    HEADER_APP_PLATFORM to appPlatform,
                    HEADER_APP_VERSION to appVersionName,
                    HEADER_CONTENT_TYPE to apiContentType,
                    HEADER_USER_AGENT to appUserAgent,
                    HEADER_INSTANT_APP to appAsInstantApp.toString().capitalizeNonNull(),
                    HEADER_COUNTRY to countrySelectionRepo.country.toString(),
                    HEADER_OS_VERSION to osVersion,
                ),
            )
        }

    /**
     * See [getHeaders]
     */
    fun getFormHeaders(
        encoding: FormEncoding,
        accessToken: AccessToken? = null,
    ): DynamicUIHeaders =
        getHeaders(
            accessToken = accessToken,
        ).apply {
            // Runs after getHeaders, so the form encoding overrides any Content-Type passed in
            // through the default or extra headers.
            when (encoding) {
                FormEncoding.JSON -> {
                    put(HEADER_CONTENT_TYPE, "application/json")
                }

                // Removing the header lets OkHttp set Content-Type from the multipart body,
                // including its boundary; a fixed value here would omit it.
                FormEncoding.MULTIPART -> {
                    // When multipart body the boundary needs to be appended to the content-type header.
                    // This header will be applied with proper boundary by OKHTTP
                    remove(HEADER_CONTENT_TYPE)
                }
            }
        }

    /**
     * A set of map of headers of each Dynamic UI server request. The properties of the request headers are as follows:
     * @property `Content-Type` The type of content the server understands.
     * @property `Authorization` The access token containing user authorization.
     * @property `Accept-Language` The desired locale language.
     * @property `User-Agent` User agent information.
     * @property `OS-Version` device operating system version.
     * @property `App-Country` User country information.
     * @property `App-Version` The app version name.
     * @property `App-Platform` Mobile operating system.
     * @property `Is-Instant-App` Whether the app is running as a Play Instant App.
     */
    fun getHeaders(
        accessToken: AccessToken? = null,
        headers: DynamicUIHeaders? = null,
    ): DynamicUIHeaders =
        getDefaultHeaders().apply {
            // Without a token no Authorization header is added at all, rather than an empty one.
            accessToken?.let {
                put(key = HEADER_AUTHORIZATION, value = it.toString())
            }
            // Caller headers go in last, so they replace any default or Authorization header with
            // the same key.
            headers?.let {
                putAll(it)
            }
        }

    private companion object {
        private const val HEADER_API_VERSION: String = "Api-Version"

        private const val HEADER_CONTENT_TYPE: String = "Content-Type"

        private const val HEADER_USER_AGENT: String = "User-Agent"

        private const val HEADER_OS_VERSION: String = "OS-Version"

        private const val HEADER_AUTHORIZATION: String = "Authorization"

        private const val HEADER_ACCEPT_LANGUAGE: String = "Accept-Language"

        private const val HEADER_COUNTRY: String = "App-Country"

        private const val HEADER_APP_VERSION: String = "App-Version"

        private const val HEADER_APP_PLATFORM: String = "App-Platform"

        private const val HEADER_INSTANT_APP: String = "Is-Instant-App"
    }
}
