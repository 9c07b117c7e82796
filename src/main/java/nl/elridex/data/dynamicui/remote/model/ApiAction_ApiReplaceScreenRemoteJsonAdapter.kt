/*
 * Converts ApiAction.ApiReplaceScreenRemote to and from a JSON object with the keys onExecute,
 * deeplinkId and reference. Each value goes through a delegate adapter resolved from Moshi when
 * the adapter is built. fromJson marks in mask0 which of the defaulted onExecute and deeplinkId
 * were present, and requires a non-null reference. It then builds the object directly, or through
 * a reflective defaults constructor that is looked up once and stored in constructorRef.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiAction_ApiReplaceScreenRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAction.ApiReplaceScreenRemote>() {
    /**
     * The indexes are 0 onExecute, 1 deeplinkId and 2 reference, and the branches in fromJson
     * match this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "deeplinkId", "reference")

    private val nullableListOfApiSideEffectAdapter:
            JsonAdapter<List<ApiSideEffect>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ApiSideEffect::class.java), emptySet(), "onExecute")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "deeplinkId")

    /**
     * reference uses a non-null adapter because the type requires it, and fromJson rejects it when
     * it is null or absent.
     */
    private val apiScreenReferenceAdapter: JsonAdapter<ApiScreenReference> =
        moshi.adapter(ApiScreenReference::class.java, emptySet(), "reference")

    @Volatile
    private var constructorRef: Constructor<ApiAction.ApiReplaceScreenRemote>? = null

    /**
     * 54 is the exact length: 21 for the prefix, 32 for "ApiAction.ApiReplaceScreenRemote" and 1
     * for ')'.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ApiAction.ApiReplaceScreenRemote").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiAction.ApiReplaceScreenRemote {
        var result: ApiAction.ApiReplaceScreenRemote? = null
        // Bit 0 tracks onExecute and bit 1 tracks deeplinkId. reference has no bit because it has
        // no default.
        var mask0 = -1
        var onExecute: List<ApiSideEffect>? = null
        var deeplinkId: String? = null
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
                    // An explicit null clears bit 1 too, so the object keeps null rather than the
                    // default.
                    deeplinkId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    reference = apiScreenReferenceAdapter.fromJson(reader)
                    // A JSON null is rejected here. A missing key is reported by missingProperty
                    // when the object is built.
                    if (reference == null) {
                        throw Util.unexpectedNull("reference", "reference", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Example: a body with reference and deeplinkId but no onExecute gives mask0 = 0xfffffffd.
        // That differs from 0xfffffffc, so the reflective path runs and onExecute takes its
        // default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            result = ApiAction.ApiReplaceScreenRemote(
                onExecute = onExecute,
                deeplinkId = deeplinkId,
                reference = reference
                        ?: throw Util.missingProperty("reference", "reference", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ApiAction.ApiReplaceScreenRemote> = this.constructorRef
                    ?: ApiAction.ApiReplaceScreenRemote::class.java.getDeclaredConstructor(
                    List::class.java, String::class.java, ApiScreenReference::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // The arguments follow the declared parameter order, then mask0 so the constructor
            // knows which defaults to apply, then a null marker.
            result = localConstructor.newInstance(
                onExecute,
                deeplinkId,
                reference ?: throw Util.missingProperty("reference", "reference", reader),
                mask0,
                null
            )
        }

        return result!!
    }

    override fun toJson(writer: JsonWriter, value_: ApiAction.ApiReplaceScreenRemote?) {
        // Null is refused here. Callers that need to write null values must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written each time, in declaration order.
        writer.beginObject()
        writer.name("onExecute")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
        writer.name("deeplinkId")
        nullableStringAdapter.toJson(writer, value_.deeplinkId)
        writer.name("reference")
        apiScreenReferenceAdapter.toJson(writer, value_.reference)
        writer.endObject()
    }
}
