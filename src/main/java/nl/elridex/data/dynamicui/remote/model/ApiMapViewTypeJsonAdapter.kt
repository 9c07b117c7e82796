/*
 * Picks the concrete ApiMapViewType from the JSON "type" field. Both reading and writing go to a
 * single PolymorphicJsonAdapterFactory adapter, built once when this adapter is constructed.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal class ApiMapViewTypeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiMapViewType>() {
  /**
   * "List" maps to ApiListView and "Map" maps to ApiMapView; any other label reads as
   * ApiUnknownMapViewType. The cast is needed because create returns an adapter without this
   * element type.
   */
  @Suppress("UNCHECKED_CAST")
  private val runtimeAdapter: JsonAdapter<ApiMapViewType> =
      PolymorphicJsonAdapterFactory.of(ApiMapViewType::class.java, "type")
          .withSubtype(ApiMapViewType.ApiListView::class.java, "List")
          .withSubtype(ApiMapViewType.ApiMapView::class.java, "Map")
          .withDefaultValue(ApiMapViewType.ApiUnknownMapViewType)
          .create(ApiMapViewType::class.java, emptySet(), moshi) as JsonAdapter<ApiMapViewType>

  override fun fromJson(reader: JsonReader): ApiMapViewType? = runtimeAdapter.fromJson(reader)

  override fun toJson(writer: JsonWriter, type: ApiMapViewType?) {
    runtimeAdapter.toJson(writer, type)
  }
}
