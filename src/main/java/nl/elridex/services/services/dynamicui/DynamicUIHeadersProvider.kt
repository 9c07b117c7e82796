/*
 * Builds request header sets for dynamic UI calls. defaultHeaders creates a new DynamicUIHeaders
 * on every read, so getHeaders can add Authorization and caller headers to its own copy.
 * getFormHeaders then adjusts Content-Type to match the form encoding.
 */
package nl.elridex.services.services.dynamicui

import nl.elridex.core.extensions.capitalizeNonNull
import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.dynamicui.DynamicUIRequestParams.SubmitForm.DomainFormEncoding
import nl.elridex.services.services.user.country.CountrySelectionProvider

internal class DynamicUIHeadersProvider(
    private val apiContentType: String,
    private val apiVersion: String,
    private val appLanguage: String,
    private val appPlatform: String,
    private val appUserAgent: String,
    private val appVersionName: String,
    private val appAsInstantApp: Boolean,
    private val countrySelectionProvider: CountrySelectionProvider,
    private val osVersion: String,
) {
    /**
     * A getter, not a stored value: each read builds a new instance and reads the current country
     * at that moment.
     */
    private val defaultHeaders: DynamicUIHeaders
        get() =
            DynamicUIHeaders().apply {
                putAll(
                    mapOf(
                        "Accept-Language" to appLanguage,
                        "Api-Version" to apiVersion,
                        "App-Platform" to appPlatform,
                        "App-Version" to appVersionName,
                        "Content-Type" to apiContentType,
                        "User-Agent" to appUserAgent,
                        "Is-Instant-App" to appAsInstantApp.toString().capitalizeNonNull(),
                        "App-Country" to countrySelectionProvider.country.toString(),
                        "OS-Version" to osVersion,
                    ),
                )
            }

    public fun getFormHeaders(
        encoding: DomainFormEncoding,
        token: AccessToken? = null,
    ): DynamicUIHeaders =
        getHeaders(token).apply {
            when (encoding) {
                DomainFormEncoding.JSON -> put("Content-Type", "application/json")
                // For multipart forms, the default Content-Type is dropped entirely. Encodings
                // other than JSON and MULTIPART keep apiContentType.
                DomainFormEncoding.MULTIPART -> remove("Content-Type")
                else -> {
                    // Do nothing
                }
            }
        }

    /**
     * Get headers for the request.
     *
     * @param token access token for the Authorization header, or null.
     * @param headers additional headers or null
     */
    @Suppress("NewApi")
    public fun getHeaders(
        token: AccessToken? = null,
        headers: DynamicUIHeaders? = null,
    ): DynamicUIHeaders {
        // The property is read once into a local, so the token and the extra headers are added to
        // that same instance.
        val defaultHeaders = defaultHeaders
        token?.let { defaultHeaders["Authorization"] = it.toString() }
        // Caller headers are added after the defaults and the token.
        headers?.let { defaultHeaders.putAll(it) }
        return defaultHeaders
    }

    companion object
}
