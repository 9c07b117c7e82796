/*
 * Converts AddressRequest to and from JSON objects with Moshi, sharing one adapter per value type
 * across fields. fromJson reads keys in any order into nullable locals and rejects explicit nulls
 * on required fields as they arrive. After the object closes, it checks that every required field
 * appeared. toJson writes all nine keys in declaration order. Dates and the link are delegated to
 * whatever adapters the supplied Moshi provides for those types.
 */
package nl.elridex.addressrequest.services.model

import android.net.Uri

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import org.threeten.bp.OffsetDateTime

class AddressRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddressRequest>() {
    /**
     * Index in this list is the number selectName returns and fromJson's when matches. Keys not
     * listed give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identifier",
        "ownerName",
        "name",
        "message",
        "creationDate",
        "lastModifiedDate",
        "link",
        "numberOfReplies",
        "numberOfUnreadReplies"
    )
    /**
     * Shared by identifier, ownerName, name and message.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "identifier")
    /**
     * Shared by both dates, so their JSON format depends entirely on the Moshi instance passed in.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "creationDate")
    /**
     * How the link is read and written depends on the Uri adapter the given Moshi supplies.
     */
    private val uriAdapter: JsonAdapter<Uri> =
        moshi.adapter(Uri::class.java, emptySet(), "link")
    /**
     * Looked up by the primitive int class so counts decode to Int. The !! holds because Int
     * always has a JVM primitive type.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "numberOfReplies")
    override fun fromJson(reader: JsonReader): AddressRequest {
        var identifier: String? = null
        var ownerName: String? = null
        var name: String? = null
        var message: String? = null
        var creationDate: OffsetDateTime? = null
        var lastModifiedDate: OffsetDateTime? = null
        var link: Uri? = null
        var numberOfReplies: Int? = null
        var numberOfUnreadReplies: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Explicit null on a required field throws at once. An absent key is caught only
                // after endObject, by missingProperty.
                0 -> identifier = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("identifier", "identifier", reader)
                1 -> ownerName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ownerName", "ownerName", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                3 -> message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                // Dates accept null and also stay null when their key is absent.
                4 -> creationDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                5 -> lastModifiedDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                6 -> link = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "link",
                    "link",
                    reader
                )
                // Counts follow the same rule as the strings: JSON null throws here, and a missing
                // key throws after the loop.
                7 -> numberOfReplies = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("numberOfReplies", "numberOfReplies", reader)
                8 -> numberOfUnreadReplies = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "numberOfUnreadReplies",
                            "numberOfUnreadReplies",
                            reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader aligned on the next key, so
                    // unknown fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in this order, so when several required fields are absent,
        // identifier is reported before ownerName, and so on.
        return AddressRequest(
                identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                ownerName = ownerName ?: throw Util.missingProperty("ownerName", "ownerName", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                creationDate = creationDate,
                lastModifiedDate = lastModifiedDate,
                link = link ?: throw Util.missingProperty("link", "link", reader),
                numberOfReplies = numberOfReplies ?: throw Util.missingProperty("numberOfReplies", "numberOfReplies", reader),
                numberOfUnreadReplies = numberOfUnreadReplies ?: throw Util.missingProperty("numberOfUnreadReplies", "numberOfUnreadReplies", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: AddressRequest?) {
        if (value == null) {
            // Only non-null values can be written. A nullSafe() wrapper handles null before this
            // method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.name("ownerName")
        stringAdapter.toJson(writer, value.ownerName)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("creationDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value.creationDate)
        writer.name("lastModifiedDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value.lastModifiedDate)
        writer.name("link")
        uriAdapter.toJson(writer, value.link)
        writer.name("numberOfReplies")
        intAdapter.toJson(writer, value.numberOfReplies)
        writer.name("numberOfUnreadReplies")
        intAdapter.toJson(writer, value.numberOfUnreadReplies)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length of "GeneratedJsonAdapter(AddressRequest)": 21 plus 14 plus
     * 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AddressRequest").append(')')
    }
}
