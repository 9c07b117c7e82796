/*
 * Moshi adapter that reads and writes ApiInputSelectComponent as a JSON object, handing each
 * property to an adapter taken from the given Moshi instance. fromJson walks the object's keys and
 * matches them through options. It records in mask0 which defaulted properties appeared, and
 * throws when a required property is null or absent. It then builds the object through the primary
 * constructor, or through the reflected Kotlin defaults constructor cached in constructorRef when
 * some defaulted key was missing. toJson writes all eight properties in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiInputSelectComponentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiInputSelectComponent>() {
  /**
   * selectName returns each name's position in this list, 0 for inputId up to 7 for
   * contentDescription, so the order must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inputId", "error", "value",
      "persistenceId", "defaultValue", "placeholder", "button", "contentDescription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "inputId")

  private val nullableApiFormErrorAdapter: JsonAdapter<ApiFormError?> =
      moshi.adapter(ApiFormError::class.java, emptySet(), "error")

  /**
   * This one adapter is shared by value, persistenceId, defaultValue and placeholder.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  private val apiStyledButtonAdapter: JsonAdapter<ApiStyledButton> =
      moshi.adapter(ApiStyledButton::class.java, emptySet(), "button")

  private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
      moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

  /**
   * Caches the reflected defaults constructor across calls. If two threads race, both just repeat
   * the lookup and store an equal result.
   */
  @Volatile
  private var constructorRef: Constructor<ApiInputSelectComponent>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(ApiInputSelectComponent)"

  public override fun fromJson(reader: JsonReader): ApiInputSelectComponent {
    var inputId: String? = null
    var error: ApiFormError? = null
    var value: String? = null
    var persistenceId: String? = null
    var defaultValue: String? = null
    var placeholder: String? = null
    var button: ApiStyledButton? = null
    var contentDescription: ApiContentDescription? = null
    // Every bit starts set, meaning "use the default". Reading a defaulted key clears that
    // parameter's bit, from bit 1 for error to bit 5 for placeholder.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key throws here at once. A key that never appears
          // is caught only after the loop.
          inputId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputId", "inputId",
              reader)
        }
        1 -> {
          error = nullableApiFormErrorAdapter.fromJson(reader)
          // 0xfffffffd clears bit 1, the second constructor parameter. An explicit null still
          // clears it, so null is passed instead of the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          persistenceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          defaultValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          placeholder = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          button = apiStyledButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button",
              "button", reader)
        }
        7 -> {
          contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key and its whole value, including any nested object or array, are dropped
          // so the loop can go on to the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 is the start value with bits 1 to 5 cleared, so it matches only when all five
    // defaulted keys were read. For example, JSON with just inputId, button and contentDescription
    // leaves mask0 at -1 and takes the reflective path.
    if (mask0 == 0xffffffc1.toInt()) {
      // All parameters with defaults are provided
      @Suppress("UNCHECKED_CAST")
      return ApiInputSelectComponent(
        inputId = inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
        error = error,
        value = value,
        persistenceId = persistenceId,
        defaultValue = defaultValue,
        placeholder = placeholder,
        button = button ?: throw Util.missingProperty("button", "button", reader),
        contentDescription = contentDescription ?: throw
            Util.missingProperty("contentDescription", "contentDescription", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor with a bitmask
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiInputSelectComponent> = this.constructorRef ?:
          ApiInputSelectComponent::class.java.getDeclaredConstructor(String::class.java,
          ApiFormError::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, ApiStyledButton::class.java, ApiContentDescription::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The constructor is looked up once per adapter instance. Later calls reuse it.
        this.constructorRef = it
      }
      // Arguments must follow the parameter types given to getDeclaredConstructor. Bits still set
      // in mask0 make the constructor substitute the declared defaults.
      return localConstructor.newInstance(
          inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
          error,
          value,
          persistenceId,
          defaultValue,
          placeholder,
          button ?: throw Util.missingProperty("button", "button", reader),
          contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ApiInputSelectComponent?) {
    // A null component is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order. The nullable fields pass through the nullable
    // adapters, so a null property does not throw.
    writer.beginObject()
    writer.name("inputId")
    stringAdapter.toJson(writer, value_.inputId)
    writer.name("error")
    nullableApiFormErrorAdapter.toJson(writer, value_.error)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("persistenceId")
    nullableStringAdapter.toJson(writer, value_.persistenceId)
    writer.name("defaultValue")
    nullableStringAdapter.toJson(writer, value_.defaultValue)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.name("button")
    apiStyledButtonAdapter.toJson(writer, value_.button)
    writer.name("contentDescription")
    apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }
}
