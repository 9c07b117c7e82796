/*
 * Converts ApiListItem.ApiInputProductListItem to and from JSON objects with Moshi. Each of the
 * eighteen properties is handed to a per-type adapter that is fetched from the Moshi instance at
 * construction. Reading walks the object once and matches names against a fixed options table. It
 * keeps each value in a local and clears a bit in mask0 when editors, localData or editId appears.
 * After the object closes, required properties are checked and a constructor is chosen: the
 * ordinary one when all three tracked properties were present, otherwise a reflectively found
 * synthetic constructor that receives the mask so it can fill in defaults.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Built once per Moshi instance, with every property adapter resolved here, so a property type
 * Moshi cannot adapt fails when this adapter is created rather than on the first read.
 */
class ApiListItem_ApiInputProductListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiListItem.ApiInputProductListItem>() {
    /**
     * The order of these names fixes the index that selectName returns, so 0 is id and 17 is
     * contentDescription; the when branches in fromJson depend on this order, and inserting a name
     * would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "editors", "localData", "editId", "inputId", "value", "error", "submitAction", "maxValue",
        "image", "title", "body", "label", "increaseButton", "decreaseButton", "accessoryButton",
        "deleteButton", "contentDescription")

    /**
     * Shared by the four non-null String properties id, inputId, title and body.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "editors")

    private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> =
        moshi.adapter(ApiItemLocalData::class.java, emptySet(), "localData")

    /**
     * Shared by editId and label, the two nullable String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "editId")

    /**
     * Adapter for the primitive int type, so value cannot hold null, unlike maxValue, which uses
     * the boxed adapter below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "value")

    private val nullableApiFormErrorAdapter: JsonAdapter<ApiFormError?> =
        moshi.adapter(ApiFormError::class.java, emptySet(), "error")

    private val nullableApiSubmitAdapter: JsonAdapter<ApiAction.ApiSubmit?> =
        moshi.adapter(ApiAction.ApiSubmit::class.java, emptySet(), "submitAction")

    /**
     * Uses the boxed Integer type so that maxValue can carry null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "maxValue")

    private val nullableApiImageAdapter: JsonAdapter<ApiImage?> = moshi.adapter(ApiImage::class.java,
        emptySet(), "image")

    /**
     * Used for both increaseButton and decreaseButton, which are both required.
     */
    private val apiStepperButtonAdapter: JsonAdapter<ApiStepperButton> =
        moshi.adapter(ApiStepperButton::class.java, emptySet(), "increaseButton")

    /**
     * Used for both accessoryButton and deleteButton, which are both nullable.
     */
    private val nullableApiButtonAdapter: JsonAdapter<ApiButton?> =
        moshi.adapter(ApiButton::class.java, emptySet(), "accessoryButton")

    /**
     * Non-null adapter; fromJson rejects a JSON null for contentDescription.
     */
    private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
        moshi.adapter(ContentDescription::class.java, emptySet(), "contentDescription")

    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiInputProductListItem>? = null

