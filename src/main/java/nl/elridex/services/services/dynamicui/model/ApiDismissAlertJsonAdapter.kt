/*
 * Reads and writes any ApiDismissAlert through one polymorphic adapter, built once from the given
 * Moshi. The "type" label selects which subtype adapter does the work, and both overrides pass
 * straight through to it.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class ApiDismissAlertJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiDismissAlert>() {

    // Picks the subtype by the "type" field and falls back to the unknown alert for unrecognised values
    @Suppress("UNCHECKED_CAST")
    private val runtimeAdapter = PolymorphicJsonAdapterFactory
        .of(ApiDismissAlert::class.java, "type")
        .withSubtype(ApiDismissAlert.ApiAlertModel::class.java, "Alert")
        .withSubtype(ApiDismissAlert.ApiNone::class.java, "None")
        .withDefaultValue(ApiDismissAlert.ApiUnknownDismissAlert)
        .create(ApiDismissAlert::class.java, emptySet(), moshi) as JsonAdapter<ApiDismissAlert>

    /**
     * For example, "type":"Alert" yields an ApiAlertModel, while an unrecognised label such as
     * "type":"Banner" yields ApiUnknownDismissAlert instead of failing.
     */
    override fun fromJson(reader: JsonReader) = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, alert: ApiDismissAlert?) = runtimeAdapter.toJson(writer, alert)
}
