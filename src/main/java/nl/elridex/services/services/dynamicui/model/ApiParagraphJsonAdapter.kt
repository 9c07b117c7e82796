/*
 * Reads and writes ApiParagraph as a JSON object with the keys text, bulletStyle, style, alignment
 * and contentDescription. Each value goes through an adapter taken once from the Moshi instance at
 * construction. fromJson accepts keys in any order, requires text and contentDescription, and then
 * builds the paragraph. It uses the plain constructor when all three optional keys were read, and
 * otherwise a reflectively found constructor that takes a bit mask of parameters to default.
 * toJson writes all five keys in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class ApiParagraphJsonAdapter(moshi: Moshi) : JsonAdapter<ApiParagraph>() {
    /**
     * selectName returns a key's position in this list. Positions 0 to 4 must stay in step with
     * the when branches in fromJson, and positions 1 to 3 with the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "bulletStyle",
        "style",
        "alignment",
        "contentDescription",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text",
    )
    private val nullableApiBulletStyleAdapter: JsonAdapter<ApiBulletStyle?> =
        moshi.adapter(ApiBulletStyle::class.java, emptySet(), "bulletStyle")
    private val nullableApiTextStyleAdapter: JsonAdapter<ApiTextStyle?> =
        moshi.adapter(ApiTextStyle::class.java, emptySet(), "style")
    private val nullableApiTextAlignmentAdapter: JsonAdapter<ApiTextAlignment?> =
        moshi.adapter(ApiTextAlignment::class.java, emptySet(), "alignment")
    private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
        moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

    /**
     * Caches the constructor found in fromJson. It is volatile so a lookup made by one thread is
     * seen by others; two concurrent first calls may both look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<ApiParagraph>? = null

    override fun fromJson(reader: JsonReader): ApiParagraph {
        var text: String? = null
        var bulletStyle: ApiBulletStyle? = null
        var style: ApiTextStyle? = null
        var alignment: ApiTextAlignment? = null
        var contentDescription: ContentDescription? = null
        // Starts with every bit set. Bits 1, 2 and 3 match the parameter positions of bulletStyle,
        // style and alignment, and a bit still set after reading tells the constructor to use that
        // parameter's default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once through unexpectedNull, while an absent key is caught
                // only after the loop by missingProperty.
                0 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> {
                    bulletStyle = nullableApiBulletStyleAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed on as null instead of falling back to the default.
                    mask = mask and (1.shl(1).inv())
                }
                2 -> {
                    style = nullableApiTextStyleAdapter.fromJson(reader)
                    mask = mask and (1.shl(2).inv())
                }
                3 -> {
                    alignment = nullableApiTextAlignmentAdapter.fromJson(reader)
                    mask = mask and (1.shl(3).inv())
                }
                4 -> contentDescription = contentDescriptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "contentDescription",
                        "contentDescription",
                        reader,
                    )
                -1 -> {
                    // Keys not in options are skipped together with their values, so unknown
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1, 2 and 3 (2 + 4 + 8 = 14) cleared, meaning all three
        // optional keys were read. For example, an object with only text, style and
        // contentDescription leaves mask at 0xfffffffb. The else branch then runs, and bulletStyle
        // and alignment take their declared defaults.
        if (mask == 0xfffffff1.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ApiParagraph(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                bulletStyle = bulletStyle,
                style = style,
                alignment = alignment,
                contentDescription = contentDescription
                    ?: throw Util.missingProperty(
                        "contentDescription",
                        "contentDescription",
                        reader,
                    ),
            )
        } else {
            // The lookup lists the five property types, then the int mask and the marker type,
            // which matches the shape of Kotlin's default-arguments constructor.
            @Suppress("RemoveExplicitTypeArguments")
            val localConstructor: Constructor<ApiParagraph> = this.constructorRef
                ?: ApiParagraph::class.java.getDeclaredConstructor(
                    String::class.java,
                    ApiBulletStyle::class.java,
                    ApiTextStyle::class.java,
                    ApiTextAlignment::class.java,
                    ContentDescription::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The marker argument is null; only mask decides which arguments are replaced by
            // defaults.
            return localConstructor.newInstance(
                text ?: throw Util.missingProperty("text", "text", reader),
                bulletStyle,
                style,
                alignment,
                contentDescription
                    ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
                mask,
                /*DefaultConstructorMarker=*/null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiParagraph?) {
        // Null is rejected here, so callers writing nullable values must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including null optional fields. Whether a null one appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("bulletStyle")
        nullableApiBulletStyleAdapter.toJson(writer, value_.bulletStyle)
        writer.name("style")
        nullableApiTextStyleAdapter.toJson(writer, value_.style)
        writer.name("alignment")
        nullableApiTextAlignmentAdapter.toJson(writer, value_.alignment)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }

    /**
     * The capacity of 34 is the exact length: 21 characters of "GeneratedJsonAdapter(", 12 of
     * "ApiParagraph" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiParagraph").append(')')
    }
}
