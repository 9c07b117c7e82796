/*
 * Reads and writes ApiDefaultExtension by forwarding both calls to a polymorphic adapter built
 * once at construction.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

@Suppress("DEPRECATION", "UNCHECKED_CAST")
public class ApiDefaultExtensionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDefaultExtension>() {
    /**
     * The JSON "type" value picks the subtype: "StampCode" gives ApiStampCodeExtension and "Text"
     * gives ApiTextExtension, and writing emits the matching label. No fallback is registered, so
     * reading any other label fails.
     */
    private val runtimeAdapter: JsonAdapter<ApiDefaultExtension> =
        PolymorphicJsonAdapterFactory.of(ApiDefaultExtension::class.java, "type")
            .withSubtype(ApiDefaultExtension.ApiStampCodeExtension::class.java, "StampCode")
            .withSubtype(ApiDefaultExtension.ApiTextExtension::class.java, "Text")
            .create(
                ApiDefaultExtension::class.java, emptySet(), moshi) as JsonAdapter<ApiDefaultExtension>

    override fun fromJson(reader: JsonReader): ApiDefaultExtension? = this.runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: ApiDefaultExtension?) {
        this.runtimeAdapter.toJson(writer, value)
    }
}
