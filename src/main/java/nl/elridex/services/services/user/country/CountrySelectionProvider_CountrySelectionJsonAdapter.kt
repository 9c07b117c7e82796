/*
 * Converts CountrySelection to and from JSON with Moshi, handing the country and message fields to
 * adapters taken from the Moshi instance. Reading walks the object's names and requires a non-null
 * country. It also records in a bit mask whether message appeared, so an absent message keeps the
 * data class default. Writing always emits both names, and message may be written as null.
 */
package nl.elridex.services.services.user.country

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.domain.model.Country as ApiCountry

class CountrySelectionProvider_CountrySelectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountrySelectionProvider.CountrySelection>() {
    /**
     * The position of each name here is what selectName returns: 0 for country, 1 for message, and
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country", "message")

    private val apiCountryAdapter: JsonAdapter<ApiCountry> = moshi.adapter<ApiCountry>(ApiCountry::class.java, emptySet(), "country")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "message")

    /**
     * Caches the reflectively looked-up constructor. Volatile makes an instance found on one
     * thread visible to the others, and two threads racing only look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<CountrySelectionProvider.CountrySelection>? = null

    override fun fromJson(reader: JsonReader): CountrySelectionProvider.CountrySelection {
        var country: ApiCountry? = null
        var message: String? = null
        // All bits set means every defaultable parameter still needs its default. Bit 1 (value 2)
        // stands for message.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _v = apiCountryAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull("country", "country", reader)
                    }
                    country = _v
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, since -1 and inv(2) gives -3. This marks message as supplied
                    // even when its JSON value is null, so null is kept rather than the default.
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -3 means message was present, so the plain constructor takes the parsed
        // values. Otherwise the mask-taking constructor fills in the default for message.
        if (mask0 == -3) {
            return CountrySelectionProvider.CountrySelection(
                country = country ?: throw Util.missingProperty("country", "country", reader),
                message = message
            )
        } else {
            val localConstructor = constructorRef ?:
                    CountrySelectionProvider.CountrySelection::class.java.getDeclaredConstructor(
                        ApiCountry::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            // A missing country throws missingProperty in this branch as well as in the one above.
            return localConstructor.newInstance(
                country ?: throw Util.missingProperty("country", "country", reader),
                message,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CountrySelectionProvider.CountrySelection?) {
        if (value_ == null) {
            // Null values are rejected here. Wrapping the adapter with nullSafe makes it write
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        apiCountryAdapter.toJson(writer, value_.country)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(63) {
            append("GeneratedJsonAdapter(").append("CountrySelectionProvider.CountrySelection").append(')')
        }
    }
}
