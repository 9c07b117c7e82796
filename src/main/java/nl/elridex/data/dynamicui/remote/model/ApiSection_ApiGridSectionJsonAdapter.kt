/*
 * Converts a grid-section JSON object to and from ApiSection.ApiGridSection through Moshi. The
 * constructor gets one delegate adapter per property from the supplied Moshi instance. fromJson
 * matches each key against the options table and hands its value to the matching delegate. It also
 * records, in an int bitmask, which optional keys the JSON contained. That mask decides whether
 * the plain constructor is called or the Kotlin default-arguments constructor, which is found by
 * reflection and cached. toJson writes all six keys in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ApiSection_ApiGridSectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSection.ApiGridSection>() {
    /**
     * The index of each name is the value selectName returns, and it must match the when branches
     * in fromJson. Reordering names without renumbering the branches would route values into the
     * wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "header",
        "footer", "style", "orientation", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableApiSectionHeaderAdapter: JsonAdapter<ApiSectionHeader?> =
        moshi.adapter(ApiSectionHeader::class.java, emptySet(), "header")

    private val nullableApiSectionFooterAdapter: JsonAdapter<ApiSectionFooter?> =
        moshi.adapter(ApiSectionFooter::class.java, emptySet(), "footer")

    private val nullableApiSectionStyleAdapter: JsonAdapter<ApiSectionStyle?> =
        moshi.adapter(ApiSectionStyle::class.java, emptySet(), "style")

    private val nullableApiGridOrientationAdapter: JsonAdapter<ApiGridOrientation?> =
        moshi.adapter(ApiGridOrientation::class.java, emptySet(), "orientation")

    private val listOfApiGridItemAdapter: JsonAdapter<List<ApiGridItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiGridItem::class.java),
        emptySet(), "items")

    /**
     * This is set the first time the reflective path runs and is volatile so other threads see it.
     * Two racing threads may both look it up, and the later write just replaces an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiSection.ApiGridSection>? = null

    /**
     * The capacity of 47 is the exact result length: a 21-character prefix, the 25-character type
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ApiSection.ApiGridSection").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSection.ApiGridSection {
        var id: String? = null
        var header: ApiSectionHeader? = null
        var footer: ApiSectionFooter? = null
        var style: ApiSectionStyle? = null
        var orientation: ApiGridOrientation? = null
        var items: List<ApiGridItem>? = null
        // All bits start set. Bits 1 to 4 stand for header, footer, style and orientation, in
        // constructor-parameter order. A bit is cleared when its key appears, even if the value is
        // JSON null, so that null is passed explicitly instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name and then its
                    // value are skipped, and unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An id key holding JSON null fails here at once, while a missing id is
                    // reported only after the object is closed.
                    id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                }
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
                4 -> {
                    orientation = nullableApiGridOrientationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    items = listOfApiGridItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("items", "items", reader)
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 has exactly bits 1 to 4 cleared, meaning all four optional keys were present,
        // so the ordinary constructor can be called without reflection.
        if (mask0 == 0xffffffe1.toInt()) {
            return ApiSection.ApiGridSection(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                header = header,
                footer = footer,
                style = style,
                orientation = orientation,
                items = items ?: throw Util.missingProperty("items", "items", reader)
            )
        } else {
            // On this path the synthetic constructor receives the mask after the real arguments,
            // and each set bit makes it use the declared default for that parameter. For example,
            // JSON with only header and style gives mask 0xfffffff5, so footer and orientation
            // take their defaults. The trailing null fills the marker parameter.
            val localConstructor: Constructor<ApiSection.ApiGridSection> =
                this.constructorRef ?: ApiSection.ApiGridSection::class.java.getDeclaredConstructor(String::class.java, ApiSectionHeader::class.java, ApiSectionFooter::class.java, ApiSectionStyle::class.java, ApiGridOrientation::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                header,
                footer,
                style,
                orientation,
                items ?: throw Util.missingProperty("items", "items", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiSection.ApiGridSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including optional ones holding null. Whether those null entries
        // reach the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("header")
        nullableApiSectionHeaderAdapter.toJson(writer, value_.header)
        writer.name("footer")
        nullableApiSectionFooterAdapter.toJson(writer, value_.footer)
        writer.name("style")
        nullableApiSectionStyleAdapter.toJson(writer, value_.style)
        writer.name("orientation")
        nullableApiGridOrientationAdapter.toJson(writer, value_.orientation)
        writer.name("items")
        listOfApiGridItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
