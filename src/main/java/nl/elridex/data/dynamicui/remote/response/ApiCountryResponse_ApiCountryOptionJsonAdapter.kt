/*
 * Reads and writes one ApiCountryOption: a required name string, a required value decoded by
 * Moshi's ApiCountry adapter, and an optional isSelected Boolean. Because isSelected may be
 * absent, fromJson records in a bit mask whether it was seen. It then picks between the plain
 * constructor and Kotlin's synthetic defaults constructor, which it finds by reflection and
 * caches.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.data.dynamicui.remote.model.ApiCountry
import nl.elridex.data.dynamicui.remote.response.ApiCountryResponse.ApiCountryOption

internal class ApiCountryResponse_ApiCountryOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCountryOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "value",
      "isSelected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val apiCountryAdapter: JsonAdapter<ApiCountry> = moshi.adapter(ApiCountry::class.java,
      emptySet(), "value")

  /**
   * Boxed Boolean type, so a JSON null reads as null rather than failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelected")

  @Volatile
  private var constructorRef: Constructor<ApiCountryOption>? = null

  override fun fromJson(reader: JsonReader): ApiCountryOption {
    var name: String? = null
    var value: ApiCountry? = null
    var isSelected: Boolean? = null
    // All bits start set, meaning every parameter with a default uses it; bit 2 stands for
    // isSelected, the third constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> value = apiCountryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        2 -> {
          isSelected = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 2 even when the JSON value is null, so "isSelected": null passes null to
          // the constructor instead of the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with isSelected present, -1 and 0xfffffffb gives 0xfffffffb and the direct call
    // runs; with it absent the mask stays -1 and the defaults constructor supplies isSelected.
    return if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiCountryOption(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          value = value ?: throw Util.missingProperty("value__", "value", reader),
          isSelected = isSelected
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ApiCountryOption> = this.constructorRef
          ?: ApiCountryOption::class.java.getDeclaredConstructor(String::class.java,
              ApiCountry::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments follow the synthetic signature: the three fields, then the mask, then null for
      // the marker parameter. Name and value are still required on this path.
      localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          value ?: throw Util.missingProperty("value__", "value", reader),
          isSelected,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, option: ApiCountryOption?) {
    if (option == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, option.name)
    writer.name("value")
    apiCountryAdapter.toJson(writer, option.value)
    writer.name("isSelected")
    nullableBooleanAdapter.toJson(writer, option.isSelected)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(").append("ApiCountryResponse.ApiCountryOption").append(')')
  }
}
