/*
 * Reads and writes any ApiFooter by handing the work to one polymorphic delegate, which chooses
 * the subtype from the object's "type" label: "Action" gives ApiActionFooter and "Price" gives
 * ApiPriceFooter. The delegate is built once, at construction, from the supplied Moshi, which must
 * be able to supply adapters for both subtypes.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import nl.elridex.services.services.dynamicui.model.ApiFooter.ApiActionFooter
import nl.elridex.services.services.dynamicui.model.ApiFooter.ApiPriceFooter
import nl.elridex.services.services.dynamicui.model.ApiFooter.ApiUnknownFooter

public class ApiFooterJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFooter>() {
    private val runtimeAdapter: JsonAdapter<ApiFooter>

    init {
        // Footers with an unrecognised "type" are read as ApiUnknownFooter
        @Suppress("UNCHECKED_CAST")
        runtimeAdapter = PolymorphicJsonAdapterFactory
            .of(ApiFooter::class.java, "type")
            .withSubtype(ApiActionFooter::class.java, "Action")
            .withSubtype(ApiPriceFooter::class.java, "Price")
            .withDefaultValue(ApiUnknownFooter)
            .create(ApiFooter::class.java, emptySet(), moshi) as JsonAdapter<ApiFooter>
    }

    override fun fromJson(reader: JsonReader): ApiFooter? {
        return runtimeAdapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value_: ApiFooter?) {
        runtimeAdapter.toJson(writer, value_)
    }
}
