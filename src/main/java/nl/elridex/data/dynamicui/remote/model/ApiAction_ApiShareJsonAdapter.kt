/*
 * Converts a share action between a JSON object and ApiAction.ApiShare. It reads onExecute,
 * subject and content into locals through three child adapters taken from Moshi when the adapter
 * is built. A bit mask records which of the two defaulted properties, onExecute and subject,
 * appeared in the JSON. If both appeared, the plain constructor builds the result. Otherwise a
 * reflective constructor fills in defaults for the missing ones; it is looked up on first need and
 * then cached.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiAction_ApiShareJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAction.ApiShare>() {
    /**
     * The index order here is what selectName returns and what the when branches in fromJson
     * match: 0 is onExecute, 1 is subject and 2 is content.
     */
    private val options = JsonReader.Options.of("onExecute", "subject", "content")

    private val nullableListOfApiSideEffectAdapter = moshi.adapter<List<ApiSideEffect>?>(
        Types.newParameterizedType(
            MutableList::class.java,
            ApiSideEffect::class.java,
        ),
        emptySet(),
        "onExecute",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "subject",
    )

    private val apiShareContentAdapter = moshi.adapter<ApiShareContent>(
        ApiShareContent::class.java,
        emptySet(),
        "content",
    )

    /**
     * Filled lazily by fromJson. Concurrent first calls may each look up the constructor, and the
     * last store is kept and reused.
     */
    @Volatile
    private var constructorRef: Constructor<ApiAction.ApiShare>? = null

    override fun fromJson(reader: JsonReader): ApiAction.ApiShare {
        var onExecute: List<ApiSideEffect>? = null
        var subject: String? = null
        var content: ApiShareContent? = null
        // Each bit stays set while the matching defaulted property is absent
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so null is passed on instead of
                    // the default. A repeated key overwrites the earlier value.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    content = apiShareContentAdapter.fromJson(reader)
                    // content has no bit in the mask because it has no default. A JSON null fails
                    // here, and an absent key fails after the loop with missingProperty.
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so it must be skipped before its
                    // value is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both keys present the mask is -1 and ~1 and ~2, which is -4. With only subject
        // present it stays at -3, so bit 0 remains set and onExecute gets its default.
        if (mask0 == -4) {
            return ApiAction.ApiShare(
                onExecute = onExecute,
                subject = subject,
                content = content ?: throw Util.missingProperty("content", "content", reader),
            )
        }
        // Absent properties take their defaults through the synthetic constructor
        val localConstructor = this.constructorRef
            ?: ApiAction.ApiShare::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                ApiShareContent::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask tells the constructor which defaults to apply. The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
            onExecute,
            subject,
            content ?: throw Util.missingProperty("content", "content", reader),
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAction.ApiShare?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("onExecute")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value_.subject)
        writer.name("content")
        apiShareContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    /**
     * A capacity of 40 is the exact length of the text built: 21 for the prefix, 18 for the type
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiAction.ApiShare").append(')')
    }
}
