/*
 * Converts ApiEditor to and from JSON with Moshi, using field adapters built once in the
 * constructor. Reading collects properties into locals and clears one mask bit for each defaulted
 * parameter it sees. It then builds the object directly when all of them were present, and
 * otherwise through ApiEditor's defaults constructor. Writing emits all six names in a fixed
 * order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiEditorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiEditor>() {
    /**
     * The order of these names fixes the indexes that selectName returns and that the when
     * branches in fromJson match, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "method", "button", "swipePosition",
        "values")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val apiHttpMethodAdapter: JsonAdapter<ApiHttpMethod> = moshi.adapter(ApiHttpMethod::class.java,
        emptySet(), "method")

    private val apiButtonAdapter: JsonAdapter<ApiButton> = moshi.adapter(ApiButton::class.java, emptySet(), "button")

    private val nullableApiSwipePositionAdapter: JsonAdapter<ApiSwipePosition?> =
        moshi.adapter(ApiSwipePosition::class.java, emptySet(), "swipePosition")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
            "values")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("ApiEditor")
        append(')')
    }

    /**
     * Caches the reflective defaults constructor after the first lookup; two threads racing only
     * repeat an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiEditor>? = null

    override fun fromJson(reader: JsonReader): ApiEditor {
        var id: String? = null
        var url: String? = null
        var method: ApiHttpMethod? = null
        var button: ApiButton? = null
        var swipePosition: ApiSwipePosition? = null
        var values: Map<String, Any>? = null
        // Starts with every bit set; bit 2 stands for method and bit 5 for values, and each bit is
        // cleared once its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name is
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once, while a missing key is reported only after
                // the object ends.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> {
                    method = apiHttpMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method",
                        reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> button = apiButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button", "button",
                    reader)
                // swipePosition has no mask bit; a missing key and a JSON null both leave it null.
                4 -> swipePosition = nullableApiSwipePositionAdapter.fromJson(reader)
                5 -> {
                    // An explicit null still clears bit 5, so null is passed instead of the
                    // default.
                    values = nullableMapOfStringAnyAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 5).inv()
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffdb is -1 with bits 2 and 5 (0x24) cleared, so only a body with both method and
        // values takes this branch; a body without values leaves 0xfffffffb.
        if (mask0 == 0xffffffdb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val nonnullId = id ?: throw Util.missingProperty("id", "id", reader)
            val nonnullUrl = url ?: throw Util.missingProperty("url", "url", reader)
            // The cast holds because bit 2 is cleared only after a non-null method was read.
            val nonnullMethod = method as ApiHttpMethod
            val nonnullButton = button ?: throw Util.missingProperty("button", "button", reader)
            return ApiEditor(
                id = nonnullId,
                url = nonnullUrl,
                method = nonnullMethod,
                button = nonnullButton,
                swipePosition = swipePosition,
                values = values
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: ApiEditor::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                ApiHttpMethod::class.java,
                ApiButton::class.java,
                ApiSwipePosition::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Still-set mask bits make the constructor use the defaults for those parameters;
            // required properties are checked before the call.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                url ?: throw Util.missingProperty("url", "url", reader),
                method,
                button ?: throw Util.missingProperty("button", "button", reader),
                swipePosition,
                values,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiEditor?) {
        // Nullable values need this adapter wrapped in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("method")
        apiHttpMethodAdapter.toJson(writer, value_.method)
        writer.name("button")
        apiButtonAdapter.toJson(writer, value_.button)
        writer.name("swipePosition")
        nullableApiSwipePositionAdapter.toJson(writer, value_.swipePosition)
        writer.name("values")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
