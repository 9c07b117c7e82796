/*
 * Converts ApiSection.ApiListSection to and from JSON by handing each property to a child adapter
 * taken from the Moshi instance at construction. fromJson accepts names in any order, skips
 * unknown ones, and records in a bitmask which of header, footer and style were present. When all
 * three appeared it calls the primary constructor; otherwise it calls, through reflection, a
 * defaults constructor that is cached in constructorRef. toJson writes every property in a fixed
 * order.
 */
package nl.elridex.services.services.dynamicui.model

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
     * selectName returns the position in this list (0 for id through 4 for items), or -1 for any
     * other name, and that index drives the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "header", "footer",
        "style", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableApiSectionHeaderAdapter: JsonAdapter<ApiSectionHeader?> =
        moshi.adapter(ApiSectionHeader::class.java, emptySet(), "header")

    private val nullableApiSectionFooterAdapter: JsonAdapter<ApiSectionFooter?> =
        moshi.adapter(ApiSectionFooter::class.java, emptySet(), "footer")

    private val nullableApiSectionStyleAdapter: JsonAdapter<ApiSectionStyle?> =
        moshi.adapter(ApiSectionStyle::class.java, emptySet(), "style")

    private val listOfApiListItemAdapter: JsonAdapter<List<ApiListItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiListItem::class.java), emptySet(),
            "items")

    @Volatile
    private var constructorRef: Constructor<ApiSection.ApiListSection>? = null

    override fun fromJson(reader: JsonReader): ApiSection.ApiListSection {
        var id: String? = null
        var header: ApiSectionHeader? = null
        var footer: ApiSectionFooter? = null
        var style: ApiSectionStyle? = null
        var items: List<ApiListItem>? = null
        // All bits start set, and reading header, footer or style clears bit 1, 2 or 3, so a bit
        // still set means that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for id or items throws here, while an absent key is only
                // caught after the loop by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                1 -> {
                    // JSON null is accepted for header, footer and style; key presence alone
                    // clears the bit, so an explicit null stays null instead of taking a default.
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
                4 -> items = listOfApiListItemAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("items", "items", reader)
            }
        }
        reader.endObject()
        // 0xfffffff1 means bits 1 to 3 were all cleared. Example: JSON with only id, items and
        // header leaves mask0 = 0xfffffffd, so the else branch runs and footer and style get their
        // declared defaults.
        if (mask0 == 0xfffffff1.toInt()) {
            return ApiSection.ApiListSection(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                header = header,
                footer = footer,
                style = style,
                items = items ?: throw Util.missingProperty("items", "items", reader)
            )
        } else {
            // Matches the overload taking the five properties plus an Int mask and a marker;
            // passing mask0 with a null marker makes Kotlin apply defaults where bits remain set.
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef ?:
                    ApiSection.ApiListSection::class.java.getDeclaredConstructor(
                    String::class.java, ApiSectionHeader::class.java,
                    ApiSectionFooter::class.java, ApiSectionStyle::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructorRef.newInstance(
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

    /**
     * A null value is rejected here; writing null requires wrapping this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiSection.ApiListSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        // Null optional values reach their adapters as null, so whether these names appear depends
        // on the writer's serializeNulls setting.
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

    /**
     * 47 is the exact length: 21 for "GeneratedJsonAdapter(", 25 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ApiSection.ApiListSection").append(')') }
}
