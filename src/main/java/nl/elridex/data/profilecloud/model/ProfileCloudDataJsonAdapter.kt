/*
 * Converts ProfileCloudData to and from a flat JSON object with eight named members. fromJson
 * accepts the members in any order and stores them in nullable locals, clearing a bit in mask0 for
 * each optional member it meets. When every optional member was present, it calls the primary
 * constructor directly. Otherwise it passes mask0 to a defaults constructor, found by reflection,
 * so that Kotlin fills in the absent members; that constructor is cached in constructorRef for
 * later reads. toJson writes all eight members in declaration order.
 */
package nl.elridex.data.profilecloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for ProfileCloudData. Required fields are profile_id, session_id and created_at.
 * The others have Kotlin defaults tracked through mask0.
 */
class ProfileCloudDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileCloudData>() {
    /**
     * The order of these names fixes the indices 0–7 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profile_id", "session_id",
        "source", "event_name", "event_data", "attribute_data", "session_data", "created_at")

    /**
     * Non-null String adapter shared by profile_id, session_id and source. The field name given
     * here only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "profile_id")

    /**
     * Uses the same String type as stringAdapter. The only difference is that the event_name
     * branch keeps a JSON null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "event_name")

    /**
     * The parameterized Map<String, String> type makes Moshi build a map adapter for event_data
     * that reads both keys and values as strings.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "event_data")

    private val nullableProfileCloudAttributeDataAdapter: JsonAdapter<ProfileCloudAttributeData?>
            = moshi.adapter(ProfileCloudAttributeData::class.java,
        emptySet(), "attribute_data")

    /**
     * Nested objects are read by whatever adapter this Moshi holds for their class, so an error
     * inside attribute_data or session_data stops the whole read.
     */
    private val nullableProfileCloudSessionDataAdapter: JsonAdapter<ProfileCloudSessionData?>
            = moshi.adapter(ProfileCloudSessionData::class.java,
        emptySet(), "session_data")

    /**
     * Long::class.java is the primitive long class here. A value such as 42 reads fine, while 1.5
     * or a quoted non-number fails because it is not an exact long.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "created_at")

    override fun toString(): String = "GeneratedJsonAdapter(${"ProfileCloudData"})"

    override fun fromJson(reader: JsonReader): ProfileCloudData {
        // After the loop, null in a required local means its key never appeared. For the nullable
        // optional fields null is ambiguous, so mask0 records whether the key was present.
        var profile_id: String? = null
        var session_id: String? = null
        var source: String? = null
        var event_name: String? = null
        var event_data: Map<String, String>? = null
        var attribute_data: ProfileCloudAttributeData? = null
        var session_data: ProfileCloudSessionData? =
            null
        var created_at: Long? = null
        // One bit per constructor parameter. A set bit tells the default constructor to use the
        // declared default.
        var mask0 = -1
        // beginObject fails at once if the value is not a JSON object, for example an array or a
        // bare string.
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and for an optional field its bit is
            // simply cleared again.
            when (reader.selectName(options)) {
                0 -> {
                    profile_id = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("profile_id", "profile_id", reader)
                }
                1 -> {
                    session_id = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("session_id", "session_id", reader)
                }
                2 -> {
                    source = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("source", "source", reader)
                    // Clears bit 2 (source). A present but null source throws instead of falling
                    // back to "app".
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    event_name = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3. An explicit null is kept as null, which here matches the
                    // default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                // Bits 4, 5 and 6 follow the same pattern: 0xffffffef clears 0x10, 0xffffffdf
                // clears 0x20 and 0xffffffbf clears 0x40. Each marks its field as supplied even
                // when the value is null.
                4 -> {
                    event_data = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    attribute_data = nullableProfileCloudAttributeDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    session_data = nullableProfileCloudSessionDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // created_at is a primitive long with no default, so both a null and a missing
                    // key fail.
                    created_at = longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("created_at", "created_at", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 leaves bits 0, 1 and 7 set. Those are the required parameters, which never
        // clear their bits. Reaching this value means source, event_name, event_data,
        // attribute_data and session_data (bits 2–6) were all present, so no defaults are needed.
        // For example, if source is omitted, bit 2 stays set, the mask becomes 0xffffff87, and the
        // branch below runs.
        return if (mask0 == 0xffffff83.toInt()) {
            // source!! cannot fail on this path, because bit 2 is cleared only after the source
            // branch has stored a non-null string.
            ProfileCloudData(
                profile_id = profile_id ?: throw Util.missingProperty("profile_id", "profile_id",
                        reader),
                session_id = session_id ?: throw Util.missingProperty("session_id", "session_id",
                        reader),
                source = source!!,
                event_name = event_name,
                event_data = event_data,
                attribute_data = attribute_data,
                session_data = session_data,
                created_at = created_at ?: throw Util.missingProperty("created_at", "created_at",
                        reader)
            )
        } else {
            // The default constructor's signature is the eight parameters, then the int mask, then
            // the marker. The types must track the property list exactly, or
            // getDeclaredConstructor throws.
            @Suppress("UNCHECKED_CAST", "USELESS_CAST")

            val localConstructor: Constructor<ProfileCloudData> = this.constructorRef ?:
                ProfileCloudData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Map::class.java,
                    ProfileCloudAttributeData::class.java,
                    ProfileCloudSessionData::class.java,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Cached in a volatile field. Racing threads at worst repeat the
                        // reflective lookup.
                        this.constructorRef = it
                }
            // Missing required fields are still checked here, because the default constructor
            // cannot supply them.
            localConstructor.newInstance(
                profile_id ?: throw Util.missingProperty("profile_id", "profile_id", reader),
                session_id ?: throw Util.missingProperty("session_id", "session_id", reader),
                source,
                event_name,
                event_data,
                attribute_data,
                session_data,
                created_at ?: throw Util.missingProperty("created_at", "created_at", reader),
                mask0,
                null
            )
        }
    }
    /**
     * Stays null until the first read that needs defaults. Objects with all optional members
     * present never touch it.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileCloudData>? = null

    /**
     * Writes every field, with nulls included, so a round trip reproduces explicit values rather
     * than relying on defaults.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileCloudData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // The names written here must match the strings in options, since fromJson recognises only
        // those exact names.
        writer.beginObject()
        writer.name("profile_id")
        stringAdapter.toJson(writer, value_.profile_id)
        writer.name("session_id")
        stringAdapter.toJson(writer, value_.session_id)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("event_name")
        nullableStringAdapter.toJson(writer, value_.event_name)
        writer.name("event_data")
        nullableMapOfStringStringAdapter.toJson(writer, value_.event_data)
        writer.name("attribute_data")
        nullableProfileCloudAttributeDataAdapter.toJson(writer, value_.attribute_data)
        writer.name("session_data")
        nullableProfileCloudSessionDataAdapter.toJson(writer, value_.session_data)
        writer.name("created_at")
        // created_at is written as a JSON number.
        longAdapter.toJson(writer, value_.created_at)
        writer.endObject()
    }
}
