/*
 * Base for adapters that write a value as its toString text, or as JSON null when the value is
 * null.
 */
package nl.elridex.core.serialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

internal abstract class SinglePropertyJsonAdapter<T> : JsonAdapter<T>() {
    override fun toJson(
        writer: JsonWriter,
        value: T?,
    ) {
        writer.value(value?.toString())
    }
}
