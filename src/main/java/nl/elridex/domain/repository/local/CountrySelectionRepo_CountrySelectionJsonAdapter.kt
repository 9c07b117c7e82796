/*
 * Converts CountrySelectionRepo.CountrySelection to and from a JSON object with the keys country
 * and message, using adapters from the supplied Moshi. Every read path requires country and
 * rejects a null country. A missing message is left to Kotlin's default through a cached
 * reflective constructor, and writing emits both keys in a fixed order.
 */
package nl.elridex.domain.repository.local

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.domain.model.Country
import nl.elridex.domain.repository.local.CountrySelectionRepo.CountrySelection

internal class CountrySelectionRepo_CountrySelectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CountrySelection>() {
    public override fun toString(): String = "GeneratedJsonAdapter(${"CountrySelectionRepo.CountrySelection"})"

    private val options: JsonReader.Options = JsonReader.Options.of("country", "message")

    private val countryAdapter: JsonAdapter<Country> = moshi.adapter(Country::class.java, emptySet(), "country")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    @Volatile
    private var constructorRef: Constructor<CountrySelection>? =
            null

    public override fun fromJson(reader: JsonReader): CountrySelection {
        var country: Country? = null
        var message: String? = null
        // Only bit 1 (value 2, for message) is ever cleared; country is never tracked in the mask
        // and is checked separately.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for country throws at once, while a missing country key
                // throws missingProperty only after the object has ended.
                0 -> country = countryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country",
                    reader)
                1 -> {
                    // A JSON null message still counts as present, so it stays null rather than
                    // taking the default.
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2).inv()
                }
            }
        }
        reader.endObject()
        // -3 is -1 and not 2, so it means the message key was read. Without a message key the mask
        // stays -1 and the reflective path is taken.
        if (mask0 == (-3)) {
            // All parameters with defaults are set, invoke the constructor directly
            return CountrySelection(
                    country = country ?: throw Util.missingProperty("country", "country", reader),
                    message = message
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CountrySelection> =
                    this.constructorRef ?:
                            CountrySelection::class.java.getDeclaredConstructor(Country::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorRef = it
                            }
            // The mask marks message for its default when the key was absent; the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                    country ?: throw Util.missingProperty("country", "country", reader),
                    message,
                    mask0,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: CountrySelection?) {
        if (value_ == null) {
            // A null value is rejected instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("country")
        countryAdapter.toJson(writer, value_.country)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
