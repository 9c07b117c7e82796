/*
 * Reads and writes CachedCatalogue as a two-key JSON object, delegating the map and the Instant to
 * Moshi adapters. fromJson matches each name by its index in options and skips unknown keys. It
 * records in a bitmask whether cachedTime appeared, so the Instant.now() default applies only when
 * that key is absent. The object is built through a reflectively found constructor that is looked
 * up once and then cached.
 */
package nl.elridex.features.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.elridex.services.services.api.json.send.CatalogueRegionCollectionJson
import nl.elridex.services.services.send.CatalogueType
import org.threeten.bp.Instant
import java.lang.reflect.Constructor

internal class CachedCatalogueJsonAdapter(moshi: Moshi) : JsonAdapter<CachedCatalogue>() {
    /**
     * Marked volatile so a constructor cached by one thread is visible to the others. Concurrent
     * first calls may each look it up, which only repeats identical work.
     */
    @Volatile
    private var constructorRef: Constructor<CachedCatalogue>? = null
    /**
     * The order of these names fixes the indices: selectName returns 0 for catalogueResponseJson
     * and 1 for cachedTime, which match the branches below.
     */
    private val options = JsonReader.Options.of("catalogueResponseJson", "cachedTime")
    /**
     * The adapter is built from a parameterized type so the key and value types of the map are
     * known at runtime.
     */
    private val mapOfCatalogueTypeCatalogueRegionCollectionJsonAdapter =
        moshi.adapter<Map<CatalogueType, CatalogueRegionCollectionJson>>(
            Types.newParameterizedType(
                Map::class.java,
                CatalogueType::class.java,
                CatalogueRegionCollectionJson::class.java,
            ),
            emptySet(),
            "catalogueResponseJson",
        )
    private val instantAdapter = moshi.adapter<Instant>(Instant::class.java, emptySet(), "cachedTime")

    override fun fromJson(reader: JsonReader): CachedCatalogue {
        reader.beginObject()
        var mapOfCatalogueTypeCatalogueRegionCollectionJson: Map<CatalogueType, CatalogueRegionCollectionJson>? =
            null
        var cachedTime: Instant? = null
        // With every bit set, every defaultable parameter takes its default. The bit with value 2
        // belongs to cachedTime, the second constructor parameter.
        var mask1 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consuming both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws here instead of leaving the field unset.
                    mapOfCatalogueTypeCatalogueRegionCollectionJson =
                        mapOfCatalogueTypeCatalogueRegionCollectionJsonAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "catalogueResponseJson",
                                "catalogueResponseJson",
                                reader,
                            )
                }

                // An explicit null also throws here, so only a missing key falls back to the
                // default.
                1 -> {
                    cachedTime = instantAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cachedTime", "cachedTime", reader)
                    // Clear the default-value bit: cachedTime was supplied by the JSON
                    mask1 = mask1 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // This is the Kotlin default-arguments constructor: the map, the Instant, then the Int
        // mask and a marker argument.
        val localConstructor: Constructor<CachedCatalogue> = this.constructorRef
            ?: CachedCatalogue::class.java.getDeclaredConstructor(
                Map::class.java,
                Instant::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // A missing catalogueResponseJson throws missingProperty. For example, with input
        // containing only catalogueResponseJson, the mask stays -1 and cachedTime becomes the time
        // of parsing.
        return localConstructor.newInstance(
            mapOfCatalogueTypeCatalogueRegionCollectionJson
                ?: throw Util.missingProperty(
                    "catalogueResponseJson",
                    "catalogueResponseJson",
                    reader,
                ),
            cachedTime,
            mask1,
            null,
        )
    }

    /**
     * Null values are rejected; to write null, callers must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CachedCatalogue?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("catalogueResponseJson")
        mapOfCatalogueTypeCatalogueRegionCollectionJsonAdapter.toJson(
            writer,
            value_.catalogueResponseJson,
        )
        writer.name("cachedTime")
        instantAdapter.toJson(writer, value_.cachedTime)
        writer.endObject()
    }

    /**
     * The capacity of 37 is chosen to fit the fixed text appended below.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CachedCatalogue").append(')')
    }
}
