/*
 * Picks the ApiMapViewType subtype from the JSON "type" field and hands the whole object to that
 * subtype's adapter, so this class only forwards both directions to one polymorphic adapter.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiMapViewTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMapViewType>() {
  /**
   * "List" reads as ApiListView, "Map" as ApiMapView, and any other label yields
   * ApiUnknownMapViewType; the cast is needed because create returns an untyped adapter.
   */
  @Suppress("UNCHECKED_CAST")
  private val runtimeAdapter: JsonAdapter<ApiMapViewType> = PolymorphicJsonAdapterFactory
      .of(ApiMapViewType::class.java, "type")
      .withSubtype(ApiMapViewType.ApiListView::class.java, "List")
      .withSubtype(ApiMapViewType.ApiMapView::class.java, "Map")
      .withDefaultValue(ApiMapViewType.ApiUnknownMapViewType)
      .create(ApiMapViewType::class.java, emptySet(), moshi) as JsonAdapter<ApiMapViewType>

  override fun fromJson(reader: JsonReader): ApiMapViewType? {
    return runtimeAdapter.fromJson(reader)
  }

  override fun toJson(writer: JsonWriter, type: ApiMapViewType?) {
    runtimeAdapter.toJson(writer, type)
  }
}
