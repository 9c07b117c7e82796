/*
 * Converts ApiDismissAlert.ApiNone to and from a JSON object whose only known field is the
 * optional fakeField boolean. fromJson records in a bit mask whether fakeField was read. If it
 * was, fromJson calls the primary constructor. Otherwise it calls Kotlin's synthetic defaults
 * constructor, so the declared default applies. That constructor is looked up by reflection the
 * first time it is needed and is then kept in constructorRef.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ApiDismissAlert_ApiNoneJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDismissAlert.ApiNone>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fakeField",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "fakeField",
    )

    @Volatile
    private var constructorRef: Constructor<ApiDismissAlert.ApiNone>? = null

    override fun fromJson(reader: JsonReader): ApiDismissAlert.ApiNone {
        var fakeField: Boolean? = null
        // Each set bit marks a constructor parameter whose default should apply. Starting at -1
        // means every default applies until its field is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fakeField = nullableBooleanAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value is null, so an explicit null is
                    // passed as it is instead of falling back to the default.
                    mask0 = mask0 and 0x00000001.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE is -1 with only bit 0 cleared, which means fakeField was present in the
        // input.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiDismissAlert.ApiNone(
                fakeField = fakeField,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiDismissAlert.ApiNone> = this.constructorRef ?:
            ApiDismissAlert.ApiNone::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The arguments follow the synthetic signature: the field value, which is ignored
            // while its bit is set, then the mask, then a null for the marker slot.
            return localConstructor.newInstance(
                fakeField,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiDismissAlert.ApiNone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fakeField")
        nullableBooleanAdapter.toJson(writer, value_.fakeField)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ApiDismissAlert.ApiNone")
        append(')')
    }
}
