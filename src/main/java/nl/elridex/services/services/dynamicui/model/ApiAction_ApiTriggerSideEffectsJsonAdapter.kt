/*
 * Reads and writes ApiAction.ApiTriggerSideEffects, whose only key is onExecute, and uses a bit
 * mask to record whether that key was present. When it was present, the primary constructor is
 * called directly. When it was absent, the Kotlin defaults constructor, which takes the mask and a
 * marker, is looked up by reflection once, cached in a volatile field and invoked, so the class's
 * own default for onExecute applies.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiAction_ApiTriggerSideEffectsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAction.ApiTriggerSideEffects>() {

    /**
     * Volatile makes a constructor found on one thread visible to others; two threads racing here
     * only repeat the lookup and store equivalent Constructor objects.
     */
    @Volatile
    private var constructorRef: Constructor<ApiAction.ApiTriggerSideEffects>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("onExecute")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiSideEffect::class.java),
            emptySet(),
            "onExecute"
        )

    override fun fromJson(reader: JsonReader): ApiAction.ApiTriggerSideEffects {
        var _reader = reader
        // Every bit starts set, which means every parameter takes its default; clearing bit 0
        // marks onExecute as supplied.
        var _mask0 = -1
        _reader.beginObject()
        var onExecute: List<ApiSideEffect>? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    onExecute = nullableListOfApiSideEffectAdapter.fromJson(_reader)
                    // Worked value: -1 and 0xfffffffe gives 0xfffffffe, the exact value the check
                    // after endObject compares against.
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // This is true only when onExecute was read, even if its value was null, so an explicit
        // null is kept rather than replaced by the default.
        return if (_mask0 == 0xfffffffe.toInt()) {
            ApiAction.ApiTriggerSideEffects(
                onExecute = onExecute,
            )
        } else {
            // Missing properties fall back to the constructor defaults.
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef = ApiAction.ApiTriggerSideEffects::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructorRef = constructorRef
            }

            // The arguments are the parsed onExecute (still null, and ignored because bit 0 is
            // set), the mask that selects the default, and null for the marker parameter.
            constructorRef.newInstance(onExecute, _mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiAction.ApiTriggerSideEffects?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("onExecute")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ApiAction.ApiTriggerSideEffects").append(')')
    }
}
