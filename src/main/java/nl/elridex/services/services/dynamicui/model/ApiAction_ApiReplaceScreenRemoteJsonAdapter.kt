/*
 * Reads and writes ApiAction.ApiReplaceScreenRemote as a JSON object with onExecute, deeplinkId
 * and reference, handing each value to an adapter from Moshi. fromJson tracks onExecute and
 * deeplinkId in a bit mask and requires reference. If both tracked keys are present, it calls the
 * constructor directly. Otherwise it goes through a cached default-arguments constructor found
 * through reflection. toJson writes the three keys in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiAction_ApiReplaceScreenRemoteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAction.ApiReplaceScreenRemote>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "deeplinkId",
      "reference")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deeplinkId")

  private val apiScreenReferenceAdapter: JsonAdapter<ApiScreenReference> =
      moshi.adapter(ApiScreenReference::class.java, emptySet(), "reference")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiReplaceScreenRemote>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiReplaceScreenRemote").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiAction.ApiReplaceScreenRemote {
    var onExecute: List<ApiSideEffect>? = null
    var deeplinkId: String? = null
    var reference: ApiScreenReference? = null
    // Each tracked key clears its bit: onExecute clears bit 0 (0xfffffffe) and deeplinkId clears
    // bit 1 (0xfffffffd).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          deeplinkId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // reference is required. An explicit null fails here, and an absent key fails with
        // missingProperty after the loop.
        2 -> reference = apiScreenReferenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "reference", "reference", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader lined up on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, JSON with reference and deeplinkId but no onExecute yields 0xfffffffd, not
    // 0xfffffffc, so the reflective branch gives onExecute its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      ApiAction.ApiReplaceScreenRemote(
        onExecute = onExecute,
        deeplinkId = deeplinkId,
        reference = reference ?: throw Util.missingProperty("reference", "reference", reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiAction.ApiReplaceScreenRemote> =
          this.constructorRef ?: ApiAction.ApiReplaceScreenRemote::class.java.getDeclaredConstructor(
          List::class.java, String::class.java, ApiScreenReference::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // mask0 tells the constructor which earlier arguments to replace with defaults, and the
      // final null fills the marker parameter.
      localConstructor.newInstance(
          onExecute,
          deeplinkId,
          reference ?: throw Util.missingProperty("reference", "reference", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiReplaceScreenRemote?) {
    if (value_ == null) {
      // A null value throws, so callers must wrap this adapter with nullSafe() when the whole
      // object can be null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.name("deeplinkId")
    nullableStringAdapter.toJson(writer, value_.deeplinkId)
    writer.name("reference")
    apiScreenReferenceAdapter.toJson(writer, value_.reference)
    writer.endObject()
  }
}
