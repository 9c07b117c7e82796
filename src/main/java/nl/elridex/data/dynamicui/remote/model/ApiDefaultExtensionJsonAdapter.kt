/*
 * Reads and writes ApiDefaultExtension by delegating to a polymorphic Moshi adapter that picks the
 * subtype from the object's "type" label.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal class ApiDefaultExtensionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDefaultExtension>() {
    // Subtypes are chosen by the "type" label in the JSON object
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter = 
        PolymorphicJsonAdapterFactory.of(ApiDefaultExtension::class.java, "type")
            .withSubtype(ApiDefaultExtension.ApiStampCodeExtension::class.java, "StampCode")
            .withSubtype(ApiDefaultExtension.ApiTextExtension::class.java, "Text")
            .create(ApiDefaultExtension::class.java, emptySet(), moshi)
            as JsonAdapter<ApiDefaultExtension>

    /**
     * "StampCode" yields ApiStampCodeExtension and "Text" yields ApiTextExtension; no default is
     * registered, so an unknown label fails the read.
     */
    override fun fromJson(reader: JsonReader): ApiDefaultExtension? = runtimeAdapter.fromJson(reader)
    
    /**
     * Writing adds the label for the value's runtime subtype, so fromJson can read the output
     * back.
     */
    override fun toJson(writer: JsonWriter, value: ApiDefaultExtension?) = runtimeAdapter.toJson(writer, value)
}
