/*
 * Converts Prices to and from a JSON object with nationalProducts and internationalProducts, each
 * a map from string keys to ProductPrice. Both fields have the same type, so one map adapter from
 * Moshi serves them both. fromJson accepts the fields in any order and skips unknown names. It
 * throws when either field is null or absent. toJson writes nationalProducts first, then
 * internationalProducts.
 */
package nl.elridex.services.services.prices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PricesJsonAdapter(moshi: Moshi): JsonAdapter<Prices>() {

    /**
     * The position in this list is the index that selectName returns, so 0 means nationalProducts
     * and 1 means internationalProducts.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nationalProducts",
            "internationalProducts")

    /**
     * MutableMap::class.java resolves to java.util.Map, which is the same raw type as the
     * read-only Map fields.
     */
    private val mapOfStringProductPriceAdapter: JsonAdapter<Map<String, ProductPrice>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            ProductPrice::class.java), emptySet(), "nationalProducts")

    override fun fromJson(reader: JsonReader): Prices {
      var nationalProducts: Map<String, ProductPrice>? = null
      var internationalProducts: Map<String, ProductPrice>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> nationalProducts = mapOfStringProductPriceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("nationalProducts", "nationalProducts", reader)
          1 -> internationalProducts = mapOfStringProductPriceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("internationalProducts", "internationalProducts", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Missing fields are detected here, after the whole object has been read. A body with only
      // nationalProducts throws missingProperty for internationalProducts.
      return Prices(
          nationalProducts = nationalProducts ?: throw Util.missingProperty("nationalProducts",
              "nationalProducts", reader),
              internationalProducts = internationalProducts ?: throw
                  Util.missingProperty("internationalProducts", "internationalProducts", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: Prices?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("nationalProducts")
      mapOfStringProductPriceAdapter.toJson(writer, value_.nationalProducts)
      writer.name("internationalProducts")
      mapOfStringProductPriceAdapter.toJson(writer, value_.internationalProducts)
      writer.endObject()
  }

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Prices").append(')')
  }
}