    /**
     * A required property that is present but null fails at once with unexpectedNull. A required
     * property that is absent fails with missingProperty, but only after the whole object has been
     * read. When a name appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ApiListItem.ApiInputProductListItem {
        var id: String? = null
        var editors: List<String>? = null
        var localData: ApiItemLocalData? = null
        var editId: String? = null
        var inputId: String? = null
        var value_: Int? = null
        var error: ApiFormError? = null
        var submitAction: ApiAction.ApiSubmit? = null
        var maxValue: Int? = null
        var image: ApiImage? = null
        var title: String? = null
        var body: String? = null
        var label: String? = null
        var increaseButton: ApiStepperButton? = null
        var decreaseButton: ApiStepperButton? = null
        var accessoryButton: ApiButton? = null
        var deleteButton: ApiButton? = null
        var contentDescription: ContentDescription? = null
        // All 32 bits start set. Bits 1, 2 and 3 are cleared when editors, localData and editId
        // are read, even if their JSON value is null, so an explicit null counts as supplied and
        // overrides the constructor default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name gives -1, and both the name and its value must be skipped to
                    // leave the reader at the next property.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> {
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    localData = nullableApiItemLocalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    editId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> inputId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "inputId", "inputId", reader)
                5 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                // The nullable properties from here on clear no mask bit, so an absent one and an
                // explicit null both reach the constructor as null.
                6 -> error = nullableApiFormErrorAdapter.fromJson(reader)
                7 -> submitAction = nullableApiSubmitAdapter.fromJson(reader)
                8 -> maxValue = nullableIntAdapter.fromJson(reader)
                9 -> image = nullableApiImageAdapter.fromJson(reader)
                10 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                11 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)
                12 -> label = nullableStringAdapter.fromJson(reader)
                13 -> increaseButton = apiStepperButtonAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("increaseButton", "increaseButton", reader)
                14 -> decreaseButton = apiStepperButtonAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("decreaseButton", "decreaseButton", reader)
                15 -> accessoryButton = nullableApiButtonAdapter.fromJson(reader)
                16 -> deleteButton = nullableApiButtonAdapter.fromJson(reader)
                17 -> contentDescription = contentDescriptionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
            }
        }
        reader.endObject()
        // 0xfffffff1 is the start value with bits 1, 2 and 3 cleared, which means all three
        // defaultable properties appeared, so the ordinary constructor can take every argument.
        // For example, JSON that has editors and editId but no localData leaves mask0 at
        // 0xfffffff5, fails this test and takes the reflective path below.
        if (mask0 == 0xfffffff1.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ApiListItem.ApiInputProductListItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                editors = editors,
                localData = localData,
                editId = editId,
                inputId = inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                error = error,
                submitAction = submitAction,
                maxValue = maxValue,
                image = image,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                label = label,
                increaseButton = increaseButton ?: throw Util.missingProperty("increaseButton",
                        "increaseButton", reader),
                decreaseButton = decreaseButton ?: throw Util.missingProperty("decreaseButton",
                        "decreaseButton", reader),
                accessoryButton = accessoryButton,
                deleteButton = deleteButton,
                contentDescription = contentDescription ?: throw Util.missingProperty(
                        "contentDescription", "contentDescription", reader)
            )
        }
        // Kotlin's synthetic defaults constructor takes the eighteen properties in declaration
        // order, followed by an Int bitmask and a DefaultConstructorMarker. The parameter types
        // must match exactly, so value uses the primitive int and maxValue the boxed Integer. Any
        // change to the class's constructor must be mirrored in this list.
        val localConstructor: Constructor<ApiListItem.ApiInputProductListItem> =
            this.constructorRef ?: ApiListItem.ApiInputProductListItem::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, ApiItemLocalData::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                ApiFormError::class.java, ApiAction.ApiSubmit::class.java,
                Int::class.javaObjectType, ApiImage::class.java,
                String::class.java, String::class.java, String::class.java,
                ApiStepperButton::class.java, ApiStepperButton::class.java, ApiButton::class.java,
                ApiButton::class.java, ContentDescription::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply {
                // Stores the constructor so that later reads skip getDeclaredConstructor.
                this@ApiListItem_ApiInputProductListItemJsonAdapter.constructorRef = this
            }
        // Set bits in mask0 tell the constructor which parameters to replace with their declared
        // defaults, so the locals passed in those positions are ignored. The trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            editors,
            localData,
            editId,
            inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
            value_ ?: throw Util.missingProperty("value__", "value", reader),
            error,
            submitAction,
            maxValue,
            image,
            title ?: throw Util.missingProperty("title", "title", reader),
            body ?: throw Util.missingProperty("body", "body", reader),
            label,
            increaseButton ?: throw Util.missingProperty("increaseButton", "increaseButton",
                    reader),
            decreaseButton ?: throw Util.missingProperty("decreaseButton", "decreaseButton",
                    reader),
            accessoryButton,
            deleteButton,
            contentDescription ?: throw Util.missingProperty("contentDescription",
                    "contentDescription", reader),
            mask0,
            null
        )
    }

    /**
     * A null item is rejected outright because this adapter handles only non-null values; wrapping
     * it with nullSafe() deals with nulls before they reach this method.
     */
    override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiInputProductListItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written in the same order as the options table. Whether a null value, such
        // as a missing error, is emitted or dropped depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, value_.editors)
        writer.name("localData")
        nullableApiItemLocalDataAdapter.toJson(writer, value_.localData)
        writer.name("editId")
        nullableStringAdapter.toJson(writer, value_.editId)
        writer.name("inputId")
        stringAdapter.toJson(writer, value_.inputId)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("error")
        nullableApiFormErrorAdapter.toJson(writer, value_.error)
        writer.name("submitAction")
        nullableApiSubmitAdapter.toJson(writer, value_.submitAction)
        writer.name("maxValue")
        nullableIntAdapter.toJson(writer, value_.maxValue)
        writer.name("image")
        nullableApiImageAdapter.toJson(writer, value_.image)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("increaseButton")
        apiStepperButtonAdapter.toJson(writer, value_.increaseButton)
        writer.name("decreaseButton")
        apiStepperButtonAdapter.toJson(writer, value_.decreaseButton)
        writer.name("accessoryButton")
        nullableApiButtonAdapter.toJson(writer, value_.accessoryButton)
        writer.name("deleteButton")
        nullableApiButtonAdapter.toJson(writer, value_.deleteButton)
        writer.name("contentDescription")
        contentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }

    /**
     * The 57 given to buildString is only the builder's starting capacity; the resulting text does
     * not depend on it.
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("ApiListItem.ApiInputProductListItem")
            append(')')
        }
}
