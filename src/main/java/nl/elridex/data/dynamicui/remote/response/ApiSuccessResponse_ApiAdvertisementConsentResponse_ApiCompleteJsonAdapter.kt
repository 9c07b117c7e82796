/*
 * Converts the complete variant of the consent response, whose one property is "type". fromJson
 * records in mask0 whether the key was seen. If it was, fromJson calls the ordinary constructor.
 * If it was not, fromJson looks up the Kotlin default-arguments constructor once by reflection,
 * caches it in constructorRef and calls it, so the declared default applies. toJson always writes
 * the key.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads ApiComplete, whose "type" property has a default in its constructor. When the key is
 * absent, the default is used instead of failing.
 */
class ApiSuccessResponse_ApiAdvertisementConsentResponse_ApiCompleteJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiComplete>() {

    /**
     * Cached reflective constructor. It is volatile so other threads see it once it is set. A race
     * between threads only repeats the lookup and does no other harm.
     */
    @Volatile
    private var constructorRef: Constructor<ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiComplete>? = null

    /**
     * The single option, "type", has index 0, which matches the branch in fromJson.
     */
    private val options = JsonReader.Options.of("type")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "type"
    )

    override fun fromJson(reader: JsonReader): ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiComplete {
        // Stays null unless the key is read; it is then passed as the argument that the default
        // replaces.
        var type: String? = null
        // Bit mask of parameters still needing their defaults. -1 means every bit is set, so
        // "type" (bit 0) is defaulted. Clearing bit 0 gives -2, meaning "type" was supplied.
        var mask0 = -1

        // Example: {} or {"other":1} leaves mask0 at -1 and takes the reflective path below, while
        // {"type":"Complete"} sets it to -2 and returns directly.
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated "type" key overwrites the earlier value, and mask0 stays -2.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "type" throws instead of falling back to the default.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // "type" is present, so its default value is not needed.
                    mask0 = -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When "type" was read, the normal constructor is enough and no reflection is needed.
        if (mask0 == -2) {
            // mask0 is -2 only after branch 0 has stored a non-null string, so this cast cannot
            // fail.
            return ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiComplete(
                type = type as String
            )
        }
        // "type" was absent: use the synthetic constructor that fills in its default value.
        val localConstructor = this.constructorRef
            ?: ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiComplete::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The synthetic constructor takes the arguments, the mask and a null marker. With mask -1,
        // the null type argument is replaced by the declared default.
        return localConstructor.newInstance(type, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiComplete?) {
        // Null values are rejected. Use nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        // The value is written even when it came from the default, so reading {} and writing it
        // back produces an explicit "type".
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * A fixed string naming the adapted type, with no instance data.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiComplete)"
}
