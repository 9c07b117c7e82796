/*
 * Decodes and encodes ApiCountryResponse by the "type" label inside its JSON object, choosing one
 * of two subtypes. Both directions delegate to a single polymorphic adapter built once from the
 * given Moshi.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import nl.elridex.data.dynamicui.remote.response.ApiCountryResponse.ApiCountryAutomaticResponse
import nl.elridex.data.dynamicui.remote.response.ApiCountryResponse.ApiCountryManualResponse

internal class ApiCountryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCountryResponse>() {
  /**
   * Reading "type":"Automatic" yields ApiCountryAutomaticResponse and "Manual" yields
   * ApiCountryManualResponse; other labels fail because no fallback is set. The cast is needed
   * because create returns an untyped adapter.
   */
  @Suppress("UNCHECKED_CAST")
  private val runtimeAdapter: JsonAdapter<ApiCountryResponse> =
    PolymorphicJsonAdapterFactory.of(ApiCountryResponse::class.java, "type")
      .withSubtype(ApiCountryAutomaticResponse::class.java, "Automatic")
      .withSubtype(ApiCountryManualResponse::class.java, "Manual")
      .create(ApiCountryResponse::class.java, emptySet(), moshi) as JsonAdapter<ApiCountryResponse>

  override fun fromJson(reader: JsonReader) = runtimeAdapter.fromJson(reader)

  override fun toJson(writer: JsonWriter, response: ApiCountryResponse?) =
    runtimeAdapter.toJson(writer, response)
}
