/*
 * Reads and writes ApiAction.ApiShare as a JSON object with optional onExecute and subject keys
 * and a required content object that has its own adapter. fromJson tracks only the two optional
 * keys in mask0. content has no bit and is checked for absence in both constructor paths. When
 * both optional keys appear, the primary constructor is used; otherwise a reflective constructor
 * cached in constructorRef fills in the defaults.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiAction_ApiShareJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAction.ApiShare>() {
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "subject", "content")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subject")

  private val apiShareContentAdapter: JsonAdapter<ApiShareContent> =
      moshi.adapter(ApiShareContent::class.java, emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiShare>? = null

  public override fun fromJson(reader: JsonReader): ApiAction.ApiShare {
    var onExecute: List<ApiSideEffect>? = null
    var subject: String? = null
    var content: ApiShareContent? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          subject = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        // A JSON null for content is rejected here, while the object is still being read.
        2 -> content = apiShareContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0x1 and 0x2 cleared. A body with content and subject but no onExecute
    // leaves -3, keeps bit 0x1 set, and so takes the reflective path with onExecute defaulted.
    if (mask0 == -4) {
      return ApiAction.ApiShare(
          onExecute = onExecute,
          subject = subject,
          content = content ?: throw Util.missingProperty("content", "content", reader)
      )
    } else {
      // Missing parameters take their defaults through the synthetic constructor.
      val localConstructor: Constructor<ApiAction.ApiShare> = this.constructorRef ?:
          ApiAction.ApiShare::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          ApiShareContent::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          onExecute,
          subject,
          content ?: throw Util.missingProperty("content", "content", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ApiAction.ApiShare?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value_.subject)
    writer.name("content")
    apiShareContentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  /**
   * 21 + 18 + 1 = 40 characters, which matches the capacity given.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiShare").append(')') }
}
