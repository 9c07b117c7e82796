/*
 * Converts ApiListItem.ApiPromotionCardListItem to and from JSON objects with Moshi, handing each
 * property's value to a per-type adapter taken from the Moshi instance once, at construction.
 * toJson writes all eleven properties in a fixed order. fromJson reads names in any order, skips
 * unknown ones, and records in the bit mask mask0 which properties with default values were
 * present. After the object ends, that mask decides between calling the primary constructor
 * directly and calling the defaults-aware constructor, which is found by reflection, cached in
 * constructorRef and passed the mask.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class ApiListItem_ApiPromotionCardListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiListItem.ApiPromotionCardListItem>() {
    /**
     * Each name's position in this list is the index matched by fromJson's when branches, the bit
     * cleared in mask0 and the constructor parameter position, so reordering it means changing all
     * three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "editId",
            "title", "image", "body", "primaryButton", "secondaryButton", "contentDescription",
            "filterOptions", "onAppear")

    /**
     * One String adapter serves id, title and body; "id" is only the property name Moshi cites if
     * this lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Shared by editors and filterOptions, both nullable lists of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "editors")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "editId")

    private val nullableApiImageAdapter: JsonAdapter<ApiImage?> = moshi.adapter(ApiImage::class.java,
        emptySet(), "image")

    /**
     * Shared by primaryButton and secondaryButton, both nullable in this item.
     */
    private val nullableApiButtonAdapter: JsonAdapter<ApiButton?> =
        moshi.adapter(ApiButton::class.java, emptySet(), "primaryButton")

    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
        moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
        emptySet(), "onAppear")

    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiPromotionCardListItem>? = null

    /**
     * Capacity 58 is the exact result length: 21 characters of prefix, 36 of type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ApiListItem.ApiPromotionCardListItem").append(')')
    }

    override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiPromotionCardListItem?): Unit {
        if (value_ == null) {
            // A null value fails here instead of becoming JSON null; nullSafe() handles null
            // before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nulls included, in the same order as the options table.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, value_.editors)
        writer.name("editId")
        nullableStringAdapter.toJson(writer, value_.editId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        nullableApiImageAdapter.toJson(writer, value_.image)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("primaryButton")
        nullableApiButtonAdapter.toJson(writer, value_.primaryButton)
        writer.name("secondaryButton")
        nullableApiButtonAdapter.toJson(writer, value_.secondaryButton)
        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.name("filterOptions")
        nullableListOfStringAdapter.toJson(writer, value_.filterOptions)
        writer.name("onAppear")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onAppear)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiListItem.ApiPromotionCardListItem {
        // -1 has every bit set; each defaultable property found in the JSON clears its bit, so a
        // bit still set at the end tells the constructor to use that parameter's default.
        var mask0 = -1
        var id: String? = null
        var editors: List<String>? = null
        var editId: String? = null
        var title: String? = null
        var image: ApiImage? = null
        var body: String? = null
        var primaryButton: ApiButton? = null
        var secondaryButton: ApiButton? = null
        var contentDescription: ApiContentDescription? = null

        var filterOptions: List<String>? = null
        var onAppear: List<ApiSideEffect>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives a name's index in options, or -1 for an unlisted name, whose name
            // and value are skipped so extra fields don't fail the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required properties throw here on an explicit JSON null and after the loop when
                // absent; they have no mask bit.
                0 -> id = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("id", "id", reader)
                1 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null,
                    // not its default.
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    editId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> title = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("title", "title", reader)
                4 -> {
                    image = nullableApiImageAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> body = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("body", "body", reader)
                6 -> {
                    primaryButton = nullableApiButtonAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    secondaryButton = nullableApiButtonAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?:
                        throw unexpectedNull("contentDescription", "contentDescription",
                            reader)
                9 -> {
                    filterOptions = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
            }
        }
        reader.endObject()
        // -1751 is -1 with bits 1, 2, 4, 6, 7, 9 and 10 cleared (2+4+16+64+128+512+1024 = 1750,
        // and the inverse of 1750 is -1751), so all seven defaultable properties appeared. JSON
        // holding only id, title, body and contentDescription leaves mask0 at -1 and takes the
        // else branch.
        if (mask0 == -1751) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiListItem.ApiPromotionCardListItem(
                id = id?.let { it } ?: throw missingProperty("id", "id", reader),
                editors = editors,
                editId = editId,
                title = title?.let { it } ?: throw missingProperty("title", "title", reader),
                image = image,
                body = body?.let { it } ?: throw missingProperty("body", "body", reader),
                primaryButton = primaryButton,
                secondaryButton = secondaryButton,
                contentDescription = contentDescription?.let { it } ?:
                        throw missingProperty("contentDescription", "contentDescription", reader),
                filterOptions = filterOptions,
                onAppear = onAppear
            )
        } else {
            // The parameter types are the eleven property types followed by an Int mask and the
            // DefaultConstructorMarker, the shape of Kotlin's defaults-aware constructor; any
            // change to the properties must be mirrored here.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                ApiListItem.ApiPromotionCardListItem::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, String::class.java,
                String::class.java, ApiImage::class.java, String::class.java,
                ApiButton::class.java, ApiButton::class.java,
                    ApiContentDescription::class.java, List::class.java,
                List::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER,)
            .also {
                this.constructorRef = it
                it
            }
            // Arguments follow that parameter order; required properties still throw
            // missingProperty when absent, mask0 picks the defaulted parameters, and the trailing
            // null fills the marker slot.
            return localConstructor.newInstance(
                id?.let { it } ?: throw missingProperty("id", "id", reader),
                editors,
                editId,
                title?.let { it } ?: throw missingProperty("title", "title", reader),
                image,
                body?.let { it } ?: throw missingProperty("body", "body", reader),
                primaryButton,
                secondaryButton,
                contentDescription?.let { it } ?:
                        throw missingProperty("contentDescription", "contentDescription", reader),
                filterOptions,onAppear,
                mask0,
                null
                )
        }
    }
}
