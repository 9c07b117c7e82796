/*
 * Converts CataloguePriceJson to and from a JSON object with the keys priceIncl, priceExcl and
 * vat. fromJson collects each value into a nullable local and builds the object only after the
 * closing brace, so key order does not matter. If a key appears twice, the later value wins.
 * toJson writes all three keys in a fixed order.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CataloguePriceJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CataloguePriceJson>() {

  /**
   * selectName returns an index into this list, so the order here must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("priceIncl",
      "priceExcl",
      "vat")

  /**
   * priceIncl uses the non-null Int adapter, while priceExcl and vat share the boxed adapter
   * below, which accepts JSON null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "priceIncl")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "priceExcl")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CataloguePriceJson").append(')')
  }

  override fun fromJson(reader: JsonReader): CataloguePriceJson {
    var priceIncl: Int? = null
    var priceExcl: Int? = null
    var vat: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
              // An explicit null for priceIncl throws right away. A missing priceIncl key is
              // caught only after endObject, when the constructor call checks for it.
              priceIncl = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceIncl",
                  "priceIncl", reader)
            }
        1 -> priceExcl = nullableIntAdapter.fromJson(reader)
        2 -> vat = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys return -1 and are skipped along with their values, so extra fields do not
          // break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CataloguePriceJson(
        priceIncl = priceIncl ?: throw Util.missingProperty("priceIncl", "priceIncl", reader),
        priceExcl = priceExcl,
        vat = vat
        )
  }

  override fun toJson(writer: JsonWriter, value_: CataloguePriceJson?) {
    // Nulls are refused here rather than written, so callers that need them must wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priceIncl")
    intAdapter.toJson(writer, value_.priceIncl)
    writer.name("priceExcl")
    nullableIntAdapter.toJson(writer, value_.priceExcl)
    writer.name("vat")
    nullableIntAdapter.toJson(writer, value_.vat)
    writer.endObject()
  }
}
