/*
 * Converts CatalogueProductJson to and from a JSON object. The keys id, productCode and
 * productClassification are required; description and additionalPrice may be null or absent.
 * fromJson gathers the values into nullable locals while scanning keys in any order, then checks
 * the required ones and builds the product. Nested prices are handed to the CataloguePriceJson
 * adapter that Moshi resolves, and ProductClassification values go to whatever adapter Moshi
 * supplies for that type.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CatalogueProductJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogueProductJson>() {

  /**
   * The index of each name here is the value selectName returns, so these must stay aligned with
   * the when branches 0 to 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "productCode",
      "productClassification",
      "description",
      "additionalPrice")

  /**
   * id and productCode share this non-null adapter. The name passed to it only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val productClassificationAdapter: JsonAdapter<ProductClassification> =
      moshi.adapter(ProductClassification::class.java, emptySet(), "productClassification")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  /**
   * The nested price goes through Moshi's adapter for CataloguePriceJson. Its own rules apply, so
   * a price object missing priceIncl fails the whole product.
   */
  private val nullableCataloguePriceJsonAdapter: JsonAdapter<CataloguePriceJson?> =
      moshi.adapter(CataloguePriceJson::class.java, emptySet(), "additionalPrice")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CatalogueProductJson").append(')')
  }

  override fun fromJson(reader: JsonReader): CatalogueProductJson {
    var id: String? = null
    var productCode: String? = null
    var productClassification: ProductClassification? = null
    var description: String? = null
    var additionalPrice: CataloguePriceJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
              // An explicit JSON null for any required field throws immediately. If the key is
              // missing entirely, the failure comes only after the object is read.
              id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                  reader)
            }
        1 -> {
              productCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productCode",
                  "productCode", reader)
            }
        2 -> {
              productClassification =
                  productClassificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productClassification",
                      "productClassification", reader)
            }
        // description and additionalPrice keep null whether the key is absent or explicitly null.
        // The two cases cannot be told apart afterwards.
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> additionalPrice = nullableCataloguePriceJsonAdapter.fromJson(reader)
        -1 -> {
          // Keys not in options are skipped with their values, so extra fields are tolerated.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported here in declaration order: id first, then productCode,
    // then productClassification.
    return CatalogueProductJson(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        productCode = productCode ?: throw Util.missingProperty("productCode", "productCode",
            reader),
        productClassification = productClassification ?: throw
            Util.missingProperty("productClassification", "productClassification", reader),
        description = description,
        additionalPrice = additionalPrice
        )
  }

  override fun toJson(writer: JsonWriter, value_: CatalogueProductJson?) {
    // A null product is rejected instead of written; wrap the adapter with nullSafe() to allow
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("productCode")
    stringAdapter.toJson(writer, value_.productCode)
    writer.name("productClassification")
    productClassificationAdapter.toJson(writer, value_.productClassification)
    writer.name("description")
    // The nullable fields are written through adapters that accept null, so a product without a
    // description or price serializes without throwing.
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("additionalPrice")
    nullableCataloguePriceJsonAdapter.toJson(writer, value_.additionalPrice)
    writer.endObject()
  }
}
