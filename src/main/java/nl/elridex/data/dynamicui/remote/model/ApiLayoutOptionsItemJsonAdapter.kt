/*
 * Reads and writes ApiLayoutOptionsItem by passing every call to one polymorphic adapter, which
 * picks the concrete class from the JSON "type" field.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiLayoutOptionsItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLayoutOptionsItem>() {
    /**
     * Only the label "Rectangle" is registered and no default value is set, so reading an object
     * whose "type" is any other label, or that has no "type" key, throws from the polymorphic
     * adapter.
     */
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter: JsonAdapter<ApiLayoutOptionsItem> = PolymorphicJsonAdapterFactory.of(ApiLayoutOptionsItem::class.java,
        "type")
        .withSubtype(ApiLayoutOptionsItem.ApiRectangleItem::class.java, "Rectangle")
        .create(ApiLayoutOptionsItem::class.java, emptySet(), moshi) as JsonAdapter<ApiLayoutOptionsItem>

    /**
     * Both directions use the same runtimeAdapter. When writing, it adds the "type" label for the
     * value's class ahead of that class's fields.
     */
    override fun fromJson(reader: JsonReader) = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: ApiLayoutOptionsItem?) =
        runtimeAdapter.toJson(writer, value)
}
