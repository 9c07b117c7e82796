/*
 * Reads and writes Visitor JSON, where the three id fields accept JSON null, permissions is
 * required and non-null, and source falls back to its default when absent. Parsing fills locals by
 * key and records in mask0 whether source was supplied. It then calls the primary constructor, or,
 * when the default is needed, a reflectively found default-argument constructor kept in
 * constructorRef.
 */
package nl.elridex.data.profilecloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ProfileCloudAttributeData_VisitorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileCloudAttributeData.Visitor>() {
    /**
     * Positions 0 to 4 map to the when branches in fromJson; any unknown key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ac_id", "adobe_id_athena",
        "em_id", "permissions", "source")

    /**
     * Shared by ac_id, adobe_id_athena and em_id; a JSON null yields a Kotlin null without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(), "ac_id"
        )

    /**
     * Built from the parameterized Map<String, Any> type, so Moshi resolves a map adapter whose
     * values may be of any JSON kind.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter<Map<String, Any>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            ), emptySet(), "permissions"
        )

    /**
     * A non-null String adapter for source; a JSON null here throws rather than falling back to
     * the default.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(), "source"
        )

    /**
     * Filled on the first read without source and reused afterwards; concurrent first reads may
     * each look it up, and the stored result is the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileCloudAttributeData.Visitor>? = null

    override fun fromJson(reader: JsonReader): ProfileCloudAttributeData.Visitor {
        var ac_id: String? = null
        var adobe_id_athena: String? = null
        var em_id: String? = null
        var permissions: Map<String, Any>? = null
        var source: String? = null
        // Bit 4 stands for source, the fifth constructor parameter and the only one with a
        // default. All bits start set, so every default applies until a bit is cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An absent key and an explicit null both leave ac_id null, and the same holds
                    // for adobe_id_athena and em_id. A repeated key keeps the last value.
                    ac_id = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    adobe_id_athena = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    em_id = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                     permissions =
                        mapOfStringAnyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("permissions", "permissions", reader)
                }
                4 -> {
                    source =
                        stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("source", "source", reader)
                    // Clear bit 4: source was given, so its default is not needed
                    mask0 = mask0 and (0x0010.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x0010.inv() equals 0xffffffef, so this path runs only when source was read. For
        // example, {"permissions":{},"source":"web"} arrives here, while {"permissions":{}} keeps
        // mask0 at -1 and reaches the reflective path, where source becomes "app".
        if (mask0 == 0xffffffef.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ProfileCloudAttributeData.Visitor(
                ac_id = ac_id,
                adobe_id_athena = adobe_id_athena,
                em_id = em_id,
                permissions = permissions ?: throw Util.missingProperty("permissions", "permissions", reader),
                source = source!!) 
        } else {
            // Parameter types must match the Visitor constructor order followed by the int mask
            // and the marker, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<ProfileCloudAttributeData.Visitor> = this.constructorRef ?:
                ProfileCloudAttributeData.Visitor::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Map::class.java,
                    String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The permissions check runs before the constructor, so a missing permissions key
            // fails with missingProperty on both paths.
            return localConstructor.newInstance(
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
     * Emits all five keys in declaration order; whether null ids appear as explicit nulls depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileCloudAttributeData.Visitor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ac_id")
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

    override fun toString(): String = "GeneratedJsonAdapter(ProfileCloudAttributeData.Visitor)"
}
