/*
 * Converts ApiErrorSection to and from a JSON object with required "id", "image", "title" and
 * "description" and optional "header", "footer" and "style". Reading walks the keys in any order,
 * hands each value to an adapter obtained from Moshi at construction, and records in a bit mask
 * which optional keys appeared. The mask then chooses between the primary constructor and a cached
 * default-argument constructor found by reflection. Writing emits all seven keys in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.data.dynamicui.remote.model.ApiSection.ApiErrorSection

public class ApiSection_ApiErrorSectionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorSection>() {
    /**
     * Each name's position here is the branch number selectName returns in fromJson, so reordering
     * this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "header", "footer", "style", "image",
        "title", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * The header, footer and style adapters accept JSON null, so those keys may be null as well as
     * absent.
     */
    private val nullableApiSectionHeaderAdapter: JsonAdapter<ApiSectionHeader?> = moshi.adapter<ApiSectionHeader?>(ApiSectionHeader::class.java,
        emptySet(), "header")

    private val nullableApiSectionFooterAdapter: JsonAdapter<ApiSectionFooter?> = moshi.adapter<ApiSectionFooter?>(ApiSectionFooter::class.java,
        emptySet(), "footer")

    private val nullableApiSectionStyleAdapter: JsonAdapter<ApiSectionStyle?> = moshi.adapter<ApiSectionStyle?>(ApiSectionStyle::class.java,
        emptySet(), "style")

    private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter<ApiImage>(ApiImage::class.java, emptySet(),
        "image")

    // Cache the most recently-used constructor (usually just one since classes usually have one
    // constructor).
    @Volatile
    private var constructorRef: Constructor<ApiErrorSection>? = null

    override fun fromJson(reader: JsonReader): ApiErrorSection {
        var id: String? = null
        var header: ApiSectionHeader? = null
        var footer: ApiSectionFooter? = null
        var style: ApiSectionStyle? = null
        var image: ApiImage? = null
        var title: String? = null
        var description: String? = null
        // Bits 1, 2 and 3 stand for header, footer and style, the constructor parameters with
        // defaults. A set bit tells the synthetic constructor to use the default, and each bit is
        // cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    header = nullableApiSectionHeaderAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    footer = nullableApiSectionFooterAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    style = nullableApiSectionStyleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                // Image, like id, title and description, rejects an explicit JSON null at once and
                // names the key in the error.
                4 -> image = apiImageAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("image", "image", reader)
                5 -> title = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("title", "title", reader)
                6 -> description = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is all bits set except 1, 2 and 3, which happens only when header, footer and
        // style all appeared. Example: JSON with header and style but no footer leaves 0xfffffff5,
        // where bit 2 is still set, so the reflective path gives footer its default.
        if (mask0 == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiErrorSection(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                header = header,
                footer = footer,
                style = style,
                image = image ?: throw Util.missingProperty("image", "image", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader)
            )
        }
        // The synthetic constructor's signature is the seven parameter types plus the int mask and
        // the default-constructor marker. It is resolved the first time this path runs and then
        // cached in constructorRef.
        val localConstructor = this.constructorRef ?: ApiErrorSection::class.java.getDeclaredConstructor(String::class.java,
                ApiSectionHeader::class.java, ApiSectionFooter::class.java, ApiSectionStyle::class.java,
                ApiImage::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required values are still checked here, so a missing id, image, title or description
        // fails before the constructor is invoked, and the error names the property.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            header,
            footer,
            style,
            image ?: throw Util.missingProperty("image", "image", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiErrorSection?) {
        if (value_ == null) {
            // A null value is rejected; callers that need null output wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("header")
        // Optional fields go through nullable adapters, so a null header, footer or style is
        // written as a JSON null or dropped, depending on the writer's serializeNulls setting.
        nullableApiSectionHeaderAdapter.toJson(writer, value_.header)
        writer.name("footer")
        nullableApiSectionFooterAdapter.toJson(writer, value_.footer)
        writer.name("style")
        nullableApiSectionStyleAdapter.toJson(writer, value_.style)
        writer.name("image")
        apiImageAdapter.toJson(writer, value_.image)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter").append('(').append("ApiSection.ApiErrorSection")
            .append(')')
    }
}
