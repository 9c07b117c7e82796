/*
 * Converts JSON objects to and from ProfileCloudAttributeData.Visitor with Moshi. The child
 * adapters are resolved once, when the adapter is built. fromJson matches each key against a fixed
 * name table, collects the values into locals and records in a bit mask whether source was
 * present. It then builds the Visitor either directly or through a cached reflective constructor,
 * and toJson writes the five fields back in a fixed order.
 */
package nl.elridex.services.services.profilecloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.services.services.profilecloud.model.ProfileCloudAttributeData.Visitor

class ProfileCloudAttributeData_VisitorJsonAdapter(moshi: Moshi) : JsonAdapter<Visitor>() {
    /**
     * The position of each name is the index selectName returns in fromJson, so reordering these
     * strings means reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ac_id", "adobe_id_athena",
        "em_id", "permissions", "source")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ac_id")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    Any::class.java), emptySet(), "permissions")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "source")

    override fun toString(): String = "GeneratedJsonAdapter(${"ProfileCloudAttributeData.Visitor"})"

    override fun fromJson(reader: JsonReader): Visitor {
        var ac_id: String? = null
        var adobe_id_athena: String? = null
        var em_id: String? = null
        var permissions: Map<String, Any>? = null
        var source: String? = null
        // A set bit marks a defaulted parameter that was not read; -1 starts with every bit set,
        // and only bit 4 (source, value 16) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ac_id = nullableStringAdapter.fromJson(reader)
                1 -> adobe_id_athena = nullableStringAdapter.fromJson(reader)
                2 -> em_id = nullableStringAdapter.fromJson(reader)
                3 -> {
                    // A JSON null fails at once through unexpectedNull, while an absent key is
                    // caught only after the loop through missingProperty; a repeated key
                    // overwrites the earlier value.
                    permissions = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permissions", "permissions", reader)
                }
                4 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality with 0xffffffef means source was read, so the plain constructor applies and
        // source!! cannot fail.
        return if (mask0 == 0xffffffef.toInt()) {
            ProfileCloudAttributeData.Visitor(
                    ac_id = ac_id,
                    adobe_id_athena = adobe_id_athena,
                    em_id = em_id,
                    permissions = permissions ?: throw Util.missingProperty("permissions", "permissions", reader),
                    source = source!!
            )
        } else {
            // The synthetic constructor takes the five values plus the mask and a marker; bit 4
            // still set tells it to use Visitor's default for source instead of the null passed
            // in.
            val localConstructor: Constructor<Visitor> = this.constructorRef ?:
            Visitor::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Map::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                    ac_id,
                    adobe_id_athena,
                    em_id,
                    permissions ?: throw Util.missingProperty("permissions", "permissions", reader),
                    source,
                    mask0,
                    null
            )
        }
    }

    /**
     * Volatile so that a constructor cached by one thread is seen by other threads sharing this
     * adapter.
     */
    @Volatile
    private var constructorRef: Constructor<Visitor>? = null

    override fun toJson(writer: JsonWriter, value_: Visitor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ac_id")
        // Whether a null field appears in the output depends on the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value_.ac_id)
        writer.name("adobe_id_athena")
        nullableStringAdapter.toJson(writer, value_.adobe_id_athena)
        writer.name("em_id")
        nullableStringAdapter.toJson(writer, value_.em_id)
        writer.name("permissions")
        mapOfStringAnyAdapter.toJson(writer, value_.permissions)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.endObject()
    }
}
