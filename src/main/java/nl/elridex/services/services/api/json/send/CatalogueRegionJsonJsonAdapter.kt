/*
 * Converts CatalogueRegionJson to and from JSON objects with the keys regionCode and
 * weightClasses, and hands each value to an adapter obtained from the given Moshi instance. When
 * reading, both keys are required: a JSON null or a missing key raises an error, and any other key
 * is skipped.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CatalogueRegionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogueRegionJson>() {
  /**
   * The order of these keys sets the indices that selectName returns, so it must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("regionCode", "weightClasses")

  private val catalogueRegionCodeAdapter: JsonAdapter<CatalogueRegionCode> =
      moshi.adapter(CatalogueRegionCode::class.java, kotlin.collections.emptySet(), "regionCode")

  private val listOfCatalogueWeightClassJsonAdapter:
      JsonAdapter<List<CatalogueWeightClassJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CatalogueWeightClassJson::class.java), kotlin.collections.emptySet(), "weightClasses")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CatalogueRegionJson").append(')') }

  public override fun fromJson(reader: JsonReader): CatalogueRegionJson {
      var regionCode: CatalogueRegionCode? = null
      var weightClasses: List<CatalogueWeightClassJson>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          0 -> {
              regionCode = this.catalogueRegionCodeAdapter.fromJson(reader)
              // The nested adapter returns null for a JSON null, and the constructor parameter
              // cannot accept null.
              if (regionCode == null) {
                  throw Util.unexpectedNull("regionCode", "regionCode", reader)
              }
          }
          1 -> {
              weightClasses = this.listOfCatalogueWeightClassJsonAdapter.fromJson(reader)
              if (weightClasses == null) {
                  throw Util.unexpectedNull("weightClasses", "weightClasses", reader)
              }
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Skipping both the name and the value leaves the reader at the next key.
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A key that never appeared leaves its local variable null, so the Elvis operator throws
      // missingProperty. If a key appears more than once, its last value is kept.
      return CatalogueRegionJson(
          regionCode = regionCode ?: throw Util.missingProperty("regionCode", "regionCode", reader),
          weightClasses = weightClasses ?: throw Util.missingProperty("weightClasses", "weightClasses", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: CatalogueRegionJson?) {
      // Only non-null values can be written. Callers that need null output must wrap this adapter
      // with nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("regionCode")
      this.catalogueRegionCodeAdapter.toJson(writer, value_.regionCode)
      writer.name("weightClasses")
      this.listOfCatalogueWeightClassJsonAdapter.toJson(writer, value_.weightClasses)
      writer.endObject()
  }
}
