/*
 * Converts ServerErrorJson to and from JSON for Moshi. fromJson reads the object's names in any
 * order, stores each known value in a local and records which of the five fields appeared in a bit
 * mask. That mask picks how the object is built: the plain constructor when every field was seen,
 * otherwise a cached reflective constructor that fills in the missing ones. toJson writes all five
 * names back in a fixed order.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServerErrorJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ServerErrorJson>() {
    /**
     * Index order here is what selectName returns, so positions 0–4 must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "type", "exceptionMessage",
            "exceptionType", "stackTrace")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    /**
     * Looked up on first use and then reused, so the reflective getDeclaredConstructor call is
     * normally paid only once per adapter.
     */
    @Volatile
    private var constructorRef: Constructor<ServerErrorJson>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ServerErrorJson").append(')')
    }

    override fun fromJson(reader: JsonReader): ServerErrorJson {
        // All bits start set; reading a field clears its bit, so a set bit marks a field absent
        // from the JSON.
        var mask0 = -1
        reader.beginObject()
        var message: String? = null
        var type: String? = null
        var exceptionMessage: String? = null
        var exceptionType: String? = null
        var stackTrace: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is an explicit null, since
                    // presence and not the value decides the default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    exceptionMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    exceptionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    stackTrace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0–4 from -1 leaves -32, so this branch runs only when all five names were
        // read; with only "message" present the mask is -2 and the else branch runs.
        return if (mask0 == -32) {
            ServerErrorJson(
                    message = message,
                    type = type,
                    exceptionMessage = exceptionMessage,
                    exceptionType = exceptionType,
                    stackTrace = stackTrace
            )
        } else {
            // Kotlin's synthetic default-argument constructor takes the five values, the mask and
            // a marker; each set bit makes that parameter use its declared default.
            val localConstructor: Constructor<ServerErrorJson> = this.constructorRef ?:
            ServerErrorJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(message, type, exceptionMessage, exceptionType, stackTrace,
                    mask0, null)
        }
    }

    /**
     * All five names are always emitted, null values included, leaving the writer to decide how
     * nulls appear.
     */
    override fun toJson(writer: JsonWriter, value_: ServerErrorJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("exceptionMessage")
        nullableStringAdapter.toJson(writer, value_.exceptionMessage)
        writer.name("exceptionType")
        nullableStringAdapter.toJson(writer, value_.exceptionType)
        writer.name("stackTrace")
        nullableStringAdapter.toJson(writer, value_.stackTrace)
        writer.endObject()
    }
}
