/*
 * Reads and writes ApiTimeframe JSON objects through Moshi, with a nullable ApiImage delegate and
 * one primitive double delegate shared by position and span. fromJson collects fields by key and
 * requires both position and span. It tracks in a bit mask whether image was given, so an absent
 * image falls back to the class default of null through a cached reflective constructor. toJson
 * writes all three keys in order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiTimeframeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTimeframe>() {
    @Suppress("SENSELESS_COMPARISON")
    private val options =
        JsonReader.Options.of(
            "image",
            "position",
            "span",
        )

    private val nullableApiImageAdapter = moshi.adapter<ApiImage?>(ApiImage::class.java, emptySet(), "image")

    private val doubleAdapter = moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(), "position")

    @Volatile
    private var constructorRef: Constructor<ApiTimeframe>? = null

    override fun fromJson(reader: JsonReader): ApiTimeframe? {
        var image: ApiImage? = null
        var position: Double? = null
        var span: Double? = null
        // Bit 0 stands for image. It stays set, and the value stays -1, when the image key never
        // appears.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    image = nullableApiImageAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null image, so
                    // {"image":null,"position":1.0,"span":2.0} yields mask 0xfffffffe (-2) and
                    // takes the direct constructor.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    position =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "position",
                                "position",
                                reader,
                            )
                }

                2 -> {
                    span =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "span",
                                "span",
                                reader,
                            )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"position":0.25,"span":0.5} leaves the mask at -1 and takes the reflective
        // branch, where image gets its default null.
        if (mask == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ApiTimeframe(
                image = image,
                position = position ?: throw Util.missingProperty("position", "position", reader),
                span = span ?: throw Util.missingProperty("span", "span", reader),
            )
        } else {
            // The constructor is looked up once by its signature (ApiImage, double, double, int
            // mask, marker) and kept in constructorRef for later reads.
            val localConstructor: Constructor<ApiTimeframe> =
                this.constructorRef ?: ApiTimeframe::class.java.getDeclaredConstructor(
                    ApiImage::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                image,
                position ?: throw Util.missingProperty("position", "position", reader),
                span ?: throw Util.missingProperty("span", "span", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiTimeframe?,
    ) {
        // A null timeframe is rejected, and it must be wrapped with nullSafe to be written as
        // null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("image")
        nullableApiImageAdapter.toJson(writer, value.image)
        writer.name("position")
        doubleAdapter.toJson(writer, value.position)
        writer.name("span")
        doubleAdapter.toJson(writer, value.span)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiTimeframe").append(')')
    }
}
