/*
 * Reads and writes ApiAction.PrimaryAction, whose only JSON key is onExecute. fromJson skips any
 * other key. It builds the object through the Kotlin default-argument constructor, cached in
 * constructorRef after the first reflective lookup, so that an absent onExecute takes the
 * parameter's default rather than null. toJson always writes the onExecute key and throws on a
 * null PrimaryAction.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiAction_PrimaryActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAction.PrimaryAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("onExecute")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiSideEffect::class.java,
            ),
            emptySet(),
            "onExecute",
        )

    @Volatile
    private var constructorRef: Constructor<ApiAction.PrimaryAction>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiAction.PrimaryAction)"

    override fun fromJson(reader: JsonReader): ApiAction.PrimaryAction {
        var onExecute: List<ApiSideEffect>? = null
        // Set bits tell the synthetic constructor to use the parameter's default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    // A present key, even with a JSON null value, clears bit 0, so the mask goes
                    // from -1 to -2 and the read value is used; an absent key leaves all bits set
                    // and the default applies.
                    mask0 = mask0 and (0xfffffffe).toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The types list the single property, then the int mask and the marker type; the cache
        // lets later calls skip this lookup.
        val localConstructor: Constructor<ApiAction.PrimaryAction> =
            constructorRef
                ?: ApiAction.PrimaryAction::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
        // The trailing null fills the marker parameter, which is needed only to match the
        // constructor's signature.
        return localConstructor.newInstance(
            onExecute,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        primaryAction: ApiAction.PrimaryAction?,
    ) {
        if (primaryAction == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("onExecute")
        nullableListOfApiSideEffectAdapter.toJson(writer, primaryAction.onExecute)
        writer.endObject()
    }
}
