/*
 * Converts one push-notification switch list item to and from a JSON object with Moshi. It does
 * this by sending each field to a Moshi adapter for that field's type. fromJson collects fields in
 * any order into local variables. While it reads, it keeps a bitmask of which defaulted parameters
 * were present. It then builds the item either through the normal constructor or through Kotlin's
 * synthetic defaults constructor, which it finds by reflection and caches in constructorRef.
 * toJson writes all twelve fields back in one fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi builds every field adapter once, in the property initializers, when this adapter is
 * created. Both fromJson and toJson reuse them, so an instance can be shared.
 */
class ApiListItem_ApiPushNotificationSwitchListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiListItem.ApiPushNotificationSwitchListItem>() {
    /**
     * selectName returns a name's position in this list, from 0 to 11. The when branches in
     * fromJson depend on that position, so adding or reordering a name means changing the matching
     * branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "editors",
            "editId",
            "filterOptions",
            "onAppear",
            "channel",
            "value",
            "title",
            "onAction",
            "offAction",
            "icon",
            "contentDescription"
        )
    /**
     * Used for both id and title; both are non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Used for both editors and filterOptions.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "editors")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "editId")
    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiSideEffect::class.java), emptySet(),
            "onAppear")
    private val apiPushNotificationChannelAdapter: JsonAdapter<ApiPushNotificationChannel> =
        moshi.adapter(ApiPushNotificationChannel::class.java, emptySet(), "channel")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "value")
    /**
     * Used for both onAction and offAction.
     */
    private val nullableApiActionAdapter: JsonAdapter<ApiAction?> =
        moshi.adapter(ApiAction::class.java, emptySet(), "onAction")
    private val nullableApiIconAdapter: JsonAdapter<ApiIcon?> =
        moshi.adapter(ApiIcon::class.java, emptySet(), "icon")
    private val apiContentDescriptionAdapter: JsonAdapter<ApiContentDescription> =
        moshi.adapter(ApiContentDescription::class.java, emptySet(), "contentDescription")

    /**
     * Holds the synthetic constructor after the first reflective lookup. Volatile makes the stored
     * value visible to other threads. Two threads making the first call at the same time may each
     * look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiListItem.ApiPushNotificationSwitchListItem>? = null

    /**
     * The capacity of 67 is exact: 21 characters for the prefix, 45 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String =
        buildString(67) {
            append("GeneratedJsonAdapter(")
            append("ApiListItem.ApiPushNotificationSwitchListItem")
            append(')')
        }

    /**
     * A required field (id, channel, value, title, contentDescription) that is present but null
     * throws unexpectedNull as soon as it is read. If it is absent, it throws missingProperty
     * after endObject. When a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): ApiListItem.ApiPushNotificationSwitchListItem {
        var id: String? = null
        var editors: List<String>? = null
        var editId: String? = null
        var filterOptions: List<String>? = null
        var onAppear: List<ApiSideEffect>? = null
        var channel: ApiPushNotificationChannel? = null
        var value: Boolean? = null
        var title: String? = null
        var onAction: ApiAction? = null
        var offAction: ApiAction? = null
        var icon: ApiIcon? = null
        var contentDescription: ApiContentDescription? = null
        // Starts with all 32 bits set. Reading a parameter that has a default clears the bit at
        // that parameter's position in the constructor. For example, editors is parameter 1, so it
        // clears 0x2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader on the next name, so
                    // the loop continues correctly.
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id",
                        reader)
                }
                1 -> {
                    // An explicit JSON null also clears the bit. The item then gets null instead
                    // of the constructor's default.
                    editors = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    editId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    filterOptions = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    onAppear = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    channel = apiPushNotificationChannelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "channel", "channel", reader)
                }
                6 -> {
                    value = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader
                    )
                }
                7 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader
                    )
                }
                8 -> {
                    onAction = nullableApiActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    offAction = nullableApiActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    icon = nullableApiIconAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    contentDescription = apiContentDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contentDescription", "contentDescription", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffff8e1 is all ones with bits 1–4 and 8–10 cleared (0x71e), meaning all seven
        // defaulted fields were present. Example: JSON that has every required field plus only
        // editors leaves mask0 = 0xfffffffd. That takes the reflective branch, where bits 2–4 and
        // 8–10 still ask for defaults.
        if (mask0 == 0xfffff8e1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiListItem.ApiPushNotificationSwitchListItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                editors = editors,
                editId = editId,
                filterOptions = filterOptions,
                onAppear = onAppear,
                channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                onAction = onAction,
                offAction = offAction,
                icon = icon,
                contentDescription = contentDescription ?: throw Util.missingProperty("contentDescription",
                    "contentDescription", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiListItem.ApiPushNotificationSwitchListItem> =
                this.constructorRef ?:
                    ApiListItem.ApiPushNotificationSwitchListItem::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        List::class.java,
                        List::class.java,
                        ApiPushNotificationChannel::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        ApiAction::class.java,
                        ApiAction::class.java,
                        ApiIcon::class.java,
                        ApiContentDescription::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Under Kotlin's defaults-constructor convention, each set bit in mask0 for a
            // defaulted parameter makes that parameter use its default. The null values passed in
            // those positions are then ignored. The required values are checked here the same way
            // as in the direct branch.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                editors,
                editId,
                filterOptions,
                onAppear,
                channel ?: throw Util.missingProperty("channel", "channel", reader),
                value ?: throw Util.missingProperty("value__", "value", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                onAction,
                offAction,
                icon,
                contentDescription ?: throw Util.missingProperty("contentDescription", "contentDescription",
                    reader),
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Writes all twelve names in constructor order. Whether null-valued names such as editors or
     * icon appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, item: ApiListItem.ApiPushNotificationSwitchListItem?) {
        // This adapter does not accept a null item; callers that need null support must wrap it
        // with nullSafe().
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, item.id)
        writer.name("editors")
        nullableListOfStringAdapter.toJson(writer, item.editors)
        writer.name("editId")
        nullableStringAdapter.toJson(writer, item.editId)
        writer.name("filterOptions")
        nullableListOfStringAdapter.toJson(writer, item.filterOptions)
        writer.name("onAppear")
        nullableListOfApiSideEffectAdapter.toJson(writer, item.onAppear)
        writer.name("channel")
        apiPushNotificationChannelAdapter.toJson(writer, item.channel)
        writer.name("value")
        booleanAdapter.toJson(writer, item.value)
        writer.name("title")
        stringAdapter.toJson(writer, item.title)
        writer.name("onAction")
        nullableApiActionAdapter.toJson(writer, item.onAction)
        writer.name("offAction")
        nullableApiActionAdapter.toJson(writer, item.offAction)
        writer.name("icon")
        nullableApiIconAdapter.toJson(writer, item.icon)
        writer.name("contentDescription")
        apiContentDescriptionAdapter.toJson(writer, item.contentDescription)
        writer.endObject()
    }
}
