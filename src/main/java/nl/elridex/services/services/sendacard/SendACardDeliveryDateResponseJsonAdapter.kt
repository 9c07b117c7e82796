/*
 * Maps SendACardDeliveryDateResponse to and from a JSON object whose only recognised key,
 * possibleOptions, holds an array. Parsing is nested: this adapter opens the outer object, the
 * list adapter walks the array, and the SendACardDeliveryDate adapter that Moshi resolves reads
 * each element object. Other keys are skipped, and the list must be present and non-null.
 */
package nl.elridex.services.services.sendacard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SendACardDeliveryDateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendACardDeliveryDateResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("possibleOptions")

    /**
     * The list type is built at runtime because List<SendACardDeliveryDate> has no class literal
     * of its own. Moshi returns an adapter for the whole array.
     */
    private val listOfSendACardDeliveryDateAdapter: JsonAdapter<List<SendACardDeliveryDate>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SendACardDeliveryDate::class.java), emptySet(), "possibleOptions")

    /**
     * The capacity of 51 is 21 for the prefix, plus 29 for SendACardDeliveryDateResponse, plus 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SendACardDeliveryDateResponse")
            .append(')') }

    override fun fromJson(reader: JsonReader): SendACardDeliveryDateResponse {
        reader.beginObject()
        var possibleOptions: List<SendACardDeliveryDate>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws. An empty array [] passes and gives an empty list, and a
                // failure in any element propagates out of this call.
                0 -> possibleOptions = listOfSendACardDeliveryDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("possibleOptions", "possibleOptions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SendACardDeliveryDateResponse(
            possibleOptions = possibleOptions ?: throw Util.missingProperty("possibleOptions", "possibleOptions", reader)
        )
    }

    /**
     * A null value throws rather than writing JSON null, which the SendACardDeliveryDateResponse
     * type cannot express here.
     */
    override fun toJson(writer: JsonWriter, value_: SendACardDeliveryDateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("possibleOptions")
        listOfSendACardDeliveryDateAdapter.toJson(writer, value_.possibleOptions)
        writer.endObject()
    }
}
