/*
 * Reads and writes the ApiRequestReview side effect as a JSON object holding one required integer,
 * requestThreshold. fromJson walks the object's names, keeps the last requestThreshold it meets
 * and skips all others. It builds the value only after the object is closed, and toJson writes the
 * single field back. Both directions pass number handling to the Int adapter that the Moshi
 * instance supplies at construction.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiSideEffect_ApiRequestReviewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiSideEffect.ApiRequestReview>() {
  /**
   * Position in this list is the index that selectName returns, so the 0 branch below must stay in
   * step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestThreshold")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "requestThreshold")

  override fun toString(): String = "GeneratedJsonAdapter(${"ApiSideEffect.ApiRequestReview"})"

  override fun fromJson(reader: JsonReader): ApiSideEffect.ApiRequestReview {
    var requestThreshold: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, while an absent key fails only
        // after endObject with missingProperty.
        0 -> requestThreshold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestThreshold",
            "requestThreshold", reader)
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

  override fun toJson(writer: JsonWriter, value_: ApiSideEffect.ApiRequestReview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestThreshold")
    intAdapter.toJson(writer, value_.requestThreshold)
    writer.endObject()
  }
}
