/*
 * Converts between JSON and OpenIDConfiguration with Moshi, reading keys through a fixed name
 * table and writing them back in the same order. Four shared value adapters do the per-value work
 * for all 24 properties: required strings, optional strings, optional booleans and optional string
 * lists. fromJson fills one local per property, lets a later duplicate key overwrite an earlier
 * one and skips unknown keys. It builds the model only after the closing brace, and fails when
 * issuer, jwks_uri, authorization_endpoint or token_endpoint is null or absent. toJson writes
 * every property, and nulls follow the writer's own null policy.
 */
package nl.elridex.data.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Needs the Moshi instance only at construction, to resolve the four value adapters once; every
 * field is a val and fromJson keeps its state in locals, so one instance serves repeated reads and
 * writes.
 */
class OpenIDConfigurationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OpenIDConfiguration>() {
  /**
   * selectName returns a name's position in this list, or -1, so the order here must match the
   * branch numbers in fromJson; inserting a name shifts every later index, e.g. a new entry at
   * position 4 would move userinfo_endpoint to branch 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("issuer", "jwks_uri",
      "authorization_endpoint", "token_endpoint", "userinfo_endpoint", "end_session_endpoint",
      "check_session_iframe", "revocation_endpoint", "introspection_endpoint",
      "device_authorization_endpoint", "frontchannel_logout_supported",
      "frontchannel_logout_session_supported", "backchannel_logout_supported",
      "backchannel_logout_session_supported", "scopes_supported", "claims_supported",
      "grant_types_supported", "response_types_supported", "response_modes_supported",
      "token_endpoint_auth_methods_supported", "subject_types_supported",
      "id_token_signing_alg_values_supported", "code_challenge_methods_supported",
      "request_parameter_supported")

  /**
   * One non-null String adapter is shared by all four required string properties; the trailing
   * name is only the label passed to the lookup and does not tie it to issuer.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "issuer")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userinfoEndpoint")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null reads as Kotlin null instead of
   * failing as a primitive boolean would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "frontchannelLogoutsupported")

  /**
   * The parameterized List<String> type makes Moshi pick its collection adapter with String
   * elements; a JSON null for the whole list yields null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "scopesSupported")

  /**
   * Throws on a JSON null for a required key as soon as that value is read, but throws on a
   * missing required key only after the object ends.
   */
  override fun fromJson(reader: JsonReader): OpenIDConfiguration {
    reader.beginObject()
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
    // Keys may come in any order and may repeat; each branch just overwrites its local, so the
    // last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null issuer fails here through unexpectedNull, which reports both the
        // Kotlin and the JSON name; the same pattern guards the next three required keys.
        0 -> issuer = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("issuer", "issuer", reader)

        1 -> jwksUri = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("jwksUri", "jwks_uri", reader)

        2 -> authorizationEndpoint = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("authorizationEndpoint", "authorization_endpoint", reader)

        3 -> tokenEndpoint = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tokenEndpoint", "token_endpoint", reader)

        // Optional keys accept JSON null and leave the local null, which then looks the same as
        // the key being absent.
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
          // Skipping the value as well discards the whole entry, nested objects included, so
          // reading resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace before construction means missing-property errors are raised
    // only after the whole object was read.
    reader.endObject()
    // Absent required values are caught here, checked in argument order; for example
    // {"issuer":"a"} passes the loop but fails at jwks_uri.
    return OpenIDConfiguration(
        issuer = issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
        jwksUri = jwksUri ?: throw Util.missingProperty("jwksUri", "jwks_uri", reader),
        authorizationEndpoint = authorizationEndpoint ?: throw
            Util.missingProperty("authorizationEndpoint", "authorization_endpoint", reader),
        tokenEndpoint = tokenEndpoint ?: throw
            Util.missingProperty("tokenEndpoint", "token_endpoint", reader),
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

  override fun toJson(writer: JsonWriter, value_: OpenIDConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all 24 keys in the name table's order; a null optional value is handed to the writer,
    // which by Moshi's default drops that name unless serializeNulls is enabled.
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

  /**
   * Capacity 41 is the exact length of the result: 21 characters of prefix, 19 of the type name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("OpenIDConfiguration").append(')')
  }
}
