/*
 * Converts ApiAction.ApiPresentPreview to and from a JSON object with the keys content and
 * onExecute. Each value is handed to an adapter that is taken from the Moshi instance once, at
 * construction. fromJson reads the keys in any order and records in a bit mask whether onExecute
 * appeared. It then calls either the normal constructor or a default-argument constructor found by
 * reflection. toJson writes both keys in a fixed order, and the only mutable state is the cached
 * reflective constructor.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiAction_ApiPresentPreviewJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAction.ApiPresentPreview>() {
    /**
     * The order of these names sets the indices selectName returns: 0 for content and 1 for
     * onExecute. Reordering them means reordering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "onExecute")

    private val apiPresentPreviewContentAdapter: JsonAdapter<ApiPresentPreviewContent> =
        moshi.adapter(ApiPresentPreviewContent::class.java, emptySet(), "content")

    private val nullableListOfApiSideEffectAdapter: JsonAdapter<List<ApiSideEffect>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiSideEffect::class.java), emptySet(),
        "onExecute")

    /**
     * Set on the first fromJson call that needs the reflective path, then reused. Volatile lets
     * other threads see the stored reference; two threads racing on first use may each look it up,
     * and one result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ApiAction.ApiPresentPreview>? = null

    /**
     * The capacity 49 is the exact length of the result: 21 characters of prefix, 27 of type name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ApiAction.ApiPresentPreview").append(')')
    }

    public override fun fromJson(reader: JsonReader): ApiAction.ApiPresentPreview {
        // Each set bit tells the default-argument constructor to use its own default for the
        // parameter at that position, so all bits start set (-1).
        var mask0 = -1
        var content: ApiPresentPreviewContent? = null
        var onExecute: List<ApiSideEffect>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for content fails here, at the key. A missing key
                    // fails only after the whole object has been read.
                    content = apiPresentPreviewContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)
                }
                1 -> {
                    onExecute = nullableListOfApiSideEffectAdapter.fromJson(reader)
                    // Clears bit 1, the position of onExecute: -1 and -3 gives -3. This happens
                    // even when the JSON value is null, because the key was present. A repeated
                    // key simply overwrites the earlier value.
                    mask0 = mask0 and -3
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means onExecute was present, so every argument is known and the plain constructor is
        // used. Otherwise mask0 is still -1 and the class's default for onExecute must apply.
        if (mask0 == -3) {
            return ApiAction.ApiPresentPreview(
                content = content ?: throw Util.missingProperty("content", "content", reader),
                onExecute = onExecute
            )
        } else {
            // The parameter list is the two declared parameters plus the Int mask and the marker
            // type. It must match the class's constructor exactly, or getDeclaredConstructor
            // throws.
            val localConstructor = constructorRef ?: ApiAction.ApiPresentPreview::class.java.getDeclaredConstructor(
                ApiPresentPreviewContent::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                content ?: throw Util.missingProperty("content", "content", reader),
                onExecute,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiAction.ApiPresentPreview?) {
        // The adapter never writes a bare null; callers that need that must wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        apiPresentPreviewContentAdapter.toJson(writer, value_.content)
        // The key is always named. Whether a null onExecute then appears as a JSON null depends on
        // the writer's serializeNulls setting.
        writer.name("onExecute")
        nullableListOfApiSideEffectAdapter.toJson(writer, value_.onExecute)
        writer.endObject()
    }
}
