/*
 * Reads and writes CachedPrices as a JSON object with cacheDate and prices fields, and hands each
 * field to an adapter taken from the Moshi instance. fromJson accepts the fields in any order and
 * skips unknown names. It throws when a field is explicitly null or absent. toJson always writes
 * cacheDate first, then prices.
 */
package nl.elridex.services.services.prices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime

class CachedPricesJsonAdapter(moshi: Moshi): JsonAdapter<CachedPrices>() {

    /**
     * The position in this list is the index that selectName returns, so 0 means cacheDate and 1
     * means prices, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
      JsonReader.Options.of("cacheDate", "prices")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "cacheDate")

    private val pricesAdapter: JsonAdapter<Prices> =
      moshi.adapter(Prices::class.java, emptySet(), "prices")

  override fun fromJson(reader: JsonReader): CachedPrices {
      var cacheDate: OffsetDateTime? = null
      var prices: Prices? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> cacheDate = offsetDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cacheDate", "cacheDate", reader)
          1 -> prices = pricesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("prices", "prices", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Missing fields are checked only after endObject, so a field may appear anywhere in the
      // object. For example, {"prices":{...}} on its own reaches this point and throws for
      // cacheDate.
      return CachedPrices(
          cacheDate ?: throw Util.missingProperty("cacheDate", "cacheDate", reader),
              prices ?: throw Util.missingProperty("prices", "prices", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: CachedPrices?) {
      if (value_ == null) {
        // A null value is refused here rather than written as JSON null.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("cacheDate")
      offsetDateTimeAdapter.toJson(writer, value_.cacheDate)
      writer.name("prices")
      pricesAdapter.toJson(writer, value_.prices)
      writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CachedPrices").append(')')
  }
}
