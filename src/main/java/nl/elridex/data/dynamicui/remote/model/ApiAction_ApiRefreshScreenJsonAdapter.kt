/*
 * Reads and writes ApiAction.ApiRefreshScreen as a JSON object with the keys onExecute and
 * cacheControl. The list and the RefreshScreen.CacheControl value go through delegate adapters
 * obtained from Moshi at construction. Both parameters have defaults, so fromJson tracks in mask0
 * which of them appeared. It uses the plain constructor only when both appeared, and otherwise
 * calls a reflective defaults constructor cached in constructorRef.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.domain.model.Action.RefreshScreen

class ApiAction_ApiRefreshScreenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAction.ApiRefreshScreen>() {
    /**
     * Index 0 is onExecute and index 1 is cacheControl, matching the branches of the when in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "cacheControl")

    private val nullableListOfApiSideEffectAdapter:
            JsonAdapter<List<ApiSideEffect>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ApiSideEffect::class.java), emptySet(), "onExecute")

    private val cacheControlAdapter: JsonAdapter<RefreshScreen.CacheControl> = moshi.adapter(RefreshScreen.CacheControl::class.java, emptySet(),
        "cacheControl")

    /**
     * Filled on the first reflective construction and reused afterwards, so the constructor lookup
     * runs only until it succeeds once.
     */
    @Volatile
    private var constructorRef: Constructor<ApiAction.ApiRefreshScreen>? = null

    /**
     * 48 is the exact length: 21 for the prefix, 26 for "ApiAction.ApiRefreshScreen" and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ApiAction.ApiRefreshScreen").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiAction.ApiRefreshScreen {
        var result: ApiAction.ApiRefreshScreen? = null
        // Bit 0 stands for onExecute and bit 1 for cacheControl. A bit that is still set when
        // construction happens means that parameter takes its default.
        var mask0 = -1
        var onExecute: List<ApiSideEffect>? = null
        var cacheControl: RefreshScreen.CacheControl? = null

                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                        -1 -> {
                            // Unknown name, skip it.
                            reader.skipName()
                            reader.skipValue()
                        }
                        0 -> {
                            onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                            mask0 = mask0 and 0xfffffffe.toInt()
                        }
                        1 -> {
                            cacheControl = cacheControlAdapter.fromJson(reader)
                            // cacheControl may be absent but not null. A JSON null throws here,
                            // before bit 1 is cleared.
                            if (cacheControl == null) {
                                throw Util.unexpectedNull("cacheControl", "cacheControl", reader)
                            }
                            mask0 = mask0 and 0xfffffffd.toInt()
                        }
                    }
                }
                reader.endObject()
                // 0xfffffffc has bits 0 and 1 cleared. Example: a body with only onExecute leaves
                // mask0 at 0xfffffffe, so the reflective path runs and cacheControl gets its
                // default.
                if (mask0 == 0xfffffffc.toInt()) {
                    // All parameters with defaults are set, invoke the constructor directly
                    @Suppress("UNCHECKED_CAST")
                    result = ApiAction.ApiRefreshScreen(
                            onExecute = onExecute,
                            cacheControl = cacheControl as RefreshScreen.CacheControl
                    )
                } else {
                    // Reflectively invoke the synthetic defaults constructor
                    val localConstructor: Constructor<ApiAction.ApiRefreshScreen> = this.constructorRef ?:
                        ApiAction.ApiRefreshScreen::class.java.getDeclaredConstructor(List::class.java,
                        RefreshScreen.CacheControl::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
                    // cacheControl can be null here only while bit 1 is still set, and in that
                    // case the constructor substitutes the default for it.
                    result = localConstructor.newInstance(
                            onExecute, cacheControl, mask0, null)
                }

        return result!!
    }

    override fun toJson(writer: JsonWriter, value_: ApiAction.ApiRefreshScreen?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, with onExecute first.
        writer.beginObject()
        writer.name("onExecute")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
        writer.name("cacheControl")
        cacheControlAdapter.toJson(writer, value_.cacheControl)
        writer.endObject()
    }
}
