/*
 * Converts JSON objects to and from ApiSection.ApiGridSection with Moshi, following the same
 * pattern as the error section adapter. The delegate adapters include one for a list of grid items
 * built from a parameterized List type. fromJson tracks header, footer, style and orientation in a
 * bitmask while reading. When all four appear it uses the ordinary constructor; otherwise it uses
 * the cached reflected defaults constructor. toJson writes every property in declaration order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSection_ApiGridSectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSection.ApiGridSection>() {
    /**
     * The position of each name is the index that the when branches in fromJson expect, so this
     * list and those branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "header", "footer", "style", "orientation", "items",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id",
    )

    private val nullableApiSectionHeaderAdapter: JsonAdapter<ApiSectionHeader?> =
        moshi.adapter(ApiSectionHeader::class.java, emptySet(), "header")

    private val nullableApiSectionFooterAdapter: JsonAdapter<ApiSectionFooter?> =
        moshi.adapter(ApiSectionFooter::class.java, emptySet(), "footer")

    private val nullableApiSectionStyleAdapter: JsonAdapter<ApiSectionStyle?> =
        moshi.adapter(ApiSectionStyle::class.java, emptySet(), "style")

    private val nullableApiGridOrientationAdapter: JsonAdapter<ApiGridOrientation?> =
        moshi.adapter(ApiGridOrientation::class.java, emptySet(), "orientation")

    /**
     * The parameterized type keeps the element type, so each array entry is decoded as an
     * ApiGridItem rather than left as a raw map.
     */
    private val listOfApiGridItemAdapter: JsonAdapter<List<ApiGridItem>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ApiGridItem::class.java,
        ),
        emptySet(), "items",
    )

    @Volatile
    private var constructorRef: Constructor<ApiSection.ApiGridSection>? = null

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
        // Bits stay set for optional properties that were not read, so their defaults apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for id fails immediately, unlike a missing id, which is reported
                // only after the object is fully read.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> {
                    header = nullableApiSectionHeaderAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    footer = nullableApiSectionFooterAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    style = nullableApiSectionStyleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    orientation = nullableApiGridOrientationAdapter.fromJson(reader)
                    // orientation uses bit 4, one past style, which extends the mask used by this
                    // adapter to four optional properties.
                    mask0 = mask0 and 0x00000010.inv()
                }

                // items has no mask bit, so it has no default: explicit null throws here, and
                // absence throws after endObject.
                5 -> items = listOfApiGridItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "items",
                    "items",
                    reader,
                )
            }
        }
        reader.endObject()
        // -31 is 0xffffffe1, which is -1 with bits 1 to 4 cleared, so it matches only when header,
        // footer, style and orientation were all read.
        if (mask0 == -31) {
            return ApiSection.ApiGridSection(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                header = header,
                footer = footer,
                style = style,
                orientation = orientation,
                items = items ?: throw Util.missingProperty("items", "items", reader),
            )
        } else {
            // The parameter list must match the class's defaults constructor exactly: the six
            // properties, then the Int mask, then the marker. List::class.java stands for
            // List<ApiGridItem> because generic arguments are erased at runtime.
            val localConstructorRef: Constructor<ApiSection.ApiGridSection> = this.constructorRef
                ?: ApiSection.ApiGridSection::class.java.getDeclaredConstructor(
                    String::class.java,
                    ApiSectionHeader::class.java,
                    ApiSectionFooter::class.java,
                    ApiSectionStyle::class.java,
                    ApiGridOrientation::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // Example: with only orientation missing, mask0 is 0xfffffff1, so bit 4 is set and the
            // class's default orientation replaces the null passed here.
            return localConstructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                header,
                footer,
                style,
                orientation,
                items ?: throw Util.missingProperty("items", "items", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiSection.ApiGridSection?,
    ) {
        // Writing null is refused here, so a nullable field of this type needs a nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys come out in declaration order no matter what order they had on input, and unknown
        // keys skipped while reading are not preserved.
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
