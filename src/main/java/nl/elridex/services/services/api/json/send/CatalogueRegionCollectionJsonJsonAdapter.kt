/*
 * Converts CatalogueRegionCollectionJson to and from a JSON object with the single key regions.
 * The list and each of its elements go through a parameterized List adapter from Moshi, which
 * resolves the CatalogueRegionJson adapter. A missing or null regions key fails parsing, but an
 * empty array yields an empty list.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CatalogueRegionCollectionJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<CatalogueRegionCollectionJson>() {

  private val options: JsonReader.Options = JsonReader.Options.of("regions")

  /**
   * Types.newParameterizedType builds the List<CatalogueRegionJson> type at runtime, because the
   * element type is erased from a plain List class.
   */
  private val listOfCatalogueRegionJsonAdapter:
      JsonAdapter<List<CatalogueRegionJson>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CatalogueRegionJson::class.java), emptySet(), "regions")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CatalogueRegionCollectionJson").append(')')
  }

  override fun fromJson(reader: JsonReader): CatalogueRegionCollectionJson {
    var regions: List<CatalogueRegionJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null list throws here. Null elements inside the list are left to the
          // element adapter.
          regions = listOfCatalogueRegionJsonAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("regions", "regions", reader)
        }
        -1 -> {
          reader.skipName()
          // Any other key is skipped with its whole value, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing regions key is reported here, after the object has been fully read.
    return CatalogueRegionCollectionJson(
        regions = regions ?: throw Util.missingProperty("regions", "regions", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: CatalogueRegionCollectionJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regions")
    // The list adapter writes the regions as a JSON array, delegating each element to the
    // CatalogueRegionJson adapter.
    listOfCatalogueRegionJsonAdapter.toJson(writer, value_.regions)
    writer.endObject()
  }
}
