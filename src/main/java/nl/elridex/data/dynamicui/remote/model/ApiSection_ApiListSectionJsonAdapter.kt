/*
 * Reads and writes ApiSection.ApiListSection as a JSON object with the keys id, header, footer,
 * style and items. Each value is delegated to a Moshi adapter obtained once at construction.
 * Parsing collects values into nullable locals and clears a mask bit for each optional key it
 * meets. Once the object is closed, the mask selects either a direct constructor call or a
 * reflective call to the default-arguments constructor, whose handle is cached on first use. The
 * required id and items are checked only after the whole object has been read.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ApiSection_ApiListSectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSection.ApiListSection>() {
    /**
     * Positions 0 to 4 are the selectName results that the when branches below depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "header",
        "footer", "style", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableApiSectionHeaderAdapter: JsonAdapter<ApiSectionHeader?> =
        moshi.adapter(ApiSectionHeader::class.java, emptySet(), "header")

    private val nullableApiSectionFooterAdapter: JsonAdapter<ApiSectionFooter?> =
        moshi.adapter(ApiSectionFooter::class.java, emptySet(), "footer")

    private val nullableApiSectionStyleAdapter: JsonAdapter<ApiSectionStyle?> =
        moshi.adapter(ApiSectionStyle::class.java, emptySet(), "style")

    /**
     * The element type is carried through Types.newParameterizedType because List<ApiListItem>
     * cannot be expressed as a plain Class.
     */
    private val listOfApiListItemAdapter: JsonAdapter<List<ApiListItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiListItem::class.java),
        emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<ApiSection.ApiListSection>? = null

    /**
     * The 25-character type name plus 22 characters of wrapper gives the presized capacity of 47.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ApiSection.ApiListSection").append(')') }

    override fun fromJson(reader: JsonReader): ApiSection.ApiListSection {
        var id: String? = null
        var header: ApiSectionHeader? = null
        var footer: ApiSectionFooter? = null
        var style: ApiSectionStyle? = null
        var items: List<ApiListItem>? = null
        // Bits 1, 2 and 3 track header, footer and style. id and items never touch the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched keys are consumed and discarded, the name first and then the
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one, and clearing a
                    // mask bit twice has no further effect.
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
                    // An items key holding null is an error, while an empty array is accepted and
                    // yields an empty list.
                    items = listOfApiListItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("items", "items", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 means header, footer and style all appeared. For example, JSON with only id
        // and items leaves the mask at -1, so the else branch runs and all three optional
        // properties take their defaults.
        if (mask0 == 0xfffffff1.toInt()) {
            return ApiSection.ApiListSection(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                header = header,
                footer = footer,
                style = style,
                items = items ?: throw Util.missingProperty("items", "items", reader)
            )
        } else {
            // The lookup uses the exact parameter list: the five properties, the int mask and the
            // marker type. Adding or reordering properties in the class requires the same change
            // here.
            val localConstructor: Constructor<ApiSection.ApiListSection> =
                this.constructorRef ?: ApiSection.ApiListSection::class.java.getDeclaredConstructor(String::class.java, ApiSectionHeader::class.java, ApiSectionFooter::class.java, ApiSectionStyle::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                header,
                footer,
                style,
                items ?: throw Util.missingProperty("items", "items", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiSection.ApiListSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, regardless of the order they were read in.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("header")
        nullableApiSectionHeaderAdapter.toJson(writer, value_.header)
        writer.name("footer")
        nullableApiSectionFooterAdapter.toJson(writer, value_.footer)
        writer.name("style")
        nullableApiSectionStyleAdapter.toJson(writer, value_.style)
        writer.name("items")
        listOfApiListItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
