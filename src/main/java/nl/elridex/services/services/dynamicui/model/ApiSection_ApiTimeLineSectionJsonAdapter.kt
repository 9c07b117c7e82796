/*
 * Converts ApiSection.ApiTimeLineSection to and from JSON, delegating each property to a child
 * adapter created from the Moshi instance at construction. fromJson reads names in any order and
 * skips unknown ones. It tracks in a bitmask only whether footer and style appeared, and uses that
 * mask to choose between the primary constructor and a reflectively found defaults constructor
 * cached in constructorRef. Five properties are required and throw when missing or null. toJson
 * writes all eight properties in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiSection_ApiTimeLineSectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSection.ApiTimeLineSection>() {
    /**
     * selectName maps these names to indexes 0 through 7, and returns -1 for any other name, which
     * is then skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "header", "footer",
        "style", "showDashedLine", "icon", "title", "items")

    /**
     * This one adapter serves both id and title, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableApiSectionHeaderAdapter: JsonAdapter<ApiSectionHeader?> =
        moshi.adapter(ApiSectionHeader::class.java, emptySet(), "header")

    private val nullableApiSectionFooterAdapter: JsonAdapter<ApiSectionFooter?> =
        moshi.adapter(ApiSectionFooter::class.java, emptySet(), "footer")

    private val nullableApiSectionStyleAdapter: JsonAdapter<ApiSectionStyle?> =
        moshi.adapter(ApiSectionStyle::class.java, emptySet(), "style")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "showDashedLine")

    private val apiIconAdapter: JsonAdapter<ApiIcon> = moshi.adapter(ApiIcon::class.java,
        emptySet(), "icon")

    private val listOfApiTimeLineItemAdapter: JsonAdapter<List<ApiTimeLineItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiTimeLineItem::class.java), emptySet(),
            "items")

    /**
     * Looked up on the first decode that lacks footer or style and reused afterwards; concurrent
     * first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiSection.ApiTimeLineSection>? = null

    override fun fromJson(reader: JsonReader): ApiSection.ApiTimeLineSection {
        var id: String? = null
        var header: ApiSectionHeader? = null
        var footer: ApiSectionFooter? = null
        var style: ApiSectionStyle? = null
        var showDashedLine: Boolean? = null
        var icon: ApiIcon? = null
        var title: String? = null
        var items: List<ApiTimeLineItem>? = null
        // Only bit 2 (footer) and bit 3 (style) are ever cleared; bits 0 and 1 stay set
        // throughout.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for id, showDashedLine, icon, title or items throws
                // unexpectedNull at once, whereas a missing key is reported only after the object
                // ends.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                // header is read without touching mask0, so whether it is present never influences
                // the choice of constructor; an absent header stays null.
                1 -> header = nullableApiSectionHeaderAdapter.fromJson(reader)
                2 -> {
                    footer = nullableApiSectionFooterAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    style = nullableApiSectionStyleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                // The adapter yields a boxed Boolean, so a JSON null must be rejected here before
                // the value is passed as a primitive.
                4 -> showDashedLine = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("showDashedLine", "showDashedLine", reader)
                5 -> icon = apiIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                    "icon", reader)
                6 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                7 -> items = listOfApiTimeLineItemAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("items", "items", reader)
            }
        }
        reader.endObject()
        // 0xfffffff3 means footer and style were both read. Example: JSON with footer but no style
        // gives mask0 = -1 and ~4 = 0xfffffffb, so the reflective path runs and style takes its
        // declared default.
        if (mask0 == 0xfffffff3.toInt()) {
            return ApiSection.ApiTimeLineSection(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                header = header,
                footer = footer,
                style = style,
                showDashedLine = showDashedLine ?: throw Util.missingProperty("showDashedLine",
                    "showDashedLine", reader),
                icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader)
            )
        } else {
            // The lookup signature lists the eight properties (showDashedLine as primitive
            // boolean), then the Int mask and the marker; it must match the class's constructor
            // exactly or getDeclaredConstructor throws.
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef ?:
                    ApiSection.ApiTimeLineSection::class.java.getDeclaredConstructor(
                    String::class.java, ApiSectionHeader::class.java,
                    ApiSectionFooter::class.java, ApiSectionStyle::class.java,
                    Boolean::class.javaPrimitiveType, ApiIcon::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Required properties are checked here as well, so a missing one raises
            // missingProperty rather than reaching the constructor as null.
            return localConstructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                header,
                footer,
                style,
                showDashedLine ?: throw Util.missingProperty("showDashedLine", "showDashedLine", reader),
                icon ?: throw Util.missingProperty("icon", "icon", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                items ?: throw Util.missingProperty("items", "items", reader),
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected; to emit null, wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiSection.ApiTimeLineSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("header")
        nullableApiSectionHeaderAdapter.toJson(writer, value_.header)
        writer.name("footer")
        nullableApiSectionFooterAdapter.toJson(writer, value_.footer)
        writer.name("style")
        nullableApiSectionStyleAdapter.toJson(writer, value_.style)
        writer.name("showDashedLine")
        booleanAdapter.toJson(writer, value_.showDashedLine)
        writer.name("icon")
        apiIconAdapter.toJson(writer, value_.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("items")
        listOfApiTimeLineItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * 51 is the exact length: 21 for "GeneratedJsonAdapter(", 29 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ApiSection.ApiTimeLineSection").append(')') }
}
