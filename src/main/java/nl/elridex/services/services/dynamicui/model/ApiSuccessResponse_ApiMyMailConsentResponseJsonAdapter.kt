/*
 * Reads and writes ApiMyMailConsentResponse by choosing a subtype from its "type" field, with
 * "Complete" mapping to ApiComplete and "OptIn" to ApiOpt. Any unrecognized label decodes to the
 * ApiUnknown object. Both directions forward unchanged to one polymorphic adapter built at
 * construction, which looks up each subtype's adapter from the supplied Moshi.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse.ApiMyMailConsentResponse

internal class ApiSuccessResponse_ApiMyMailConsentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiMyMailConsentResponse>() {
  /**
   * The cast is needed because the factory's create returns a general adapter type.
   */
  @Suppress("UNCHECKED_CAST")
  private val runtimeAdapter: JsonAdapter<ApiMyMailConsentResponse> =
      PolymorphicJsonAdapterFactory.of(ApiMyMailConsentResponse::class.java, "type")
      .withSubtype(ApiMyMailConsentResponse.ApiComplete::class.java, "Complete")
      .withSubtype(ApiMyMailConsentResponse.ApiOpt::class.java, "OptIn")
      .withDefaultValue(ApiMyMailConsentResponse.ApiUnknown) .create(ApiMyMailConsentResponse::class.java, emptySet(), moshi) as JsonAdapter<ApiMyMailConsentResponse>

  override fun fromJson(reader: JsonReader) = runtimeAdapter.fromJson(reader)

  override fun toJson(writer: JsonWriter, response: ApiMyMailConsentResponse?) {
    runtimeAdapter.toJson(writer, response)
  }
}
