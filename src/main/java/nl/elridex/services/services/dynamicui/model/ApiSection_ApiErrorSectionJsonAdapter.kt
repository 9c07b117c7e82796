/*
 * Converts JSON objects to and from ApiSection.ApiErrorSection using Moshi. The constructor gets
 * one delegate adapter per property type from moshi. fromJson matches each name against options,
 * hands the value to its delegate, and records in a bitmask which of header, footer and style
 * appeared. After the object closes, it calls the ordinary constructor if all three appeared, and
 * otherwise a reflected defaults constructor cached in constructorRef. toJson writes the seven
 * properties in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSection_ApiErrorSectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSection.ApiErrorSection>() {
    /**
     * Names are matched by position: the index selectName returns must line up with the when
     * branches in fromJson, so reordering this list alone would route values to the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "header", "footer", "style", "image", "title", "description",
    )

    /**
     * Shared by id, title and description, since all three are non-null strings.
     */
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

    private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(
        ApiImage::class.java,
        emptySet(), "image",
    )

    /**
     * Filled on the first read that needs defaults; concurrent first reads may each look the
     * constructor up, and either result refers to the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiSection.ApiErrorSection>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ApiSection.ApiErrorSection").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSection.ApiErrorSection {
        var id: String? = null
        var header: ApiSectionHeader? = null
        var footer: ApiSectionFooter? = null
        var style: ApiSectionStyle? = null
        var image: ApiImage? = null
        var title: String? = null
        var description: String? = null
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

                // An explicit JSON null fails here with unexpectedNull, while an absent id is only
                // caught after endObject with missingProperty.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> {
                    header = nullableApiSectionHeaderAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // replaces the default, while an absent key keeps it.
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

                4 -> image = apiImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "image",
                    "image",
                    reader,
                )

                5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader,
                )

                6 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description",
                    "description",
                    reader,
                )
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1, 2 and 3 cleared, so it matches only when header, footer
        // and style were all present and no default is needed.
        if (mask0 == 0xfffffff1.toInt()) {
            return ApiSection.ApiErrorSection(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                header = header,
                footer = footer,
                style = style,
                image = image ?: throw Util.missingProperty("image", "image", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description
                    ?: throw Util.missingProperty("description", "description", reader),
            )
        } else {
            // Kotlin's defaults constructor takes the property values, then the mask and a marker;
            // for each set bit it uses the declared default instead of the passed value. Example:
            // if only header was read, mask0 is 0xfffffffd, so footer and style take their
            // defaults.
            val localConstructorRef: Constructor<ApiSection.ApiErrorSection> = this.constructorRef
                ?: ApiSection.ApiErrorSection::class.java.getDeclaredConstructor(
                    String::class.java,
                    ApiSectionHeader::class.java,
                    ApiSectionFooter::class.java,
                    ApiSectionStyle::class.java,
                    ApiImage::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // Required properties are checked in declaration order, so when both id and image are
            // missing, id is the one reported.
            return localConstructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                header,
                footer,
                style,
                image ?: throw Util.missingProperty("image", "image", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiSection.ApiErrorSection?,
    ) {
        // A null value is rejected, not written; callers who need JSON null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null header, footer or style values go to their nullable adapters rather than being
        // skipped here; whether the key then appears depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("header")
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
}
