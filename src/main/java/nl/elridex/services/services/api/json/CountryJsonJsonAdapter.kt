/*
 * Reads and writes CountryJson as a JSON object with seven keys. fromJson collects each key into a
 * local and uses mask0 to record which of the three defaulted constructor parameters were present:
 * isoCode, postalCodeMatchChars and rank. If all three appeared, it calls the constructor
 * directly. Otherwise it calls the synthetic defaults constructor through reflection and passes
 * the mask, so each absent one takes the default declared in CountryJson. toJson writes every
 * field in declaration order.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.services.services.api.json.send.CatalogueRegionCode
import nl.elridex.services.services.send.CatalogueType

public class CountryJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountryJson>() {
  /**
   * Each key's position in this list is the index that selectName returns and the when branch in
   * fromJson that handles that key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isoCode", "country",
      "postalCodeHint", "postalCodeMatchChars", "rank", "regionCodes", "needsCustomsForm")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "isoCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "postalCodeHint")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "postalCodeMatchChars")

  /**
   * Uses the boxed Integer type so that rank can hold a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "rank")

  private val mapOfCatalogueTypeCatalogueRegionCodeAdapter: JsonAdapter<Map<CatalogueType,
      CatalogueRegionCode>> = moshi.adapter<Map<CatalogueType,
      CatalogueRegionCode>>(Types.newParameterizedType(MutableMap::class.java, CatalogueType::class.java,
      CatalogueRegionCode::class.java), emptySet(), "regionCodes")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "needsCustomsForm")

  @Volatile
  private var constructorRef: Constructor<CountryJson>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CountryJson").append(')') }

  public override fun fromJson(reader: JsonReader): CountryJson {
    var isoCode: String? = null
    var country: String? = null
    var postalCodeHint: String? = null
    // The 0 is only a placeholder: when the key is absent, bit 3 stays set and the defaults
    // constructor ignores this value.
    var postalCodeMatchChars: Int? = 0
    var rank: Int? = null
    var regionCodes: Map<CatalogueType, CatalogueRegionCode>? = null
    var needsCustomsForm: Boolean? = null
    // Bit i stands for constructor parameter i. All bits start set, which means use the default,
    // and reading a defaulted key clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            isoCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isoCode", "isoCode", reader)

            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)

        }
        2 -> {
            // No mask bit is cleared because postalCodeHint has no default; an absent key and a
            // JSON null both leave it null.
            postalCodeHint = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
            postalCodeMatchChars = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCodeMatchChars", "postalCodeMatchChars", reader)

            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            rank = nullableIntAdapter.fromJson(reader)
            // The bit is cleared even for an explicit null, so a JSON null rank stays null instead
            // of becoming the default 0.
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            regionCodes = mapOfCatalogueTypeCatalogueRegionCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionCodes", "regionCodes", reader)

        }
        6 -> {
            needsCustomsForm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("needsCustomsForm", "needsCustomsForm", reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe6 is -1 with bits 0, 3 and 4 cleared, which means all three defaulted keys were
    // read. For example, JSON with isoCode and rank but no postalCodeMatchChars gives 0xffffffee,
    // so the reflective path runs and postalCodeMatchChars becomes 0.
    if (mask0 == 0xffffffe6.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      with(CountryJson.Companion) {
        return CountryJson(
            isoCode = isoCode as String,
            country = country ?: throw Util.missingProperty("country", "country", reader),
            postalCodeHint = postalCodeHint,
            postalCodeMatchChars = postalCodeMatchChars!!,
            rank = rank,
            regionCodes = regionCodes ?: throw Util.missingProperty("regionCodes", "regionCodes", reader),
            needsCustomsForm = needsCustomsForm ?: throw Util.missingProperty("needsCustomsForm", "needsCustomsForm", reader)
        )
      }
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<CountryJson> = this.constructorRef ?:
        CountryJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Int::class.javaObjectType,
            Map::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the constructor parameters, then the mask, then null for the
    // DefaultConstructorMarker slot; required fields still throw missingProperty before the call.
    return localConstructor.newInstance(
        isoCode,
        country ?: throw Util.missingProperty("country", "country", reader),
        postalCodeHint,
        postalCodeMatchChars,
        rank,
        regionCodes ?: throw Util.missingProperty("regionCodes", "regionCodes", reader),
        needsCustomsForm ?: throw Util.missingProperty("needsCustomsForm", "needsCustomsForm",
            reader),
        mask0,
        null
    )
  }

  /**
   * Writes all seven keys in the options order; a null value throws instead of being written as
   * JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: CountryJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isoCode")
    stringAdapter.toJson(writer, value_.isoCode)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("postalCodeHint")
    nullableStringAdapter.toJson(writer, value_.postalCodeHint)
    writer.name("postalCodeMatchChars")
    intAdapter.toJson(writer, value_.postalCodeMatchChars)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("regionCodes")
    mapOfCatalogueTypeCatalogueRegionCodeAdapter.toJson(writer, value_.regionCodes)
    writer.name("needsCustomsForm")
    booleanAdapter.toJson(writer, value_.needsCustomsForm)
    writer.endObject()
  }
}
