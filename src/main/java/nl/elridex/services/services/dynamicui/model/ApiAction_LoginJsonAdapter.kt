/*
 * Reads and writes ApiAction.Login as a JSON object with the keys onExecute and action, passing
 * each value to an adapter obtained from Moshi. fromJson collects whichever of the two keys appear
 * and skips all others. It then builds the object through the Kotlin default-argument constructor,
 * which is looked up once by reflection and kept in constructorRef. A bitmask passed to that
 * constructor marks which parameters take their defaults. toJson always writes both keys and
 * rejects a null Login.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiAction_LoginJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAction.Login>() {
    /**
     * Indexes match the branches in fromJson: 0 is onExecute and 1 is action, while selectName
     * returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onExecute", "action")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiSideEffect::class.java,
            ),
            emptySet(),
            "onExecute",
        )

    private val nullableApiActionAdapter: JsonAdapter<ApiAction?> =
        moshi.adapter(
            ApiAction::class.java,
            emptySet(),
            "action",
        )

    /**
     * Volatile so that a constructor found on one thread is visible to the others; if two threads
     * race, both only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiAction.Login>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiAction.Login)"

    override fun fromJson(reader: JsonReader): ApiAction.Login {
        var onExecute: List<ApiSideEffect>? = null
        var action: ApiAction? = null
        // Set bits tell the synthetic constructor to use the parameter's default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, so the constructor uses the onExecute value
                    // that was read, even a JSON null, instead of the parameter's default.
                    mask0 = mask0 and (0xfffffffe).toInt()
                }
                1 -> action = nullableApiActionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types must be the declared properties followed by the int mask and the
        // marker type, or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor = constructorRef ?: ApiAction.Login::class.java.getDeclaredConstructor(List::class.java, ApiAction::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(onExecute, action, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        login: ApiAction.Login?,
    ) {
        if (login == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("onExecute")
        nullableListOfApiSideEffectAdapter.toJson(writer, login.onExecute)
        writer.name("action")
        nullableApiActionAdapter.toJson(writer, login.action)
        writer.endObject()
    }
}
