/*
 * Maps a JSON object to and from ApiAction.ApiPresentAlert through per-property Moshi adapters
 * built once from the injected Moshi. fromJson reads properties in any order and skips unknown
 * names. It clears one mask bit for each optional property it sees; message has no bit and must be
 * present and non-null. When every optional property was seen, the primary constructor is used;
 * otherwise a cached reflective default-argument constructor receives the mask. toJson writes all
 * eight properties in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiAction_ApiPresentAlertJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAction.ApiPresentAlert>() {
  /**
   * Indices 0 to 7 from selectName follow this order and match both the when branches and the mask
   * bit numbers; unknown names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "style", "image",
      "title", "message", "inputText", "cancelButton", "confirmButton")

  private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
      setOf(), "onExecute")

  private val nullableApiAlertStyleAdapter: JsonAdapter<ApiAlertStyle?> =
      moshi.adapter(ApiAlertStyle::class.java, setOf(), "style")

  private val nullableApiImageAdapter: JsonAdapter<ApiImage?> =
      moshi.adapter(ApiImage::class.java, setOf(), "image")

  /**
   * Serves title only; message uses stringAdapter, so the two can differ in how they treat null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "message")

  private val nullableApiInputTextComponentAdapter: JsonAdapter<ApiInputTextComponent?> =
      moshi.adapter(ApiInputTextComponent::class.java, setOf(), "inputText")

  /**
   * One adapter serves both cancelButton and confirmButton, since both have the same type.
   */
  private val nullableApiAlertButtonAdapter: JsonAdapter<ApiAlertButton?> =
      moshi.adapter(ApiAlertButton::class.java, setOf(), "cancelButton")

  @Volatile
  private var constructorRef: Constructor<ApiAction.ApiPresentAlert>? = null

  override fun fromJson(reader: JsonReader): ApiAction.ApiPresentAlert {
    var onExecute: List<ApiSideEffect>? = null
    var style: ApiAlertStyle? = null
    var image: ApiImage? = null
    var title: String? = null
    var message: String? = null
    var inputText: ApiInputTextComponent? = null
    var cancelButton: ApiAlertButton? = null
    var confirmButton: ApiAlertButton? = null
    // Starts with all bits set. Each optional property read clears its own bit, so bit 4 (message)
    // is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          style = nullableApiAlertStyleAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          image = nullableApiImageAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // An explicit null fails here as unexpectedNull. An absent message fails after endObject
        // as missingProperty, on both construction paths.
        4 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)

        5 -> {
          inputText = nullableApiInputTextComponentAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          cancelButton = nullableApiAlertButtonAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          confirmButton = nullableApiAlertButtonAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff10 is the mask with bits 0–3 and 5–7 cleared, meaning all seven optional properties
    // were read. Omitting only image leaves bit 2 set, giving 0xffffff14, so the reflective path
    // runs.
    if (mask0 == 0xffffff10.toInt()) {
      return ApiAction.ApiPresentAlert(
        onExecute = onExecute,
        style = style,
        image = image,
        title = title,
        message = message ?: throw Util.missingProperty("message", "message", reader),
        inputText = inputText,
        cancelButton = cancelButton,
        confirmButton = confirmButton
      )
    } else {
      // The argument list mirrors the constructor's eight parameters plus the Int mask and the
      // marker type. The lookup runs only while constructorRef is null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiAction.ApiPresentAlert> =
          this.constructorRef ?:
          ApiAction.ApiPresentAlert::class.java.getDeclaredConstructor(
          List::class.java,
          ApiAlertStyle::class.java,
          ApiImage::class.java,
          String::class.java,
          String::class.java,
          ApiInputTextComponent::class.java,
          ApiAlertButton::class.java,
          ApiAlertButton::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which parameters take their declared defaults. The final null
      // fills the marker slot.
      return localConstructor.newInstance(
          onExecute,
          style,
          image,
          title,
          message ?: throw Util.missingProperty("message", "message", reader),
          inputText,
          cancelButton,
          confirmButton,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected instead of written. Each property is handed to its adapter even when
   * null, and the writer's settings decide how that null appears.
   */
  override fun toJson(writer: JsonWriter, value_: ApiAction.ApiPresentAlert?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onExecute")
    nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)

    writer.name("style")
    nullableApiAlertStyleAdapter.toJson(writer, value_.style)

    writer.name("image")
    nullableApiImageAdapter.toJson(writer, value_.image)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)

    writer.name("message")
    stringAdapter.toJson(writer, value_.message)

    writer.name("inputText")
    nullableApiInputTextComponentAdapter.toJson(writer, value_.inputText)

    writer.name("cancelButton")
    nullableApiAlertButtonAdapter.toJson(writer, value_.cancelButton)

    writer.name("confirmButton")
    nullableApiAlertButtonAdapter.toJson(writer, value_.confirmButton)

    writer.endObject()
  }

  /**
   * Capacity 47 matches the text: 21 + 25 + 1 characters.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiAction.ApiPresentAlert").append(')') }
}
