/*
 * Maps ApiAction.ApiReplaceScreenEmbedded to and from a JSON object with the keys onExecute,
 * deeplinkId, screen and reference, using one delegate adapter per value type. Only onExecute and
 * deeplinkId are tracked as defaulted in mask0. screen is required and non-null, and reference is
 * nullable and read as given. After the object ends, fromJson uses the plain constructor when both
 * tracked keys appeared. Otherwise it uses a defaults constructor that is found by reflection once
 * and kept in constructorRef.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiAction_ApiReplaceScreenEmbeddedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAction.ApiReplaceScreenEmbedded>() {
    /**
     * selectName returns these indexes in this order, 0 to 3, and fromJson branches on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "deeplinkId", "screen", "reference")

    private val nullableListOfApiSideEffectAdapter:
            JsonAdapter<List<ApiSideEffect>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ApiSideEffect::class.java), emptySet(), "onExecute")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "deeplinkId")

    /**
     * This delegate is non-null, so fromJson treats a JSON null for screen as an error.
     */
    private val apiScreenAdapter: JsonAdapter<ApiScreen> = moshi.adapter(ApiScreen::class.java,
        emptySet(), "screen")

    /**
     * Unlike onExecute and deeplinkId, reference is not recorded in mask0. If its key is absent,
     * it is passed on as null.
     */
    private val nullableApiScreenReferenceAdapter: JsonAdapter<ApiScreenReference?> =
        moshi.adapter(ApiScreenReference::class.java, emptySet(), "reference")

    @Volatile
    private var constructorRef: Constructor<ApiAction.ApiReplaceScreenEmbedded>? = null

    /**
     * 56 is the exact length: 21 for the prefix, 34 for the qualified type name and 1 for ')'.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ApiAction.ApiReplaceScreenEmbedded").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiAction.ApiReplaceScreenEmbedded {
        var result: ApiAction.ApiReplaceScreenEmbedded? = null
        // Bit 0 is onExecute and bit 1 is deeplinkId. A bit that is left set makes that parameter
        // take its default.
        var mask0 = -1
        var onExecute: List<ApiSideEffect>? = null
        var deeplinkId: String? = null
        var screen: ApiScreen? = null
        var reference: ApiScreenReference? = null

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
                            deeplinkId = nullableStringAdapter.fromJson(reader)
                            // Bit 1 is cleared even for a JSON null, so an explicit null
                            // deeplinkId wins over the default.
                            mask0 = mask0 and 0xfffffffd.toInt()
                        }
                        2 -> {
                            screen = apiScreenAdapter.fromJson(reader)
                            if (screen == null) {
                                // A present but null screen fails here. An absent screen is caught
                                // by missingProperty on either construction path.
                                throw Util.unexpectedNull("screen", "screen", reader)
                            }
                        }
                        3 -> reference = nullableApiScreenReferenceAdapter.fromJson(reader)
                    }
                }
                reader.endObject()
                // 0xfffffffc means bits 0 and 1 are both cleared. screen and reference do not
                // affect the choice. Example: a body holding only screen keeps mask0 at -1 and
                // takes the reflective path with both defaults.
                if (mask0 == 0xfffffffc.toInt()) {
                    // All parameters with defaults are set, invoke the constructor directly
                    @Suppress("UNCHECKED_CAST")
                    result = ApiAction.ApiReplaceScreenEmbedded(
                            onExecute = onExecute,
                            deeplinkId = deeplinkId,
                            screen = screen ?: throw Util.missingProperty("screen", "screen", reader),
                            reference = reference
                    )
                } else {
                    // Reflectively invoke the synthetic defaults constructor
                    val localConstructor: Constructor<ApiAction.ApiReplaceScreenEmbedded> = this.constructorRef ?:
                        ApiAction.ApiReplaceScreenEmbedded::class.java.getDeclaredConstructor(
                            List::class.java, String::class.java, ApiScreen::class.java, ApiScreenReference::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorRef = it
                            }
                    // Arguments are given in declaration order and followed by mask0 and a null
                    // marker. screen is checked here as well, so a missing screen fails the same
                    // way on both paths.
                    result = localConstructor.newInstance(
                            onExecute, deeplinkId, screen ?: throw Util.missingProperty("screen", "screen", reader),
                            reference, mask0, null)
                }

        return result!!
    }

    override fun toJson(writer: JsonWriter, value_: ApiAction.ApiReplaceScreenEmbedded?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written in a fixed order. A null deeplinkId or reference goes through
        // the nullable delegates.
        writer.beginObject()
        writer.name("onExecute")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
        writer.name("deeplinkId")
        nullableStringAdapter.toJson(writer, value_.deeplinkId)
        writer.name("screen")
        apiScreenAdapter.toJson(writer, value_.screen)
        writer.name("reference")
        nullableApiScreenReferenceAdapter.toJson(writer, value_.reference)
        writer.endObject()
    }
}
