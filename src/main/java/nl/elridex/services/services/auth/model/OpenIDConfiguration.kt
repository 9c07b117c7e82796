/*
 * Holds an OpenID Connect provider's discovery metadata as Moshi decodes it from JSON, with one
 * property per top-level key. Each @Json annotation maps a snake_case JSON key to its camelCase
 * property. Only issuer and the jwks, authorization and token endpoint URLs are non-null; every
 * other property is optional.
 */
package nl.elridex.services.services.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class at build time, so no reflection is used to read it.
 * When decoding, a missing or null value for any non-null property makes the adapter throw
 * JsonDataException. A missing key for a nullable property becomes null, because no defaults are
 * declared. Moshi skips JSON keys that match no property by default.
 */
@JsonClass(generateAdapter = true)
public data class OpenIDConfiguration(
    val issuer: String,
    @Json(name = "jwks_uri")
    val jwksUri: String,
    @Json(name = "authorization_endpoint")
    val authorizationEndpoint: String,
    @Json(name = "token_endpoint")
    val tokenEndpoint: String,
    @Json(name = "userinfo_endpoint")
    val userinfoEndpoint: String?,
    @Json(name = "end_session_endpoint")
    val endSessionEndpoint: String?,
    @Json(name = "check_session_iframe")
    val checkSessionIframe: String?,
    @Json(name = "revocation_endpoint")
    val revocationEndpoint: String?,
    @Json(name = "introspection_endpoint")
    val introspectionEndpoint: String?,
    @Json(name = "device_authorization_endpoint")
    val deviceAuthorizationEndpoint: String?,
    @Json(name = "frontchannel_logout_supported")
    val frontchannelLogoutsupported: Boolean?,
    @Json(name = "frontchannel_logout_session_supported")
    val frontchannelLogoutSessionSupported: Boolean?,
    @Json(name = "backchannel_logout_supported")
    val backchannelLogoutSupported: Boolean?,
    @Json(name = "backchannel_logout_session_supported")
    val backchannelLogoutSessionSupported: Boolean?,
    @Json(name = "scopes_supported")
    val scopesSupported: List<String>?,
    @Json(name = "claims_supported")
    val claimsSupported: List<String>?,
    @Json(name = "grant_types_supported")
    val grantTypesSupported: List<String>?,
    @Json(name = "response_types_supported")
    val responseTypesSupported: List<String>?,
    @Json(name = "response_modes_supported")
    val responseModesSupported: List<String>?,
    @Json(name = "token_endpoint_auth_methods_supported")
    val tokenEndpointAuthMethodsSupported: List<String>?,
    @Json(name = "subject_types_supported")
    val subjectTypesSupported: List<String>?,
    @Json(name = "id_token_signing_alg_values_supported")
    val idTokenSigningAlgValuesSupported: List<String>?,
    @Json(name = "code_challenge_methods_supported")
    val codeChallengeMethodsSupported: List<String>?,
    @Json(name = "request_parameter_supported")
    val requestParameterSupported: Boolean?
)
