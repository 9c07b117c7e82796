/*
 * Converts a side-effect trigger action between a JSON object and ApiAction.ApiTriggerSideEffects.
 * Its single property, onExecute, has a default. A one-bit mask tells whether the key appeared: if
 * it did, the plain constructor is used; if not, a reflective constructor applies the default.
 * That constructor is looked up on first need and then cached.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiAction_ApiTriggerSideEffectsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAction.ApiTriggerSideEffects>() {
        /**
         * selectName returns 0 for onExecute and -1 for anything else.
         */
        private val options = JsonReader.Options.of("onExecute")

        private val nullableListOfApiSideEffectAdapter = moshi.adapter<List<ApiSideEffect>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                ApiSideEffect::class.java,
            ),
            emptySet(),
            "onExecute",
        )

        /**
         * Written on the first fromJson call that meets an object without onExecute. Concurrent
         * first calls may each look it up, and the last store wins.
         */
        @Volatile
        private var constructorRef: Constructor<ApiAction.ApiTriggerSideEffects>? = null

        override fun fromJson(reader: JsonReader): ApiAction.ApiTriggerSideEffects {
            var onExecute: List<ApiSideEffect>? = null
            // The bit stays set while the defaulted property is absent
            var mask0 = -1
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                        // An explicit JSON null still clears the bit, so it yields null rather
                        // than the default.
                        mask0 = mask0 and 1.inv()
                    }
                    -1 -> {
                        reader.skipName()
                        // selectName leaves an unknown name unread, so both the name and its value
                        // are skipped.
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // -1 and ~1 is -2, so -2 means the key was seen. For an empty object the mask stays
            // -1, and the default is used.
            if (mask0 == -2) {
                return ApiAction.ApiTriggerSideEffects(
                    onExecute = onExecute,
                )
            }
            // An absent property takes its default through the synthetic constructor
            val localConstructor = this.constructorRef
                ?: ApiAction.ApiTriggerSideEffects::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask reaches the constructor with bit 0 set, and the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(onExecute, mask0, null)
        }

        override fun toJson(writer: JsonWriter, value_: ApiAction.ApiTriggerSideEffects?) {
            if (value_ == null) {
                throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.",
                )
            }
            writer.beginObject()
            writer.name("onExecute")
            nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
            writer.endObject()
        }

        /**
         * 53 is the exact length: 21 for the prefix, 31 for the type name and 1 for the
         * parenthesis.
         */
        override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("ApiAction.ApiTriggerSideEffects").append(')')
        }
    }
