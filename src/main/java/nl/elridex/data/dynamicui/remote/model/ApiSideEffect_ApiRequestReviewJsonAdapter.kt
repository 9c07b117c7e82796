/*
 * Converts the review-request side effect to and from a JSON object holding one integer,
 * requestThreshold. fromJson walks the object's names and keeps the value when the known name
 * appears. It skips any other name together with its value, and builds the model only after
 * endObject. toJson writes the same single name back through the shared Int adapter.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiSideEffect_ApiRequestReviewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiSideEffect.ApiRequestReview>() {
  /**
   * selectName returns 0 for requestThreshold and -1 for any name not listed here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestThreshold")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "requestThreshold")

  /**
   * A JSON null for requestThreshold fails at once through unexpectedNull, while an absent key
   * fails after the object closes through missingProperty; if the key repeats, the last value
   * wins.
   */
  public override fun fromJson(reader: JsonReader): ApiSideEffect.ApiRequestReview {
    var requestThreshold: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          requestThreshold = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requestThreshold", "requestThreshold", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiSideEffect.ApiRequestReview(
        requestThreshold = requestThreshold ?: throw Util.missingProperty("requestThreshold",
            "requestThreshold", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiSideEffect.ApiRequestReview?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestThreshold")
    intAdapter.toJson(writer, value.requestThreshold)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ApiSideEffect.ApiRequestReview").append(')') }
}
