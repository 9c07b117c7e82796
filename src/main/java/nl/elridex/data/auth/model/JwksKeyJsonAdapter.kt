/*
 * Converts one JwksKey to and from a JSON object, reading the eight names in any order and
 * skipping unknown ones. The six non-null fields share one String adapter and throw when they are
 * null or missing, while x5t and x5c use nullable adapters and may be omitted. fromJson records in
 * a bit mask which of the optional names it saw. It then builds the object through the primary
 * constructor when both optional names were present. Otherwise it uses Kotlin's default-arguments
 * constructor, which is looked up by reflection once and cached.
 */
package nl.elridex.data.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JwksKeyJsonAdapter(moshi: Moshi) : JsonAdapter<JwksKey>() {
    /**
     * The index of each name here is what selectName returns, so the when branches and the mask
     * bits depend on this exact order: x5t is index 3 and x5c is index 6, which matches their
     * constructor positions.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "kty", "use", "kid",
            "x5t", "e", "n", "x5c",
            "alg",
        )

    /**
     * One String adapter serves all six required fields; the caller turns a null result into a
     * JsonDataException through Util.unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "kty")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "x5t",
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            setOf(),
            "x5c",
        )

    @Volatile
    private var constructorRef: Constructor<JwksKey>? = null

    override fun fromJson(reader: JsonReader): JwksKey {
        var _reader = reader
        var kty: String? = null
        var use: String? = null
        var kid: String? = null
        var x5t: String? = null
        var e: String? = null
        var n: String? = null
        var x5c: List<String>? = null
        var alg: String? = null
        // A set bit i means constructor parameter i takes its default; starting from -1 marks
        // every parameter, and only the bits of optional names that were actually read get
        // cleared.
        var mask0: Int = -1
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // For a required field an explicit JSON null throws at once, and a repeated name
                // overwrites the earlier value.
                0 -> kty =
                    stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "kty",
                        "kty",
                        _reader,
                    )
                1 -> use =
                    stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "use",
                        "use",
                        _reader,
                    )
                2 -> kid =
                    stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "kid",
                        "kid",
                        _reader,
                    )
                // 8 is 1 shl 3, the bit for parameter x5t; an explicit null still clears it and
                // passes the same null the default would give.
                3 -> {
                    x5t = nullableStringAdapter.fromJson(_reader)
                    // x5t was present, so its default must not be applied.
                    mask0 = mask0 and 8.inv()
                }
                4 -> e =
                    stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "e",
                        "e",
                        _reader,
                    )
                5 -> n =
                    stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "n",
                        "n",
                        _reader,
                    )
                // 0x40 is 1 shl 6, the bit for parameter x5c.
                6 -> {
                    x5c = nullableListOfStringAdapter.fromJson(_reader)
                    // x5c was present, so its default must not be applied.
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> alg =
                    stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "alg",
                        "alg",
                        _reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // -73 is -1 with bits 3 (8) and 6 (64) cleared, so both optional names were read and no
        // default is needed. For example, a key with x5t but no x5c leaves mask0 at -9 and goes to
        // the else branch, where the still-set bit 6 makes x5c take its default.
        if (mask0 == -73) {
            return JwksKey(
                kty =
                    kty
                        ?: throw Util.missingProperty(
                            "kty",
                            "kty",
                            _reader,
                        ),
                use =
                    use
                        ?: throw Util.missingProperty(
                            "use",
                            "use",
                            _reader,
                        ),
                kid =
                    kid
                        ?: throw Util.missingProperty(
                            "kid",
                            "kid",
                            _reader,
                        ),
                e =
                    e ?: throw Util.missingProperty(
                        "e",
                        "e",
                        _reader,
                    ),
                n =
                    n ?: throw Util.missingProperty(
                        "n",
                        "n",
                        _reader,
                    ),
                alg =
                    alg
                        ?: throw Util.missingProperty(
                            "alg",
                            "alg",
                            _reader,
                        ),
                x5t = x5t,
                x5c = x5c,
            )
        } else {
            // The parameter types follow JwksKey's eight properties in declaration order, then the
            // Int mask and the marker type that set this constructor apart from the primary one.
            @Suppress("UNCHECKED_CAST")
            // Uses Kotlin's internal MARKER constant to track fields with defaults later init'ed to default values.
            val ctorRef =
                constructorRef
                    ?: JwksKey::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // The required fields are checked while the arguments are evaluated, so a missing one
            // throws missingProperty before newInstance runs; mask0 selects the defaults, and the
            // trailing null fills the marker parameter.
            return ctorRef.newInstance(
                kty ?: throw Util.missingProperty("kty", "kty", _reader),
                use ?: throw Util.missingProperty("use", "use", _reader),
                kid ?: throw Util.missingProperty("kid", "kid", _reader),
                x5t, // Default value does not push nullability
                e ?: throw Util.missingProperty("e", "e", _reader),
                n ?: throw Util.missingProperty("n", "n", _reader),
                x5c, // Default value does not push nullability
                alg ?: throw Util.missingProperty("alg", "alg", _reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: JwksKey?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, in the same order as the options list; a null x5t or x5c goes
        // through the nullable adapters, and whether its name then appears depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("kty")
        stringAdapter.toJson(writer, value.kty)
        writer.name("use")
        stringAdapter.toJson(writer, value.use)
        writer.name("kid")
        stringAdapter.toJson(writer, value.kid)
        writer.name("x5t")
        nullableStringAdapter.toJson(writer, value.x5t)
        writer.name("e")
        stringAdapter.toJson(writer, value.e)
        writer.name("n")
        stringAdapter.toJson(writer, value.n)
        writer.name("x5c")
        nullableListOfStringAdapter.toJson(writer, value.x5c)
        writer.name("alg")
        stringAdapter.toJson(writer, value.alg)
        writer.endObject()
    }

    /**
     * 29 is the exact length of "GeneratedJsonAdapter(JwksKey)" (21 + 7 + 1).
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("JwksKey").append(')')
    }
}
