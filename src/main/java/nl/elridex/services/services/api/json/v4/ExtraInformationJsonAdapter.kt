/*
 * Converts ExtraInformation to and from JSON and keeps the Kotlin default for severity when the
 * JSON omits it. While reading, a bit mask records which defaulted parameters were supplied. When
 * all of them were supplied, the primary constructor is called. Otherwise the Kotlin defaults
 * constructor is looked up by reflection, cached and passed the mask. Writing always emits data
 * and severity through their nested adapters.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtraInformationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExtraInformation?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "severity")

    private val nullableExtraInformationDataAdapter: JsonAdapter<ExtraInformationData?> =
        moshi.adapter<ExtraInformationData?>(
            ExtraInformationData::class.java,
            emptySet<Annotation?>(),
            "data",
        )

    private val extraInformationSeverityAdapter: JsonAdapter<ExtraInformationSeverity> =
        moshi.adapter<ExtraInformationSeverity>(
            ExtraInformationSeverity::class.java,
            emptySet<Annotation?>(),
            "severity",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ExtraInformation)"

    override fun fromJson(reader: JsonReader): ExtraInformation {
        var data: ExtraInformationData? = null
        var severity: ExtraInformationSeverity? = null
        // All bits start set, which marks every defaulted parameter as missing; only bit 1 (value
        // 2) is used, and it stands for severity.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> data = this.nullableExtraInformationDataAdapter.fromJson(reader)
                1 -> {
                    // An explicit JSON null for severity fails through Util.unexpectedNull instead
                    // of falling back to Info, because the field type is non-null.
                    severity =
                        this.extraInformationSeverityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("severity", "severity", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A cleared bit means the value was read; otherwise the defaults constructor fills it in.
        return if (mask0 == 2.inv()) {
            ExtraInformation(data = data, severity = severity!!)
        } else {
            // Concurrent first calls may each look up and store the constructor, and the results
            // are interchangeable.
            val localConstructor = this.constructorRef
                ?: ExtraInformation::class.java.getDeclaredConstructor(
                    ExtraInformationData::class.java,
                    ExtraInformationSeverity::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                data, severity, mask0, null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ExtraInformation?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableExtraInformationDataAdapter.toJson(writer, value_.data)
        writer.name("severity")
        this.extraInformationSeverityAdapter.toJson(writer, value_.severity)
        writer.endObject()
    }

    @Volatile
    @org.jetbrains.annotations.Nullable
    private var constructorRef: Constructor<ExtraInformation>? = null
}
