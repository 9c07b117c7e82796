/*
 * Converts an OpenIDConfiguration to and from a JSON object with snake_case keys, mapping them
 * onto camelCase constructor parameters. fromJson reads keys in any order into one local per
 * property, skips keys it does not know, and calls the constructor once after the object ends.
 * Four properties, issuer, jwks_uri, authorization_endpoint and token_endpoint, are required;
 * every other property may be absent or null and then stays null. toJson writes all twenty-four
 * keys back in a fixed order. Both methods use the same four shared adapters, one per value type,
 * built once from the Moshi instance passed in.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OpenIDConfigurationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OpenIDConfiguration>() {
  /**
   * The position of each name is the index selectName returns, so reordering or inserting names
   * requires renumbering the branches in fromJson to match; there are 24 names, indices 0 to 23.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("issuer",
      "jwks_uri", "authorization_endpoint", "token_endpoint", "userinfo_endpoint",
      "end_session_endpoint", "check_session_iframe", "revocation_endpoint",
      "introspection_endpoint", "device_authorization_endpoint",
      "frontchannel_logout_supported", "frontchannel_logout_session_supported",
      "backchannel_logout_supported", "backchannel_logout_session_supported",
      "scopes_supported", "claims_supported", "grant_types_supported", "response_types_supported",
      "response_modes_supported", "token_endpoint_auth_methods_supported",
      "subject_types_supported", "id_token_signing_alg_values_supported",
      "code_challenge_methods_supported", "request_parameter_supported")

  /**
   * Non-null string adapter shared by the four required string properties; the last argument only
   * names a property for Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "issuer")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userinfoEndpoint")

  /**
   * Shared by the five optional flags, including request_parameter_supported, which sits at index
   * 23 after the lists rather than beside the other flags.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "frontchannelLogoutsupported")

  /**
   * The List<String> type is built with Types.newParameterizedType so that the element type is
   * kept; this one adapter serves all nine list properties.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "scopesSupported")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OpenIDConfiguration").append(')')
    }

  /**
   * Every local starts null, so once the object ends, null means absent for required properties
   * and absent or null for optional ones. A key repeated in the JSON overwrites the earlier value.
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
    var frontchannelLogoutsupported: Boolean? = null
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

    // beginObject throws if the top-level value is not an object, for example a JSON array.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key present with a JSON null fails here at once through unexpectedNull, which
        // names both the property and the JSON key, e.g. jwksUri and jwks_uri.
        0 -> issuer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuer", "issuer",
            reader)
        1 -> jwksUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jwksUri",
            "jwks_uri", reader)
        2 -> authorizationEndpoint = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("authorizationEndpoint", "authorization_endpoint", reader)
        3 -> tokenEndpoint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenEndpoint",
            "token_endpoint", reader)
        // Optional values treat a JSON null and an absent key alike; both leave the property null.
        4 -> userinfoEndpoint = nullableStringAdapter.fromJson(reader)
        5 -> endSessionEndpoint = nullableStringAdapter.fromJson(reader)
        6 -> checkSessionIframe = nullableStringAdapter.fromJson(reader)
        7 -> revocationEndpoint = nullableStringAdapter.fromJson(reader)
        8 -> introspectionEndpoint = nullableStringAdapter.fromJson(reader)
        9 -> deviceAuthorizationEndpoint = nullableStringAdapter.fromJson(reader)
        10 -> frontchannelLogoutsupported = nullableBooleanAdapter.fromJson(reader)
        11 -> frontchannelLogoutSessionSupported = nullableBooleanAdapter.fromJson(reader)
        12 -> backchannelLogoutSupported = nullableBooleanAdapter.fromJson(reader)
        13 -> backchannelLogoutSessionSupported = nullableBooleanAdapter.fromJson(reader)
        // Each list is read whole by the list adapter; a JSON null for the list yields null, not
        // an empty list.
        14 -> scopesSupported = nullableListOfStringAdapter.fromJson(reader)
        15 -> claimsSupported = nullableListOfStringAdapter.fromJson(reader)
        16 -> grantTypesSupported = nullableListOfStringAdapter.fromJson(reader)
        17 -> responseTypesSupported = nullableListOfStringAdapter.fromJson(reader)
        18 -> responseModesSupported = nullableListOfStringAdapter.fromJson(reader)
        19 -> tokenEndpointAuthMethodsSupported = nullableListOfStringAdapter.fromJson(reader)
        20 -> subjectTypesSupported = nullableListOfStringAdapter.fromJson(reader)
        21 -> idTokenSigningAlgValuesSupported = nullableListOfStringAdapter.fromJson(reader)
        22 -> codeChallengeMethodsSupported = nullableListOfStringAdapter.fromJson(reader)
        23 -> requestParameterSupported = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are consumed together with their values so the loop resumes at the next
          // key; selectName matches exactly, so a key that differs only in casing lands here and
          // is dropped without error.
          reader.skipValue()
        }
      }
    }
    // endObject runs before construction so the whole object is consumed; errors thrown afterwards
    // still report the reader's path.
    reader.endObject()
    // Required properties never seen in the object fail here through missingProperty; optional
    // ones pass through unchanged, so the constructor receives null for each absent one.
    return OpenIDConfiguration(
        issuer = issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
        jwksUri = jwksUri ?: throw Util.missingProperty("jwksUri", "jwks_uri", reader),
        authorizationEndpoint = authorizationEndpoint ?: throw
            Util.missingProperty("authorizationEndpoint", "authorization_endpoint", reader),
        tokenEndpoint = tokenEndpoint ?: throw Util.missingProperty("tokenEndpoint",
            "token_endpoint", reader),
        userinfoEndpoint = userinfoEndpoint,
        endSessionEndpoint = endSessionEndpoint,
        checkSessionIframe = checkSessionIframe,
        revocationEndpoint = revocationEndpoint,
        introspectionEndpoint = introspectionEndpoint,
        deviceAuthorizationEndpoint = deviceAuthorizationEndpoint,
        frontchannelLogoutsupported = frontchannelLogoutsupported,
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
        requestParameterSupported = requestParameterSupported
    )
  }

  /**
   * Keys are written in the options order whatever order they arrived in, and each null optional
   * value follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: OpenIDConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("issuer")
    stringAdapter.toJson(writer, value_.issuer)
    writer.name("jwks_uri")
    stringAdapter.toJson(writer, value_.jwksUri)
    writer.name("authorization_endpoint")
    stringAdapter.toJson(writer, value_.authorizationEndpoint)
    writer.name("token_endpoint")
    stringAdapter.toJson(writer, value_.tokenEndpoint)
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
    nullableBooleanAdapter.toJson(writer, value_.requestParameterSupported)
    writer.endObject()
  }
}
