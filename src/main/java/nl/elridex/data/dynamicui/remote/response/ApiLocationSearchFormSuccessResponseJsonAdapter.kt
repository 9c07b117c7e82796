/*
 * Reads and writes the sealed location-search success type by looking at the JSON "type" field.
 * "Empty" maps to ApiEmptyResponse and "Locations" maps to ApiLocationsResponse. Both fromJson and
 * toJson pass straight through to the polymorphic adapter built once in the constructor.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal class ApiLocationSearchFormSuccessResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiLocationSearchFormSuccessResponse>() {
  // Picks the subtype adapter from the "type" field of the JSON object.
  private val runtimeAdapter: JsonAdapter<ApiLocationSearchFormSuccessResponse> =
      PolymorphicJsonAdapterFactory.of(ApiLocationSearchFormSuccessResponse::class.java,
      "type").withSubtype(ApiLocationSearchFormSuccessResponse.ApiEmptyResponse::class.java,
      "Empty").withSubtype(ApiLocationSearchFormSuccessResponse.ApiLocationsResponse::class.java,
      "Locations").let {
    @Suppress(
        "UNCHECKED_CAST",
        "NAME_SHADOWING"
    )
    val moshi: Moshi = moshi
    // The polymorphic factory needs the Moshi instance to find each subtype's adapter; since no
    // default value is registered, an object whose "type" is neither "Empty" nor "Locations" fails
    // to read.
    it.create(ApiLocationSearchFormSuccessResponse::class.java, emptySet(),
        moshi) as JsonAdapter<ApiLocationSearchFormSuccessResponse>
  }

  public override fun fromJson(reader: JsonReader): ApiLocationSearchFormSuccessResponse? {
    return runtimeAdapter.fromJson(reader)
  }

  public override fun toJson(writer: JsonWriter, value: ApiLocationSearchFormSuccessResponse?) {
    return runtimeAdapter.toJson(writer, value)
  }
}
