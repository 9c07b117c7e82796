/*
 * Maps a timeline-section JSON object onto ApiSection.ApiTimeLineSection and back, using
 * per-property Moshi adapters created from the given Moshi instance. id and title share one String
 * adapter. fromJson gathers all eight values, and five of them (id, showDashedLine, icon, title,
 * items) are required and checked after the object ends. Only footer and style are tracked in the
 * bitmask, so only those two can fall back to constructor defaults. header has no mask bit and is
 * passed as null when absent. The reflective default-arguments constructor is looked up once and
 * kept in constructorRef.
 */
package nl.elridex.data.dynamicui.remote.model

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
     * The eight names are indexed 0 to 7 in the order the when branches expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "header",
        "footer", "style", "showDashedLine", "icon", "title", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableApiSectionHeaderAdapter: JsonAdapter<ApiSectionHeader?> =
        moshi.adapter(ApiSectionHeader::class.java, emptySet(), "header")

    private val nullableApiSectionFooterAdapter: JsonAdapter<ApiSectionFooter?> =
        moshi.adapter(ApiSectionFooter::class.java, emptySet(), "footer")

    private val nullableApiSectionStyleAdapter: JsonAdapter<ApiSectionStyle?> =
        moshi.adapter(ApiSectionStyle::class.java, emptySet(), "style")

    /**
     * This adapter is looked up with the primitive boolean type. The value is kept boxed in a
     * nullable local so that a missing key can be detected after parsing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "showDashedLine")

    private val apiIconAdapter: JsonAdapter<ApiIcon> = moshi.adapter(ApiIcon::class.java,
        emptySet(), "icon")

    private val listOfApiTimeLineItemAdapter: JsonAdapter<List<ApiTimeLineItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiTimeLineItem::class.java),
        emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<ApiSection.ApiTimeLineSection>? = null

    /**
     * The capacity of 51 is a 21-character prefix, the 29-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ApiSection.ApiTimeLineSection").append(')') }

    override fun fromJson(reader: JsonReader): ApiSection.ApiTimeLineSection {
        var id: String? = null
        var header: ApiSectionHeader? = null
        var footer: ApiSectionFooter? = null
        var style: ApiSectionStyle? = null
        var showDashedLine: Boolean? = null
        var icon: ApiIcon? = null
        var title: String? = null
        var items: List<ApiTimeLineItem>? = null
        // Only bits 2 (footer) and 3 (style) are ever cleared in this adapter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // The header value is read but records nothing in the mask. An absent header
                    // leaves the local null, and that null is what the constructor receives on
                    // either path.
                    header = nullableApiSectionHeaderAdapter.fromJson(reader)
                }
                2 -> {
                    footer = nullableApiSectionFooterAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    style = nullableApiSectionStyleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                // showDashedLine, icon, title and items reject JSON null immediately. A missing
                // key for any of them is detected only after endObject.
                4 -> showDashedLine = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("showDashedLine", "showDashedLine", reader)
                5 -> icon = apiIconAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("icon", "icon", reader)
                // title reuses the String adapter built for id.
                6 -> title = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                7 -> items = listOfApiTimeLineItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("items", "items", reader)
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, so the direct call needs both the footer and
        // style keys. For example, footer present but style absent gives 0xfffffff7, which sends
        // parsing to the reflective path, where style takes its default.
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
            // The parameter list must name the eight properties, with the primitive boolean for
            // showDashedLine, followed by the int mask and the marker. A mismatch fails with
            // NoSuchMethodException at the first parse that reaches this line.
            val localConstructor: Constructor<ApiSection.ApiTimeLineSection> =
                this.constructorRef ?: ApiSection.ApiTimeLineSection::class.java.getDeclaredConstructor(String::class.java, ApiSectionHeader::class.java, ApiSectionFooter::class.java, ApiSectionStyle::class.java, Boolean::class.javaPrimitiveType, ApiIcon::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Required values are checked before newInstance, so a missing field raises the same
            // missing-property error on both paths. The final null fills the marker parameter.
            return localConstructor.newInstance(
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

    override fun toJson(writer: JsonWriter, value_: ApiSection.ApiTimeLineSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written in a fixed order. A null header, footer or style is emitted
        // as JSON null, which the writer drops unless it serializes nulls.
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
}
