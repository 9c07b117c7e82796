/*
 * Converts JSON objects to and from ApiListItem.ApiInputDateListItem with Moshi. The adapter
 * builds one delegate adapter per property type from the given Moshi at construction and reuses
 * them in both directions. Reading matches keys through a fixed option table and collects values
 * into locals. It records in a bit mask which defaultable constructor parameters were present,
 * then calls either the primary constructor or a defaults constructor found by reflection and
 * cached in a volatile field. Writing emits all sixteen properties in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the supplied Moshi only during construction; the delegate adapters it resolves are held for
 * the adapter's lifetime.
 */
public class ApiListItem_ApiInputDateListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiListItem.ApiInputDateListItem>() {
    /**
     * The position of each key here is the index selectName returns in fromJson, so reordering
     * this list requires renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "editors", "localData",
        "inputId", "value", "error", "editId", "placeholder", "persistenceId", "defaultValue",
        "hint", "availableDates", "size", "submitAction", "icon", "contentDescription")

    /**
     * Shared by the id and inputId keys; a null result for either raises unexpectedNull in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    /**
     * Same List<String> type as listOfStringAdapter, but its null results are kept, whereas a null
     * for availableDates is treated as an error.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "editors")

    private val nullableApiItemLocalDataAdapter: JsonAdapter<ApiItemLocalData?> =
        moshi.adapter<ApiItemLocalData?>(ApiItemLocalData::class.java, emptySet(), "localData")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "value")

    private val nullableApiFormErrorAdapter: JsonAdapter<ApiFormError?> =
        moshi.adapter<ApiFormError?>(ApiFormError::class.java, emptySet(), "error")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "availableDates")

    private val nullableApiInputTextComponentSizeAdapter: JsonAdapter<ApiInputTextComponentSize?> =
        moshi.adapter<ApiInputTextComponentSize?>(ApiInputTextComponentSize::class.java, emptySet(),
        "size")

    private val nullableApiSubmitAdapter: JsonAdapter<ApiAction.ApiSubmit?> =
        moshi.adapter<ApiAction.ApiSubmit?>(ApiAction.ApiSubmit::class.java, emptySet(),
        "submitAction")

    private val apiIconAdapter: JsonAdapter<ApiIcon> = moshi.adapter<ApiIcon>(ApiIcon::class.java,
        emptySet(), "icon")

    private val contentDescriptionAdapter: JsonAdapter<ContentDescription> =
        moshi.adapter<ContentDescription>(ContentDescription::class.java, emptySet(),
        "contentDescription")

    /**
     * Filled on the first read that lacks a defaultable key, so later reads skip the reflective
     * lookup. Concurrent first reads may each look it up and store it, and volatile makes the
     * stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiInputDateListItem>? = null

    /**
     * Capacity 54 equals the output length: 21 characters for the prefix, 32 for the type name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("ApiListItem.ApiInputDateListItem").append(')') }

    /**
     * Unknown keys are skipped and a repeated key overwrites the earlier value. A required key
     * that is absent fails only after the whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): ApiListItem.ApiInputDateListItem {
        var result0: ApiListItem.ApiInputDateListItem?
        var id: String? = null
        var editors: List<String>? = null
        var localData: ApiItemLocalData? = null
        var inputId: String? = null
        var value: String? = null
        var error: ApiFormError? = null
        var editId: String? = null
        var placeholder: String? = null
        var persistenceId: String? = null
        var defaultValue: String? = null
        var hint: String? = null
        var availableDates: List<String>? = null
        var size: ApiInputTextComponentSize? = null
        var submitAction: ApiAction.ApiSubmit? = null
        var icon: ApiIcon? = null
        var contentDescription: ContentDescription? = null
        // Starts with every bit set. Each defaultable key that appears clears the bit at its
        // constructor parameter position, e.g. editors clears bit 1 and size clears bit 12, so a
        // bit still set means that value was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here, while an absent id is reported by
                // missingProperty after endObject.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                // A JSON null still clears the bit, so an explicit null is passed to the
                // constructor instead of the declared default.
                1 -> {
                    editors = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    localData = this.nullableApiItemLocalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> inputId= this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputId",
                        "inputId", reader)
                4 -> {
                    value= this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    error = this.nullableApiFormErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    editId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                // Keys 7 to 10 clear no mask bit, so when absent they are passed as null on both
                // constructor paths.
                7 -> placeholder = this.nullableStringAdapter.fromJson(reader)
                8 -> persistenceId= this.nullableStringAdapter.fromJson(reader)
                9 -> defaultValue= this.nullableStringAdapter.fromJson(reader)
                10 -> hint= this.nullableStringAdapter.fromJson(reader)
                // Unlike editors, this key cannot be left out: an absent value fails with
                // missingProperty and a JSON null fails immediately.
                11 -> availableDates = this.listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("availableDates", "availableDates", reader)
                12 -> {
                    size = this.nullableApiInputTextComponentSizeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    submitAction = this.nullableApiSubmitAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> icon = this.apiIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                        "icon", reader)
                15 -> contentDescription= this.contentDescriptionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("contentDescription", "contentDescription", reader)
            }
        }
        reader.endObject()
        // Every defaulted parameter was read, so the primary constructor can be used directly
        if (mask0 == 0xffffcf89.toInt()) {
            // Reached only when all seven defaultable keys (bits 1, 2, 4, 5, 6, 12 and 13) were
            // present, which leaves exactly 0xffffcf89.
            result0 = ApiListItem.ApiInputDateListItem(id ?: throw Util.missingProperty("id", "id",
                reader), editors, localData, inputId ?: throw Util.missingProperty("inputId",
                "inputId", reader), value, error, editId, placeholder, persistenceId, defaultValue,
                hint, availableDates ?: throw Util.missingProperty("availableDates", "availableDates",
                reader), size, submitAction, icon ?: throw Util.missingProperty("icon", "icon",
                reader), contentDescription ?: throw Util.missingProperty("contentDescription",
                "contentDescription", reader))
        } else {
            // For example, JSON lacking only size leaves bit 12 set, so the mask is 0xffffdf89.
            // The synthetic constructor receives this mask and substitutes the declared default
            // for each parameter whose bit is set. The parameter types must match the
            // constructor's erased signature, with the Int mask and the marker last.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: ApiListItem.ApiInputDateListItem::class.java.getDeclaredConstructor(
                String::class.java, MutableList::class.java,
                ApiItemLocalData::class.java, String::class.java,
                String::class.java, ApiFormError::class.java,
                String::class.java, String::class.java,
                String::class.java, String::class.java,
                String::class.java, MutableList::class.java,
                ApiInputTextComponentSize::class.java, ApiAction.ApiSubmit::class.java,
                ApiIcon::class.java, ContentDescription::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            result0 = localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id",
                reader), editors, localData, inputId ?: throw Util.missingProperty("inputId",
                "inputId", reader), value, error, editId, placeholder, persistenceId, defaultValue,
                hint, availableDates ?: throw Util.missingProperty("availableDates", "availableDates",
                reader), size, submitAction, icon ?: throw Util.missingProperty("icon", "icon",
                reader),
                contentDescription ?: throw Util.missingProperty("contentDescription",
                    "contentDescription", reader), mask0, null)
        }
        // Both branches either assign result0 or throw, so the assertion cannot fail here.
        return result0!!
    }

    /**
     * Writes without regard to how the object was built, so properties that came from defaults are
     * emitted like any other value.
     */
    override fun toJson(writer: JsonWriter, value_: ApiListItem.ApiInputDateListItem?) {
        // Null is rejected rather than written; calling nullSafe() on this adapter yields one that
        // writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("editors")
        // Null-valued properties are still handed to their adapters, and the writer's
        // serializeNulls setting decides whether the key appears in the output.
        this.nullableListOfStringAdapter.toJson(writer, value_.editors)
        writer.name("localData")
        this.nullableApiItemLocalDataAdapter.toJson(writer, value_.localData)
        writer.name("inputId")
        this.stringAdapter.toJson(writer, value_.inputId)
        writer.name("value")
        this.nullableStringAdapter.toJson(writer, value_.value)
        writer.name("error")
        this.nullableApiFormErrorAdapter.toJson(writer, value_.error)
        writer.name("editId")
        this.nullableStringAdapter.toJson(writer, value_.editId)
        writer.name("placeholder")
        this.nullableStringAdapter.toJson(writer, value_.placeholder)
        writer.name("persistenceId")
        this.nullableStringAdapter.toJson(writer, value_.persistenceId)
        writer.name("defaultValue")
        this.nullableStringAdapter.toJson(writer, value_.defaultValue)
        writer.name("hint")
        this.nullableStringAdapter.toJson(writer, value_.hint)
        writer.name("availableDates")
        this.listOfStringAdapter.toJson(writer, value_.availableDates)
        writer.name("size")
        this.nullableApiInputTextComponentSizeAdapter.toJson(writer, value_.size)
        writer.name("submitAction")
        this.nullableApiSubmitAdapter.toJson(writer, value_.submitAction)
        writer.name("icon")
        this.apiIconAdapter.toJson(writer, value_.icon)
        writer.name("contentDescription")
        this.contentDescriptionAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }
}
