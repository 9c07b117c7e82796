/*
 * Reads and writes SendACardDeliveryDate as a JSON object with the single key deliveryDate. The
 * timestamp itself is handled by the OffsetDateTime adapter obtained from the supplied Moshi
 * instance. fromJson scans every key, keeps deliveryDate and discards the rest, then requires that
 * the date was seen. toJson writes the date back.
 */
package nl.elridex.services.services.sendacard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime

class SendACardDeliveryDateJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendACardDeliveryDate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryDate")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "deliveryDate")

    /**
     * The capacity of 43 is 21 prefix characters, plus 21 for SendACardDeliveryDate, plus 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SendACardDeliveryDate")
            .append(')') }

    override fun fromJson(reader: JsonReader): SendACardDeliveryDate {
        reader.beginObject()
        var deliveryDate: OffsetDateTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null deliveryDate throws here. If the key appears more than once, the
                // last value is kept.
                0 -> deliveryDate = offsetDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deliveryDate", "deliveryDate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Because the object is closed first, an object without deliveryDate, such as {}, is
        // consumed fully and then rejected by missingProperty below.
        reader.endObject()
        return SendACardDeliveryDate(
            deliveryDate = deliveryDate ?: throw Util.missingProperty("deliveryDate", "deliveryDate", reader)
        )
    }

    /**
     * A null value throws rather than producing JSON null, so any output this method writes
     * carries the deliveryDate key.
     */
    override fun toJson(writer: JsonWriter, value_: SendACardDeliveryDate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryDate")
        offsetDateTimeAdapter.toJson(writer, value_.deliveryDate)
        writer.endObject()
    }
}
