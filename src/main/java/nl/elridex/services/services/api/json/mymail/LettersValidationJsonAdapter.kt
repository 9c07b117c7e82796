/*
 * Reads and writes LettersValidation objects by matching field names to per-field adapters. A mask
 * records which optional fields appeared. When every field was present, the primary constructor is
 * called. Otherwise a cached reflective constructor is used so Kotlin's declared defaults fill the
 * missing fields.
 */
package nl.elridex.services.services.api.json.mymail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

public class LettersValidationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LettersValidation>() {
    /**
     * The order of these names sets the indexes that selectName returns in fromJson: 0 for status
     * and 1 for revocable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "revocable",
    )

    private val lettersValidationStatusAdapter: JsonAdapter<LettersValidationStatus> =
        moshi.adapter(
            LettersValidationStatus::class.java,
            emptySet(),
            "status",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "revocable",
    )

    /**
     * Looked up once on first need and cached; volatile so other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<LettersValidation>? = null

    override fun toString(): String {
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(").append("LettersValidation").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): LettersValidation {
        var status: LettersValidationStatus? = null
        var revocable: Boolean? = null
        // All bits start set, meaning every default applies, and bit 1 (value 2) is cleared once
        // revocable is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    status = lettersValidationStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                1 -> {
                    revocable = nullableBooleanAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so {"revocable":null} yields
                    // null, not the default false.
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -3, so this branch runs only when revocable was present in the
        // input.
        if (mask0 == -3) {
            if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            }
            return LettersValidation(status, revocable)
        }
        val localConstructorRef = this.constructorRef
        // This is the Kotlin default-arguments constructor: the two fields, then the mask as an
        // int, then a marker argument.
        val constructor = localConstructorRef ?: LettersValidation::class.java.getDeclaredConstructor(
            LettersValidationStatus::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // If revocable was absent, mask0 is still -1, bit 1 is set, and the constructor uses
        // revocable's default of false.
        val result = constructor.newInstance(
            status ?: throw Util.missingProperty("status", "status", reader),
            revocable,
            mask0,
            null,
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: LettersValidation?) {
        // A null value throws here, before anything is written.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        lettersValidationStatusAdapter.toJson(writer, value_!!.status)
        writer.name("revocable")
        nullableBooleanAdapter.toJson(writer, value_.revocable)
        writer.endObject()
    }
}
