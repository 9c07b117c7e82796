/*
 * Converts the price footer variant of ApiFooter to and from a six-key JSON object, with Moshi
 * adapters looked up once in the constructor and reused by every call. fromJson accepts keys in
 * any order and records in a bitmask which defaulted parameters (isSticky, buttons, link)
 * appeared. It fails if title, price or contentDescription is null or absent. If all three
 * defaulted keys appeared it calls the constructor directly; otherwise it calls the synthetic
 * defaults constructor, which it finds by reflection and caches. toJson writes all six keys in a
 * fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

public class ApiFooter_ApiPriceFooterJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiFooter.ApiPriceFooter>() {
  /**
   * selectName returns a name's index in this list, and that index picks the branch in fromJson,
   * so the order here must match those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isSticky", "buttons", "title",
      "price", "link", "contentDescription")

  private val booleanAdapter: JsonAdapter<Boolean>

  private val nullableListOfApiStyledButtonAdapter: JsonAdapter<List<ApiStyledButton>?>

  /**
   * Shared by title and price.
   */
  private val stringAdapter: JsonAdapter<String>

  private val nullableApiDefaultComponentAdapter: JsonAdapter<ApiDefaultComponent?>

  private val contentDescriptionAdapter: JsonAdapter<ContentDescription>

  /**
   * Set by the first fromJson call that needs defaults and reused by later calls.
   */
  @Volatile
  private var constructorRef: Constructor<ApiFooter.ApiPriceFooter>? = null

  init {
    val types = emptySet<Type>()
    booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType!!, types, "isSticky")
    val type1 = Types.newParameterizedType(List::class.java, ApiStyledButton::class.java)
    nullableListOfApiStyledButtonAdapter = moshi.adapter(type1, types, "buttons")
    stringAdapter = moshi.adapter(String::class.java, types, "title")
    nullableApiDefaultComponentAdapter = moshi.adapter(ApiDefaultComponent::class.java, types,
        "link")
    contentDescriptionAdapter = moshi.adapter(ContentDescription::class.java, types,
        "contentDescription")
  }

  override fun fromJson(reader: JsonReader): ApiFooter.ApiPriceFooter {
    // When the key is missing, the mask decides that the constructor uses its default; this false
    // is not used as the value.
    var isSticky: Boolean? = false
    var buttons: kotlin.collections.List<ApiStyledButton>? = null
    var title: kotlin.String? = null
    var price: kotlin.String? = null
    var link: ApiDefaultComponent? = null
    var contentDescription: ContentDescription? = null
    reader.beginObject()
    // All bits set means every parameter takes its default; reading isSticky, buttons and link
    // clears bits 0, 1 and 4, which are their parameter positions.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isSticky = booleanAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("isSticky", "isSticky", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          buttons = nullableListOfApiStyledButtonAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // default.
          mask0 = mask0 and (2.inv())
        }
        // A JSON null fails here at once; a missing key fails later through missingProperty.
        2 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        3 -> price = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("price", "price", reader)
        4 -> {
          link = nullableApiDefaultComponentAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        5 -> contentDescription = contentDescriptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0, 1 and 4 from -1 gives -1 - 1 - 2 - 16 = -20, so this branch runs only when
    // all three defaulted keys were read.
    if (mask0 == -20) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiFooter.ApiPriceFooter(
          isSticky = isSticky!!,
          buttons = buttons,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          link = link,
          contentDescription = contentDescription ?:
              throw Util.missingProperty("contentDescription", "contentDescription", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ApiFooter.ApiPriceFooter::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType,
          List::class.java,
          String::class.java,
          String::class.java,
          ApiDefaultComponent::class.java,
          ContentDescription::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // Bits still set in mask0 tell the constructor which parameters take their defaults; the
      // final null fills the marker parameter.
      return localConstructor.newInstance(
          isSticky,
          buttons,
          title ?: throw Util.missingProperty("title", "title", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          link,
          contentDescription ?: throw Util.missingProperty("contentDescription",
              "contentDescription", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiFooter.ApiPriceFooter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isSticky")
    booleanAdapter.toJson(writer, value_.isSticky)
    writer.name("buttons")
    nullableListOfApiStyledButtonAdapter.toJson(writer, value_.buttons)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("link")
    nullableApiDefaultComponentAdapter.toJson(writer, value_.link)
    writer.name("contentDescription")
    contentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }

  override fun toString(): String {
    // 46 is the exact length: 21 for "GeneratedJsonAdapter(", 24 for the type name and 1 for ')'.
    return buildString(46) {
      append("GeneratedJsonAdapter(").append("ApiFooter.ApiPriceFooter").append(')')
    }
  }
}
