/*
 * Reads and writes ApiLayoutOptionsItem by passing every call to a polymorphic Moshi adapter keyed
 * on a "type" field, where the label "Rectangle" selects ApiRectangleItem.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

public class ApiLayoutOptionsItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiLayoutOptionsItem>() {
  /**
   * No default subtype is registered, so an object whose type label is missing or unknown fails to
   * decode instead of yielding null.
   */
  @Suppress("UNCHECKED_CAST")
  private val runtimeAdapter: JsonAdapter<ApiLayoutOptionsItem> =
      PolymorphicJsonAdapterFactory.of(ApiLayoutOptionsItem::class.java, "type")
          .withSubtype(ApiLayoutOptionsItem.ApiRectangleItem::class.java, "Rectangle")
          .create(ApiLayoutOptionsItem::class.java, emptySet(), moshi) as JsonAdapter<ApiLayoutOptionsItem>

  public override fun fromJson(reader: JsonReader): ApiLayoutOptionsItem? =
      this.runtimeAdapter.fromJson(reader)

  public override fun toJson(writer: JsonWriter, value: ApiLayoutOptionsItem?): Unit =
      this.runtimeAdapter.toJson(writer, value)
}
