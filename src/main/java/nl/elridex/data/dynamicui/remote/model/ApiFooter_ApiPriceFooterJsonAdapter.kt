/*
 * Maps a JSON object with isSticky, buttons, title, price, link and contentDescription keys onto
 * ApiPriceFooter and back. Each key that fromJson reads clears its bit in mask0 when its parameter
 * has a default. The final mask then shows whether the plain constructor can be used or the
 * reflective defaults constructor must fill the gaps. title, price and contentDescription are
 * required and never null, while buttons and link accept JSON null.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiFooter_ApiPriceFooterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiFooter.ApiPriceFooter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isSticky", "buttons", "title",
      "price", "link", "contentDescription")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isSticky")

  private val nullableListOfApiStyledButtonAdapter: JsonAdapter<List<ApiStyledButton>?> =
      moshi.adapter<List<ApiStyledButton>?>(Types.newParameterizedType(List::class.java,
      ApiStyledButton::class.java), emptySet(), "buttons")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val nullableApiDefaultComponentAdapter: JsonAdapter<ApiDefaultComponent?> =
      moshi.adapter<ApiDefaultComponent?>(ApiDefaultComponent::class.java, emptySet(), "link")

  private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
      moshi.adapter<ApiContentDescription>(ApiContentDescription::class.java, emptySet(),
      "contentDescription")

  /**
   * Caches the reflectively found defaults constructor across calls.
   */
  @Volatile
  private var constructorRef: Constructor<ApiFooter.ApiPriceFooter>? = null

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ApiFooter.ApiPriceFooter").append(')') }

  public override fun fromJson(reader: JsonReader): ApiFooter.ApiPriceFooter {
    // False rather than null, so the primitive parameter can be unboxed on the reflective path.
    var isSticky: Boolean? = false
    var buttons: List<ApiStyledButton>? = null
    var title: String? = null
    var price: String? = null
    var link: ApiDefaultComponent? = null
    var contentDescription: ApiContentDescription? = null
    // Bits 0, 1 and 4 match the defaulted parameters isSticky, buttons and link by their position
    // in the constructor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isSticky = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isSticky", "isSticky", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // An explicit JSON null is kept and still clears bit 1, which gives the same result as the
        // default null.
        1 -> {
          buttons = nullableListOfApiStyledButtonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // title has no default, so it has no mask bit; a null fails now and a missing key fails
        // after the loop. The same holds for price and contentDescription.
        2 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        3 -> price = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("price", "price", reader)
        4 -> {
          link = nullableApiDefaultComponentAdapter.fromJson(reader)
          // 0xffffffef clears bit 4, because link is the fifth parameter.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contentDescription", "contentDescription", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value is -1 with bits 0, 1 and 4 cleared (~0x13). A payload with isSticky but lacking
    // buttons and link ends with 0xfffffffe, so it takes the reflective branch and both fields get
    // their null defaults.
    if (mask0 == 0xffffffec.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiFooter.ApiPriceFooter(
          isSticky = isSticky!!,
          buttons = buttons,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          link = link,
          contentDescription = contentDescription ?: throw	
              Util.missingProperty("contentDescription", "contentDescription", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ApiFooter.ApiPriceFooter> = this.constructorRef
          ?: ApiFooter.ApiPriceFooter::class.java.getDeclaredConstructor(
              Boolean::class.javaPrimitiveType,
              List::class.java,
              String::class.java,
              String::class.java,
              ApiDefaultComponent::class.java,
              ApiContentDescription::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Required values are checked before the call so that a missing one reports its JSON name;
      // mask0 and the marker null follow the six arguments.
      @Suppress("UNCHECKED_CAST")
      return localConstructor.newInstance(
          isSticky,
          buttons,
          title ?: throw Util.missingProperty("title", "title", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          link,
          contentDescription ?: throw Util.missingProperty("contentDescription",
              "contentDescription", reader),
          mask0,
          null
        ) as ApiFooter.ApiPriceFooter
    }
  }

  /**
   * Writes all six names in constructor order; whether a null buttons or link is emitted depends
   * on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiFooter.ApiPriceFooter?) {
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
    apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
    writer.endObject()
  }
}
