/*
 * Base adapter that writes any value as its toString text, or JSON null when absent.
 */
package nl.elridex.services.services.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

abstract class SinglePropertyJsonAdapter<T> : JsonAdapter<T>() {

    override fun toJson(writer: JsonWriter, value: T?) {
        writer.value(value?.toString())
    }

}
