/*
 * Reads and writes CatalogueWeightClassJson objects and keeps the data class defaults for keys
 * that are missing from the JSON. fromJson fills local variables from the known keys and clears
 * one bit of _mask0 for each key it sees. If the low seven bits are all cleared when the object
 * ends, it calls the constructor directly. Otherwise it passes the mask to the class's synthetic
 * defaults constructor, which is looked up by reflection once and cached in constructorRef. toJson
 * writes each property in turn under its own key.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CatalogueWeightClassJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<CatalogueWeightClassJson>() {
  /**
   * Indices 0 to 6 also decide which bit each branch clears: bit 0 for averageWeight through bit 6
   * for products.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("averageWeight", "fromWeight",
      "toWeight", "caption", "presentationType", "basePrice", "products")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      kotlin.collections.emptySet(), "averageWeight")

  /**
   * A single Int adapter serves both fromWeight and toWeight.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      kotlin.collections.emptySet(), "fromWeight")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "caption")

  private val nullablePresentationTypeAdapter: JsonAdapter<PresentationType?> =
      moshi.adapter(PresentationType::class.java, kotlin.collections.emptySet(),
      "presentationType")

  private val nullableCataloguePriceJsonAdapter: JsonAdapter<CataloguePriceJson?> =
      moshi.adapter(CataloguePriceJson::class.java, kotlin.collections.emptySet(), "basePrice")

  private val listOfCatalogueProductJsonAdapter:
      JsonAdapter<List<CatalogueProductJson>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CatalogueProductJson::class.java), kotlin.collections.emptySet(), "products")

  /**
   * Volatile makes the cached constructor visible to other threads. Concurrent first calls may
   * each look it up and store an equal result.
   */
  @Volatile
  private var constructorRef: Constructor<CatalogueWeightClassJson>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CatalogueWeightClassJson").append(')') }

  public override fun fromJson(reader: JsonReader): CatalogueWeightClassJson {
      // -1 has every bit set. A bit that is still set at the end means "use the default" for that
      // parameter.
      var _mask0 = -1
      var averageWeight = 0.0
      var fromWeight = 0
      var toWeight = 0
      var caption: String? = null
      var presentationType: PresentationType? = null
      var basePrice: CataloguePriceJson? = null
      // products stays null until it is read. Null is only ever handed to the defaults
      // constructor, which replaces it with emptyList().
      var products: List<CatalogueProductJson>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          0 -> {
              // The primitive and list properties reject a JSON null. caption, presentationType
              // and basePrice accept a JSON null and still count as present.
              averageWeight = this.doubleAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("averageWeight", "averageWeight", reader)
              _mask0 = _mask0 and 0xfffffffe.toInt()
          }
          1 -> {
              fromWeight = this.intAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("fromWeight", "fromWeight", reader)
              _mask0 = _mask0 and 0xfffffffd.toInt()
          }
          2 -> {
              toWeight = this.intAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("toWeight", "toWeight", reader)
              _mask0 = _mask0 and 0xfffffffb.toInt()
          }
          3 -> {
              caption = this.nullableStringAdapter.fromJson(reader)
              _mask0 = _mask0 and 0xfffffff7.toInt()
          }
          4 -> {
              presentationType = this.nullablePresentationTypeAdapter.fromJson(reader)
              _mask0 = _mask0 and 0xffffffef.toInt()
          }
          5 -> {
              basePrice = this.nullableCataloguePriceJsonAdapter.fromJson(reader)
              _mask0 = _mask0 and 0xffffffdf.toInt()
          }
          6 -> {
              products = this.listOfCatalogueProductJsonAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("products", "products", reader)
              _mask0 = _mask0 and 0xffffffbf.toInt()
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xffffff80 is -1 with bits 0 to 6 cleared, which means all seven keys appeared, so
      // products is non-null and the cast holds. For example, if only fromWeight and products are
      // present, the mask is 0xffffffbd and the reflective path runs.
      if (_mask0 == 0xffffff80.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return CatalogueWeightClassJson(
            averageWeight = averageWeight,
            fromWeight = fromWeight,
            toWeight = toWeight,
            caption = caption,
            presentationType = presentationType,
            basePrice = basePrice,
            products = products as List<CatalogueProductJson>
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor (need to initialize all args, even though we only use DEFAULT_CONSTRUCTOR_MARKER)
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<CatalogueWeightClassJson> = this.constructorRef ?:
            CatalogueWeightClassJson::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
            PresentationType::class.java, CataloguePriceJson::class.java, List::class.java,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // The arguments follow the constructor's parameter order. Each set bit in the mask makes
        // Kotlin replace that argument with its default; for example, 0xffffffbd gives
        // averageWeight 0.0, toWeight 0, a null caption and so on. The final null fills the marker
        // slot.
        return localConstructor.newInstance(
            averageWeight,
            fromWeight,
            toWeight,
            caption,
            presentationType,
            basePrice,
            products,
            _mask0,
            null
        )
      }
  }

  public override fun toJson(writer: JsonWriter, value_: CatalogueWeightClassJson?) {
      // A null value is rejected here; wrap the adapter with nullSafe() to write a JSON null.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("averageWeight")
      this.doubleAdapter.toJson(writer, value_.averageWeight)
      writer.name("fromWeight")
      this.intAdapter.toJson(writer, value_.fromWeight)
      writer.name("toWeight")
      this.intAdapter.toJson(writer, value_.toWeight)
      writer.name("caption")
      this.nullableStringAdapter.toJson(writer, value_.caption)
      writer.name("presentationType")
      this.nullablePresentationTypeAdapter.toJson(writer, value_.presentationType)
      writer.name("basePrice")
      this.nullableCataloguePriceJsonAdapter.toJson(writer, value_.basePrice)
      writer.name("products")
      this.listOfCatalogueProductJsonAdapter.toJson(writer, value_.products)
      writer.endObject()
  }
}
