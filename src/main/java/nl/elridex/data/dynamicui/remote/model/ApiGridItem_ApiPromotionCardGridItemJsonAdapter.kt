/*
 * Converts between JSON objects and ApiGridItem.ApiPromotionCardGridItem using child adapters that
 * Moshi supplies at construction. fromJson reads keys in any order, rejects explicit nulls for the
 * non-null properties, and tracks the defaultable ones in a bitmask. If all of those appeared, it
 * builds the item with the primary constructor. Otherwise it passes the mask to a reflectively
 * obtained defaults constructor, which is cached in constructorRef after the first lookup. toJson
 * emits the eleven properties in declaration order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiGridItem_ApiPromotionCardGridItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiGridItem.ApiPromotionCardGridItem>() {
    /**
     * Branch numbers in fromJson are indexes into this list; reordering names here without
     * reordering the branches would store values in the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "editors",
            "editId", "title", "image", "body", "primaryButton", "secondaryButton",
            "contentDescription", "filterOptions", "onAppear")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi
        .adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "editors")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "editId")

    /**
     * image is nullable here, so JSON null is kept rather than rejected.
     */
    private val nullableApiImageAdapter: JsonAdapter<ApiImage?> = moshi.adapter(ApiImage::class.java,
            emptySet(), "image")

    /**
     * Serves both primaryButton and secondaryButton.
     */
    private val nullableApiButtonAdapter: JsonAdapter<ApiButton?> =
        moshi
        .adapter(ApiButton::class.java, emptySet(), "primaryButton")

    /**
     * Non-null: a JSON null for contentDescription is turned into an exception in fromJson.
     */
    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
        moshi
        .adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
            emptySet(), "onAppear")

    /**
     * Filled on the first call that needs default values, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<ApiGridItem.ApiPromotionCardGridItem>? = null

    override fun fromJson(reader: JsonReader): ApiGridItem.ApiPromotionCardGridItem {
        var localId: String? = null
        var localEditors: List<String>? = null
        var localEditId: String? = null
        var localTitle: String? = null
        var localImage: ApiImage? = null
        var localBody: String? = null
        var localPrimaryButton: ApiButton? = null
        var localSecondaryButton: ApiButton? = null
        var localContentDescription: ApiContentDescription? = null
        var localFilterOptions: List<String>? = null
        var localOnAppear: List<ApiSideEffect>? = null
        // Bits for present defaultable parameters are cleared below; any bit still set makes the
        // constructor substitute that parameter's default.
        var mask: Int = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id, title and body share stringAdapter and must be non-null; missing keys
                    // are caught later by missingProperty.
                    localId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)

                }
                // Reading editors leaves the mask alone, so editors never decides which
                // constructor path is taken.
                1 -> {
                    localEditors = nullableListOfStringAdapter.fromJson(reader)
                }
                2 -> {
                    localEditId = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffb clears bit 2, matching editId's position as the third parameter.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // title is required: a null value throws here, and no mask bit is involved.
                    localTitle = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)

                }
                4 -> {
                    localImage = nullableApiImageAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    localBody = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("body", "body", reader)

                }
                6 -> {
                    localPrimaryButton = nullableApiButtonAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    localSecondaryButton = nullableApiButtonAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    // contentDescription is required. It sits at index 8, yet no mask bit is
                    // cleared for it.
                    localContentDescription =
                        apiContentDescriptionAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("contentDescription",
                        "contentDescription",
                        reader)
                }
                9 -> {
                    localFilterOptions = nullableListOfStringAdapter.fromJson(reader)
                    // 0xfffffdff clears bit 9, filterOptions' index. Likewise 0xfffffbff below
                    // clears bit 10, for onAppear.
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    localOnAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff92b equals the start value with bits 2, 4, 6, 7, 9 and 10 cleared. That happens
        // only when editId, image, primaryButton, secondaryButton, filterOptions and onAppear were
        // all present.
        if (mask == 0xfffff92b.toInt()) {
            // All parameters with default values are present.
            return ApiGridItem.ApiPromotionCardGridItem(
                id = localId ?: throw Util.missingProperty("id", "id", reader),
                editors = localEditors,
                editId = localEditId,
                title = localTitle ?: throw Util.missingProperty("title", "title", reader),
                image = localImage,
                body = localBody ?: throw Util.missingProperty("body", "body", reader),
                primaryButton = localPrimaryButton,
                secondaryButton = localSecondaryButton,
                contentDescription =
            localContentDescription ?:
            throw Util.missingProperty("contentDescription", "contentDescription", reader),

                filterOptions = localFilterOptions,
                onAppear = localOnAppear
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<ApiGridItem.ApiPromotionCardGridItem> =
                    this.constructorRef ?:
                    ApiGridItem.ApiPromotionCardGridItem::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, String::class.java, String::class.java, ApiImage::class.java,
                    String::class.java, ApiButton::class.java, ApiButton::class.java,
                    ApiContentDescription::class.java, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caches the constructor found above so the reflective lookup runs at most once
                // per adapter in normal use.
                this.constructorRef = it
            }
            // Arguments follow the constructor's declared order, then mask, then null for the
            // marker parameter. A missing title or body throws missingProperty here just as on the
            // direct path.
            return localConstructor.newInstance(
                localId ?: throw Util.missingProperty("id", "id", reader),
                localEditors,
                localEditId,
                localTitle ?: throw Util.missingProperty("title", "title", reader),
                localImage,
                localBody ?: throw Util.missingProperty("body", "body", reader),
                localPrimaryButton,
                localSecondaryButton,

                localContentDescription ?:
                throw Util.missingProperty("contentDescription", "contentDescription", reader),

                localFilterOptions,
                localOnAppear,
                mask, null)
        }
    }

    /**
     * Writing a null item throws; wrapping the adapter with nullSafe() is the way to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: ApiGridItem.ApiPromotionCardGridItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the constructor parameters, which differs from no
        // other rule; readers accept any order.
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

    /**
     * 58 matches the output length: the 21-character prefix plus 37 for the type name and closing
     * parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ApiGridItem.ApiPromotionCardGridItem)")
    }
}
