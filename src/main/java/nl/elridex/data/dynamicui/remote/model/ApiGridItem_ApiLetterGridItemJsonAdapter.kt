/*
 * Converts between JSON objects and ApiGridItem.ApiLetterGridItem, delegating each property to a
 * child adapter taken from the Moshi instance when this adapter is built. fromJson matches keys
 * against a fixed name list and keeps each decoded value in a local. It also clears bits in an int
 * mask for the defaultable properties it sees. After the object ends, it calls the primary
 * constructor directly when every defaultable property was present; otherwise it calls the
 * synthetic defaults constructor, found by reflection and cached in constructorRef. toJson writes
 * all twelve properties in one fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiGridItem_ApiLetterGridItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiGridItem.ApiLetterGridItem>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson must
     * follow the same order; for example "image" yields 5 and "contentDescription" yields 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "editors",
            "editId", "filterOptions", "onAppear", "image", "isUnread", "label", "title",
            "action", "style", "contentDescription")

    /**
     * The last argument is only the property name Moshi uses in its error messages. This one
     * adapter also serves any other non-null string property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * One instance serves both editors and filterOptions, since both are nullable string lists.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi
        .adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "editors")

    /**
     * Shared by editId, label and title; a JSON null is stored as null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "editId")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
            emptySet(), "onAppear")

    private val apiImageAdapter: JsonAdapter<ApiImage> = moshi.adapter(ApiImage::class.java,
            emptySet(), "image")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "isUnread")

    private val apiActionAdapter: JsonAdapter<ApiAction> = moshi.adapter(ApiAction::class.java,
            emptySet(), "action")

    private val apiLetterStyleAdapter: JsonAdapter<ApiLetterStyle> =
        moshi
        .adapter(ApiLetterStyle::class.java, emptySet(), "style")

    private val apiContentDescriptionAdapter : JsonAdapter<ApiContentDescription> =
        moshi
        .adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

    @Volatile
    private var constructorRef: Constructor<ApiGridItem.ApiLetterGridItem>? = null

    override fun fromJson(reader: JsonReader): ApiGridItem.ApiLetterGridItem {
        // All locals start null, so after the loop a null required value means the key never
        // appeared.
        var localId: String? = null
        var localEditors: List<String>? = null
        var localEditId: String? = null
        var localFilterOptions: List<String>? = null
        var localOnAppear: List<ApiSideEffect>? = null
        var localImage: ApiImage? = null
        var localIsUnread: Boolean? = null
        var localLabel: String? = null
        var localTitle: String? = null
        var localAction: ApiAction? = null
        var localStyle: ApiLetterStyle? = null
        var localContentDescription: ApiContentDescription? = null
        // Every bit starts set; bit n stands for constructor parameter n, and a set bit tells the
        // synthetic constructor to use that parameter's default.
        var mask: Int = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    // Keys not in options are dropped along with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required property fails at once via unexpectedNull. A repeated
                // key just overwrites the earlier value.
                0 -> {
                    localId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)

                }
                // editors clears no mask bit, so its absence alone does not force the reflective
                // path; null is passed instead.
                1 -> {
                    localEditors = nullableListOfStringAdapter.fromJson(reader)
                }
                2 -> {
                    localEditId = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffb clears bit 2, which is parameter index 2 (editId), so the passed
                    // value is used even when the JSON value was null.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    localFilterOptions = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    localOnAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    localImage = apiImageAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("image", "image", reader)

                }
                6 -> {
                    localIsUnread = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isUnread", "isUnread", reader)

                }
                7 -> {
                    localLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    localTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    localAction = apiActionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("action", "action", reader)

                }
                10 -> {
                    localStyle = apiLetterStyleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("style", "style", reader)
                    // style is both non-null and defaultable: null throws, and presence clears bit
                    // 10.
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    localContentDescription = apiContentDescriptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentDescription", "contentDescription", reader)

                }
            }
        }
        reader.endObject()
        // 0xfffffa63 is the start value with bits 2, 3, 4, 7, 8 and 10 cleared. That is, editId,
        // filterOptions, onAppear, label, title and style were all present, so no defaults are
        // needed.
        if (mask == 0xfffffa63.toInt()) {
            // All parameters with default values are present.
            return ApiGridItem.ApiLetterGridItem(
                id = localId ?: throw Util.missingProperty("id", "id", reader),
                editors = localEditors,
                editId = localEditId,
                filterOptions = localFilterOptions,
                onAppear = localOnAppear,
                image = localImage ?: throw Util.missingProperty("image", "image", reader),
                isUnread = localIsUnread ?: throw Util.missingProperty("isUnread", "isUnread", reader),
                label = localLabel,
                title = localTitle,
                action = localAction ?: throw Util.missingProperty("action", "action", reader),
                style = localStyle as ApiLetterStyle,
                contentDescription = localContentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<ApiGridItem.ApiLetterGridItem> =
                    this.constructorRef ?:
                    ApiGridItem.ApiLetterGridItem::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, String::class.java, List::class.java, List::class.java,
                    ApiImage::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    String::class.java, ApiAction::class.java,
                    ApiLetterStyle::class.java,
                    ApiContentDescription::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stores the lookup so later calls reuse it. Two threads racing here just find the
                // same constructor twice.
                this.constructorRef = it
            }
            // mask picks which arguments get defaults, and the trailing null fills the
            // DEFAULT_CONSTRUCTOR_MARKER slot. Required properties are checked first, in argument
            // order, so a missing id throws before anything else.
            return localConstructor.newInstance(
                localId ?: throw Util.missingProperty("id", "id", reader),
                localEditors,
                localEditId,
                localFilterOptions,
                localOnAppear,
                localImage ?: throw Util.missingProperty("image", "image", reader),
                localIsUnread ?: throw Util.missingProperty("isUnread", "isUnread", reader),
                localLabel,
                localTitle,
                localAction ?: throw Util.missingProperty("action", "action", reader),
                localStyle,
                localContentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription", reader),
                mask, null)
        }
    }

    /**
     * The adapter itself rejects null; callers needing null support must wrap it with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiGridItem.ApiLetterGridItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All properties are written in constructor order, including nullable ones. Whether null
        // values actually appear in the output is up to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, value_.editors)
        writer.name("editId")
        nullableStringAdapter.toJson(writer, value_.editId)
        writer.name("filterOptions")
        nullableListOfStringAdapter.toJson(writer, value_.filterOptions)
        writer.name("onAppear")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onAppear)
        writer.name("image")
        apiImageAdapter.toJson(writer, value_.image)
        writer.name("isUnread")
        booleanAdapter.toJson(writer, value_.isUnread)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("action")
        apiActionAdapter.toJson(writer, value_.action)
        writer.name("style")
        apiLetterStyleAdapter.toJson(writer, value_.style)
        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }

    /**
     * 51 is the exact length of the resulting text: 21 characters for the prefix and 30 for the
     * type name with its closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ApiGridItem.ApiLetterGridItem)")
    }
}
