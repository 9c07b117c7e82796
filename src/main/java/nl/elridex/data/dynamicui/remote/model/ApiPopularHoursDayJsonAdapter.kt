/*
 * Reads and writes ApiPopularHoursDay polymorphically by a "type" label. On read, the label
 * "Available" selects ApiAvailableDay and "Empty" selects ApiEmptyDay, and any other label yields
 * ApiUnknownDay instead of an error. Both methods only delegate to runtimeAdapter.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.io.IOException

public class ApiPopularHoursDayJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPopularHoursDay>() {
  /**
   * The cast is needed because create returns an adapter of an unknown type. Each subtype is then
   * handled by that subtype's own adapter, obtained from moshi.
   */
  @Suppress("UNCHECKED_CAST")
  private val runtimeAdapter: JsonAdapter<ApiPopularHoursDay> =
      PolymorphicJsonAdapterFactory.of(ApiPopularHoursDay::class.java, "type")
          .withSubtype(ApiPopularHoursDay.ApiAvailableDay::class.java, "Available")
          .withSubtype(ApiPopularHoursDay.ApiEmptyDay::class.java, "Empty")
          .withDefaultValue(ApiPopularHoursDay.ApiUnknownDay)
          .create(ApiPopularHoursDay::class.java, emptySet(), moshi) as JsonAdapter<ApiPopularHoursDay>

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ApiPopularHoursDay? = runtimeAdapter.fromJson(reader)

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ApiPopularHoursDay?): Unit =
      runtimeAdapter.toJson(writer, value_)
}
