/*
 * Converts WeightClassAndProduct to and from a JSON object with the keys catalogueType,
 * weightClass and product, passing each value to the Moshi adapter for its type. The constructor
 * looks up those three adapters once. fromJson matches keys against a prepared options table,
 * keeps the values in nullable locals, and builds the object only after the whole JSON object is
 * read. toJson writes the keys in a fixed order.
 */
package nl.elridex.features.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.services.services.api.json.send.CatalogueProductJson
import nl.elridex.services.services.api.json.send.CatalogueWeightClassJson
import nl.elridex.services.services.send.CatalogueType

public class WeightClassAndProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WeightClassAndProduct>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is catalogueType, 1 is
   * weightClass and 2 is product.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("catalogueType", "weightClass",
      "product")

  private val catalogueTypeAdapter: JsonAdapter<CatalogueType> =
      moshi.adapter(CatalogueType::class.java, emptySet(), "catalogueType")

  private val catalogueWeightClassJsonAdapter: JsonAdapter<CatalogueWeightClassJson> =
      moshi.adapter(CatalogueWeightClassJson::class.java, emptySet(), "weightClass")

  private val catalogueProductJsonAdapter: JsonAdapter<CatalogueProductJson> =
      moshi.adapter(CatalogueProductJson::class.java, emptySet(), "product")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("WeightClassAndProduct").append(')')
  }

  public override fun fromJson(reader: JsonReader): WeightClassAndProduct {
    var catalogueType: CatalogueType? = null
    var weightClass: CatalogueWeightClassJson? = null
    var product: CatalogueProductJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options. A repeated key is read again, and its
      // later value replaces the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected as soon as it is read, whereas a missing key is only
        // reported after endObject.
        0 -> catalogueType = catalogueTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("catalogueType", "catalogueType", reader)
        1 -> weightClass = catalogueWeightClassJsonAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("weightClass", "weightClass", reader)
        2 -> product = catalogueProductJsonAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("product", "product", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are only found here, so an object without product fails after everything else
    // has been read.
    return WeightClassAndProduct(
        catalogueType = catalogueType ?: throw Util.missingProperty("catalogueType", "catalogueType",
            reader),
        weightClass = weightClass ?: throw Util.missingProperty("weightClass", "weightClass",
            reader),
        product = product ?: throw Util.missingProperty("product", "product", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: WeightClassAndProduct?) {
    // Null is refused here; wrapping this adapter with nullSafe() writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("catalogueType")
    catalogueTypeAdapter.toJson(writer, value.catalogueType)
    writer.name("weightClass")
    catalogueWeightClassJsonAdapter.toJson(writer, value.weightClass)
    writer.name("product")
    catalogueProductJsonAdapter.toJson(writer, value.product)
    writer.endObject()
  }
}
