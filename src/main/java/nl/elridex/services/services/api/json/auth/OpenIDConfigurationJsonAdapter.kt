/*
 * Converts between JSON objects that use OpenID discovery keys in snake_case and
 * `OpenIDConfiguration` values. `fromJson` matches each key against the `options` table, decodes
 * its value with one of four delegate adapters taken from the `Moshi` instance at construction,
 * and builds the result once the object is closed. Four properties are required: issuer, jwks_uri,
 * authorization_endpoint and token_endpoint. An explicit null for one of them fails inside the
 * read loop, and an absent one fails after `endObject`. `toJson` writes all 24 keys in the same
 * fixed order as `options`.
 */
package nl.elridex.services.services.api.json.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OpenIDConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<OpenIDConfiguration>() {
    /**
     * `selectName` returns the position of the matched name in this list, and the `when` branches
     * in `fromJson` are keyed by that position. Reordering, inserting or removing a name here
     * therefore shifts every branch from that point on. For example, `"token_endpoint"` is index 3
     * and is handled by branch 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "issuer",
        "jwks_uri",
        "authorization_endpoint",
        "token_endpoint",
        "userinfo_endpoint",
        "end_session_endpoint",
        "check_session_iframe",
        "revocation_endpoint",
        "introspection_endpoint",
        "device_authorization_endpoint",
        "frontchannel_logout_supported",
        "frontchannel_logout_session_supported",
        "backchannel_logout_supported",
        "backchannel_logout_session_supported",
        "scopes_supported",
        "claims_supported",
        "grant_types_supported",
        "response_types_supported",
        "response_modes_supported",
        "token_endpoint_auth_methods_supported",
        "subject_types_supported",
        "id_token_signing_alg_values_supported",
        "code_challenge_methods_supported",
        "request_parameter_supported",
    )
    /**
     * Serves all four required string properties, not only issuer. The trailing name argument only
     * labels a failed adapter lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "issuer",
    )
    /**
     * This adapter is looked up with the same type and empty annotation set as `stringAdapter`.
     * Nullness of the required fields is therefore enforced by the explicit checks in `fromJson`,
     * not by which of the two adapters is used.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "userinfoEndpoint",
    )
    /**
     * `javaObjectType` requests the boxed `java.lang.Boolean` rather than primitive `boolean`.
     * This lets a JSON null decode to a Kotlin null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "frontchannelLogoutsupported",
    )
    /**
     * Built from `List` parameterized with `String`, so each array element is decoded as a string.
     * The whole property may still be null or absent.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "scopesSupported",
    )

    /**
     * Every field starts as a local null and is overwritten each time its key appears, so with a
     * duplicate key the last value wins. Required fields are validated twice: explicit null throws
     * immediately, and absence is checked after the loop. For example,
     * `{"issuer":"a","jwks_uri":null}` fails at jwks_uri with `unexpectedNull`. By contrast,
     * `{"issuer":"a"}` reads fully and then fails with `missingProperty` for jwks_uri.
     */
    override fun fromJson(reader: JsonReader): OpenIDConfiguration {
        var issuer: String? = null
        var jwksUri: String? = null
        var authorizationEndpoint: String? = null
        var tokenEndpoint: String? = null
        var userinfoEndpoint: String? = null
        var endSessionEndpoint: String? = null
        var checkSessionIframe: String? = null
        var revocationEndpoint: String? = null
        var introspectionEndpoint: String? = null
        var deviceAuthorizationEndpoint: String? = null
        var frontchannelLogoutSupported: Boolean? = null
        var frontchannelLogoutSessionSupported: Boolean? = null
        var backchannelLogoutSupported: Boolean? = null
        var backchannelLogoutSessionSupported: Boolean? = null
        var scopesSupported: List<String>? = null
        var claimsSupported: List<String>? = null
        var grantTypesSupported: List<String>? = null
        var responseTypesSupported: List<String>? = null
        var responseModesSupported: List<String>? = null
        var tokenEndpointAuthMethodsSupported: List<String>? = null
        var subjectTypesSupported: List<String>? = null
        var idTokenSigningAlgValuesSupported: List<String>? = null
        var codeChallengeMethodsSupported: List<String>? = null
        var requestParameterSupported: Boolean? = null
        // Throws if the next token is not an object, so a bare array or string never reaches the
        // loop.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key present with JSON null is rejected on the spot, and the reader's
                // current path goes into the error message.
                0 -> {
                    issuer = stringAdapter.fromJson(reader)
                    if (issuer == null) {
                        throw Util.unexpectedNull("issuer", "issuer", reader)
                    }
                }
                1 -> {
                    jwksUri = stringAdapter.fromJson(reader)
                    if (jwksUri == null) {
                        throw Util.unexpectedNull("jwksUri", "jwks_uri", reader)
                    }
                }
                2 -> {
                    authorizationEndpoint = stringAdapter.fromJson(reader)
                    if (authorizationEndpoint == null) {
                        throw Util.unexpectedNull(
                            "authorizationEndpoint",
                            "authorization_endpoint",
                            reader,
                        )
                    }
                }
                3 -> {
                    tokenEndpoint = stringAdapter.fromJson(reader)
                    if (tokenEndpoint == null) {
                        throw Util.unexpectedNull("tokenEndpoint", "token_endpoint", reader)
                    }
                }
                // Optional keys accept null, and a null replaces any value set by an earlier
                // occurrence of the same key.
                4 -> userinfoEndpoint = nullableStringAdapter.fromJson(reader)
                5 -> endSessionEndpoint = nullableStringAdapter.fromJson(reader)
                6 -> {
                    checkSessionIframe = nullableStringAdapter.fromJson(reader)
                    // Ends this iteration early, which behaves the same as the other branches that
                    // simply fall through to the next loop check.
                    continue
                }
                7 -> revocationEndpoint = nullableStringAdapter.fromJson(reader)
                8 -> introspectionEndpoint = nullableStringAdapter.fromJson(reader)
                9 -> deviceAuthorizationEndpoint = nullableStringAdapter.fromJson(reader)
                10 -> frontchannelLogoutSupported = nullableBooleanAdapter.fromJson(reader)
                11 -> frontchannelLogoutSessionSupported = nullableBooleanAdapter.fromJson(reader)
                12 -> backchannelLogoutSupported = nullableBooleanAdapter.fromJson(reader)
                13 -> backchannelLogoutSessionSupported = nullableBooleanAdapter.fromJson(reader)
                14 -> scopesSupported = nullableListOfStringAdapter.fromJson(reader)
                15 -> claimsSupported = nullableListOfStringAdapter.fromJson(reader)
                16 -> grantTypesSupported = nullableListOfStringAdapter.fromJson(reader)
                17 -> responseTypesSupported = nullableListOfStringAdapter.fromJson(reader)
                18 -> responseModesSupported = nullableListOfStringAdapter.fromJson(reader)
                19 ->

                    tokenEndpointAuthMethodsSupported = nullableListOfStringAdapter.fromJson(reader)
                20 -> subjectTypesSupported = nullableListOfStringAdapter.fromJson(reader)
                21 ->

                    idTokenSigningAlgValuesSupported = nullableListOfStringAdapter.fromJson(reader)
                22 -> codeChallengeMethodsSupported = nullableListOfStringAdapter.fromJson(reader)
                23 -> requestParameterSupported = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // For an unrecognized key (-1), both the name and its value must be consumed.
                    // Otherwise the next `selectName` would land on the value instead of a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in the order issuer, jwks_uri, authorization_endpoint, token_endpoint. Only
        // the first missing one is reported, even if several are absent.
        if (issuer == null) {
            throw Util.missingProperty("issuer", "issuer", reader)
        }
        if (jwksUri == null) {
            throw Util.missingProperty("jwksUri", "jwks_uri", reader)
        }
        if (authorizationEndpoint == null) {
            throw Util.missingProperty(
                "authorizationEndpoint",
                "authorization_endpoint",
                reader,
            )
        }
        if (tokenEndpoint == null) {
            throw Util.missingProperty("tokenEndpoint", "token_endpoint", reader)
        }
        // Past the four checks above, the required locals are smart-cast to non-null. Every
        // optional property receives whatever was read, or null if its key never appeared.
        return OpenIDConfiguration(
            issuer = issuer,
            jwksUri = jwksUri,
            authorizationEndpoint = authorizationEndpoint,
            tokenEndpoint = tokenEndpoint,
            userinfoEndpoint = userinfoEndpoint,
            endSessionEndpoint = endSessionEndpoint,
            checkSessionIframe = checkSessionIframe,
            revocationEndpoint = revocationEndpoint,
            introspectionEndpoint = introspectionEndpoint,
            deviceAuthorizationEndpoint = deviceAuthorizationEndpoint,
            frontchannelLogoutsupported = frontchannelLogoutSupported,
            frontchannelLogoutSessionSupported = frontchannelLogoutSessionSupported,
            backchannelLogoutSupported = backchannelLogoutSupported,
            backchannelLogoutSessionSupported = backchannelLogoutSessionSupported,
            scopesSupported = scopesSupported,
            claimsSupported = claimsSupported,
            grantTypesSupported = grantTypesSupported,
            responseTypesSupported = responseTypesSupported,
            responseModesSupported = responseModesSupported,
            tokenEndpointAuthMethodsSupported = tokenEndpointAuthMethodsSupported,
            subjectTypesSupported = subjectTypesSupported,
            idTokenSigningAlgValuesSupported = idTokenSigningAlgValuesSupported,
            codeChallengeMethodsSupported = codeChallengeMethodsSupported,
            requestParameterSupported = requestParameterSupported,
        )
    }

    /**
     * Rejects a null value outright instead of writing JSON null. Callers wanting null output must
     * use the `nullSafe()` wrapper the message names.
     */
    override fun toJson(writer: JsonWriter, value_: OpenIDConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order here mirrors `options`, and the required four are written first through the
        // non-null string adapter.
        writer.beginObject()
        writer.name("issuer")
        stringAdapter.toJson(writer, value_.issuer)
        writer.name("jwks_uri")
        stringAdapter.toJson(writer, value_.jwksUri)
        writer.name("authorization_endpoint")
        stringAdapter.toJson(writer, value_.authorizationEndpoint)
        writer.name("token_endpoint")
        stringAdapter.toJson(writer, value_.tokenEndpoint)
        // Optional properties are written even when null. Whether the writer emits a null entry or
        // drops the name follows its `serializeNulls` setting.
        writer.name("userinfo_endpoint")
        nullableStringAdapter.toJson(writer, value_.userinfoEndpoint)
        writer.name("end_session_endpoint")
        nullableStringAdapter.toJson(writer, value_.endSessionEndpoint)
        writer.name("check_session_iframe")
        nullableStringAdapter.toJson(writer, value_.checkSessionIframe)
        writer.name("revocation_endpoint")
        nullableStringAdapter.toJson(writer, value_.revocationEndpoint)
        writer.name("introspection_endpoint")
        nullableStringAdapter.toJson(writer, value_.introspectionEndpoint)
        writer.name("device_authorization_endpoint")
        nullableStringAdapter.toJson(writer, value_.deviceAuthorizationEndpoint)
        writer.name("frontchannel_logout_supported")
        // The model property is spelled `frontchannelLogoutsupported`, which differs in case from
        // the local used in `fromJson`, so renames must touch both spellings.
        nullableBooleanAdapter.toJson(writer, value_.frontchannelLogoutsupported)
        writer.name("frontchannel_logout_session_supported")
        nullableBooleanAdapter.toJson(writer, value_.frontchannelLogoutSessionSupported)
        writer.name("backchannel_logout_supported")
        nullableBooleanAdapter.toJson(writer, value_.backchannelLogoutSupported)
        writer.name("backchannel_logout_session_supported")
        nullableBooleanAdapter.toJson(writer, value_.backchannelLogoutSessionSupported)
        writer.name("scopes_supported")
        nullableListOfStringAdapter.toJson(writer, value_.scopesSupported)
        writer.name("claims_supported")
        nullableListOfStringAdapter.toJson(writer, value_.claimsSupported)
        writer.name("grant_types_supported")
        nullableListOfStringAdapter.toJson(writer, value_.grantTypesSupported)
        writer.name("response_types_supported")
        nullableListOfStringAdapter.toJson(writer, value_.responseTypesSupported)
        writer.name("response_modes_supported")
        nullableListOfStringAdapter.toJson(writer, value_.responseModesSupported)
        writer.name("token_endpoint_auth_methods_supported")
        nullableListOfStringAdapter.toJson(writer, value_.tokenEndpointAuthMethodsSupported)
        writer.name("subject_types_supported")
        nullableListOfStringAdapter.toJson(writer, value_.subjectTypesSupported)
        writer.name("id_token_signing_alg_values_supported")
        nullableListOfStringAdapter.toJson(writer, value_.idTokenSigningAlgValuesSupported)
        writer.name("code_challenge_methods_supported")
        nullableListOfStringAdapter.toJson(writer, value_.codeChallengeMethodsSupported)
        writer.name("request_parameter_supported")
        // Last key written, matching index 23 in `options`, before the object is closed.
        nullableBooleanAdapter.toJson(writer, value_.requestParameterSupported)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type. The 41 passed to `buildString` is only the
     * builder's starting capacity.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(")
            append("OpenIDConfiguration")
            append(')')
        }
}
