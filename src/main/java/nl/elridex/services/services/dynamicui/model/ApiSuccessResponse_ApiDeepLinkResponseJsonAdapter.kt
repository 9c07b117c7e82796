/*
 * Converts between ApiDeepLinkResponse and a JSON object with a required action and two optional
 * keys, dismissModals and deeplinkId. fromJson rejects a missing or null action. It clears bits 1
 * and 2 of a mask when the optional keys appear, and a repeated key overwrites the earlier value.
 * When both optional keys appeared, it calls the ordinary constructor; otherwise it calls a cached
 * constructor that applies Kotlin defaults for the bits still set.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse.ApiDeepLinkResponse

internal class ApiSuccessResponse_ApiDeepLinkResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiDeepLinkResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action",
            "dismissModals",
            "deeplinkId")

    private val apiActionAdapter: JsonAdapter<ApiAction> = moshi.adapter(ApiAction::class.java,
            emptySet(), "action")

    /**
     * The boxed Boolean type lets a JSON null be read as null, and the constructor lookup below
     * likewise asks for javaObjectType so its signature matches.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "dismissModals")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "deeplinkId")

    @Volatile
    private var constructorRef: Constructor<ApiDeepLinkResponse>? = null

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("ApiSuccessResponse.ApiDeepLinkResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiDeepLinkResponse {
        var action: ApiAction? = null
        var dismissModals: Boolean? = null
        var deeplinkId: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = apiActionAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }
                1 -> {
                    // A JSON null still clears bit 1, so an explicit null replaces the default
                    // just as a real value does.
                    dismissModals = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    deeplinkId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 1 and 2 (values 2 and 4) cleared, meaning both dismissModals and
        // deeplinkId appeared; action has no bit and is checked separately.
        if (mask0 == -7) {
            @Suppress("UNCHECKED_CAST")
            return ApiDeepLinkResponse(
                action = action ?: throw Util.missingProperty("action", "action", reader),
                dismissModals = dismissModals,
                deeplinkId = deeplinkId
            )
        } else {
            val localConstructor: Constructor<ApiDeepLinkResponse> =
                this.constructorRef ?:
                    ApiDeepLinkResponse::class.java.getDeclaredConstructor(ApiAction::class.java, Boolean::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // For example, JSON with action and dismissModals only gives mask0 = -1 & ~2 = -3, so
            // bit 2 stays set and deeplinkId takes its default, while dismissModals keeps the
            // value read.
            return localConstructor.newInstance(
                action ?: throw Util.missingProperty("action", "action", reader),
                dismissModals,
                deeplinkId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiDeepLinkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three names are always written in this order, whether or not the two nullable fields
        // hold values.
        writer.name("action")
        apiActionAdapter.toJson(writer, value_.action)
        writer.name("dismissModals")
        nullableBooleanAdapter.toJson(writer, value_.dismissModals)
        writer.name("deeplinkId")
        nullableStringAdapter.toJson(writer, value_.deeplinkId)
        writer.endObject()
    }
}
