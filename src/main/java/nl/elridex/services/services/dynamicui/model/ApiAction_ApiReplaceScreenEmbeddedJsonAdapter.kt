/*
 * Reads and writes ApiAction.ApiReplaceScreenEmbedded as a JSON object with the keys onExecute,
 * deeplinkId, screen and reference, each handled by an adapter from Moshi. While reading, only
 * onExecute and deeplinkId are tracked in a bit mask. screen is required, and reference is plainly
 * nullable. When both tracked keys appear, the constructor is called directly. Otherwise a
 * default-arguments constructor, found through reflection and cached, supplies defaults for the
 * absent ones.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiAction_ApiReplaceScreenEmbeddedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAction.ApiReplaceScreenEmbedded>() {
  /**
   * Indices 0 to 3 follow this order and match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "deeplinkId",
      "screen", "reference")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      emptySet(), "onExecute")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deeplinkId")

  private val apiScreenAdapter: JsonAdapter<ApiScreen> = moshi.adapter(ApiScreen::class.java,
      emptySet(), "screen")

  private val nullableApiScreenReferenceAdapter: JsonAdapter<ApiScreenReference?> =
      moshi.adapter(ApiScreenReference::class.java, emptySet(), "reference")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiReplaceScreenEmbedded>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiReplaceScreenEmbedded").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiAction.ApiReplaceScreenEmbedded {
    var onExecute: List<ApiSideEffect>? = null
    var deeplinkId: String? = null
    var screen: ApiScreen? = null
    var reference: ApiScreenReference? = null
    // Bit 0 stands for onExecute and bit 1 for deeplinkId. screen and reference have no bit, so
    // their absence never forces the reflective path.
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
        // A present screen must be non-null. An explicit null fails here, while an absent screen
        // fails later with missingProperty.
        2 -> screen = apiScreenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screen",
            "screen", reader)
        // reference may be null or absent, and in both cases it stays null.
        3 -> reference = nullableApiScreenReferenceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, JSON holding only screen and reference leaves mask0 at -1, so the reflective
    // branch runs and onExecute and deeplinkId take their defaults.
    return if (mask0 == 0xfffffffc.toInt()) {
      ApiAction.ApiReplaceScreenEmbedded(
        onExecute = onExecute,
        deeplinkId = deeplinkId,
        screen = screen ?: throw Util.missingProperty("screen", "screen", reader),
        reference = reference
      )
    } else {
      // The Constructor is looked up once and kept in the volatile field. Later calls and other
      // threads reuse it, though concurrent first calls may each look it up.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiAction.ApiReplaceScreenEmbedded> =
          this.constructorRef ?: ApiAction.ApiReplaceScreenEmbedded::class.java.getDeclaredConstructor(
          List::class.java, String::class.java, ApiScreen::class.java, ApiScreenReference::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // screen is checked in both branches, so a missing screen always ends in missingProperty
      // before any constructor runs.
      localConstructor.newInstance(
          onExecute,
          deeplinkId,
          screen ?: throw Util.missingProperty("screen", "screen", reader),
          reference,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiReplaceScreenEmbedded?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written in a fixed order. Whether null values appear in the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
    writer.name("deeplinkId")
    nullableStringAdapter.toJson(writer, value_.deeplinkId)
    writer.name("screen")
    apiScreenAdapter.toJson(writer, value_.screen)
    writer.name("reference")
    nullableApiScreenReferenceAdapter.toJson(writer, value_.reference)
    writer.endObject()
  }
}
