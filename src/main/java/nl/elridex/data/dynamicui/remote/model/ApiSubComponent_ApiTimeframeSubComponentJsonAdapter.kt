/*
 * Converts an ApiTimeframeSubComponent to and from a JSON object with Moshi. The constructor asks
 * the Moshi instance for one child adapter per property, and those adapters read and write each
 * value. fromJson matches each key against a fixed options table and collects the values into
 * local nullable variables. Only after the object closes does it build the result. markers and
 * contentDescription must be present and non-null, while timeframe may be absent or null. toJson
 * writes all three keys in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiSubComponent_ApiTimeframeSubComponentJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiSubComponent.ApiTimeframeSubComponent>() {
    /**
     * The order here sets the indexes that selectName returns, so "timeframe" is 0, "markers" is 1
     * and "contentDescription" is 2. The when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeframe", "markers",
        "contentDescription")

    private val nullableApiTimeframeAdapter: JsonAdapter<ApiTimeframe?> =
        moshi.adapter(ApiTimeframe::class.java, emptySet(), "timeframe")

    private val listOfApiTimeframeMarkerAdapter: JsonAdapter<List<ApiTimeframeMarker>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiTimeframeMarker::class.java),
            emptySet(), "markers")

    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
        moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

    override fun fromJson(reader: JsonReader): ApiSubComponent.ApiTimeframeSubComponent {
        var timeframe: ApiTimeframe? = null
        // These start as null so that a key missing from the input can be told apart at
        // construction time. If a key appears twice, the later value overwrites the earlier one.
        var markers: List<ApiTimeframeMarker>? = null
        var contentDescription: ApiContentDescription? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                  timeframe = nullableApiTimeframeAdapter.fromJson(reader)
                }
                1 -> {
                  // An explicit JSON null fails here with unexpectedNull. A key that is absent
                  // altogether fails later with missingProperty.
                  markers = listOfApiTimeframeMarkerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("markers", "markers", reader)
                }
                2 -> {
                  contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
                }
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // The value is skipped whole, nested objects or arrays included, so the reader
                  // stays on the next key.
                  reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The result is built only after endObject, so a missing required field is reported once
        // the whole object has been consumed.
        return ApiSubComponent.ApiTimeframeSubComponent(
              timeframe = timeframe,
              markers = markers ?: throw Util.missingProperty("markers", "markers", reader),
              contentDescription = contentDescription ?: throw
            Util.missingProperty("contentDescription", "contentDescription", reader),
            )
    }

    /**
     * Only a non-null value is accepted, and null input throws at once.
     */
    override fun toJson(writer: JsonWriter, component: ApiSubComponent.ApiTimeframeSubComponent?) {
        if (component == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("timeframe")
        // The name is written even when timeframe is null, and the child adapter decides what it
        // writes for that null.
        nullableApiTimeframeAdapter.toJson(writer, component.timeframe)
        writer.name("markers")
        listOfApiTimeframeMarkerAdapter.toJson(writer, component.markers)
        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, component.contentDescription)
        writer.endObject()
    }

    /**
     * The 62 is only the builder's starting capacity and does not limit the text.
     */
    public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ApiSubComponent.ApiTimeframeSubComponent")
      append(')')
    }
}
