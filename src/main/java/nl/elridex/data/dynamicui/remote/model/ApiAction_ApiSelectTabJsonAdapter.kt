/*
 * Converts the ApiSelectTab action to and from a JSON object with the keys onExecute, tab and
 * action. Moshi adapters are used for the side-effect list, the required ApiTab and a nested
 * ApiAction. fromJson tracks onExecute in bit 0 and action in bit 2 of a mask. When both were
 * present, the primary constructor is called. Otherwise a cached reflective constructor gets the
 * mask so that the missing ones take their declared defaults. The tab property is required in both
 * paths.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.data.dynamicui.remote.model.ApiAction.ApiSelectTab

internal class ApiAction_ApiSelectTabJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSelectTab>() {
    private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "tab", "action")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
            moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
            emptySet(), "onExecute")

    /**
     * The tab property is non-null; a JSON null for it throws unexpectedNull, and an absent key
     * throws missingProperty after the object has been read.
     */
    private val apiTabAdapter: JsonAdapter<ApiTab> = moshi.adapter(ApiTab::class.java, emptySet(),
            "tab")

    /**
     * The nested action is read through the adapter Moshi provides for ApiAction, so it follows
     * whatever encoding that type has.
     */
    private val nullableApiActionAdapter: JsonAdapter<ApiAction?> = moshi.adapter(
            ApiAction::class.java, emptySet(), "action")

    @Volatile
    private var constructorRef: Constructor<ApiSelectTab>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ApiAction.ApiSelectTab").append(')') }

    override fun fromJson(reader: JsonReader): ApiSelectTab {
        // Bit 1 belongs to tab, which has no default, so only bits 0 and 2 are ever cleared.
        var mask = 0xffffffff.toInt()
        var onExecute: List<ApiSideEffect>? = null
        var tab: ApiTab? = null
        var action: ApiAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    tab = apiTabAdapter.fromJson(reader)
                    if (tab == null) {
                        throw Util.unexpectedNull("tab", "tab", reader)
                    }
                }
                2 -> {
                    action = nullableApiActionAdapter.fromJson(reader)
                    // Clears bit 2 (0x4); as with onExecute, a present JSON null still counts as
                    // supplied.
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffa is all bits set except 0 and 2. Example: only "tab" and "action" present
        // gives 0xfffffffb, which fails the check, so the reflective path supplies onExecute's
        // default.
        if (mask == 0xfffffffa.toInt()) {
            if (tab == null) {
                throw Util.missingProperty("tab", "tab", reader)
            }
            return ApiSelectTab(
                onExecute = onExecute,
                tab = tab,
                action = action
            )
        } else {
            // The lookup runs once per adapter instance; later reads reuse the cached constructor.
            val localConstructor: Constructor<ApiSelectTab> = this.constructorRef ?:
                    ApiSelectTab::class.java.getDeclaredConstructor(List::class.java, ApiTab::class.java, ApiAction::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            if (tab == null) {
                throw Util.missingProperty("tab", "tab", reader)
            }
            return localConstructor.newInstance(
                onExecute,
                tab,
                action,
                mask,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * Writes all three keys in table order; a null onExecute or action is left out unless the
     * writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: ApiSelectTab?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("onExecute")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
        writer.name("tab")
        apiTabAdapter.toJson(writer, value_.tab)
        writer.name("action")
        nullableApiActionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
