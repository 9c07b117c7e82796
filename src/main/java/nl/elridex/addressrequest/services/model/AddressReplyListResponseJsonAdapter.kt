/*
 * Converts AddressReplyListResponse to and from a JSON object with one addressReplies field. The
 * list is handled by the collection adapter Moshi builds for the parameterized List type.
 */
package nl.elridex.addressrequest.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class AddressReplyListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddressReplyListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("addressReplies")

  /**
   * Moshi builds a list adapter from this type, so each element goes through the AddressReply
   * adapter and one invalid element fails the whole response.
   */
  private val listOfAddressReplyAdapter: JsonAdapter<List<AddressReply>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressReply::class.java),
      emptySet(), "addressReplies")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): AddressReplyListResponse {
    reader.beginObject()
    var addressReplies: List<AddressReply>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for the list throws here, while an empty array yields an empty list.
        0 -> addressReplies = listOfAddressReplyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("addressReplies", "addressReplies", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing addressReplies key throws rather than defaulting to an empty list.
    return AddressReplyListResponse(
        addressReplies = addressReplies ?: throw Util.missingProperty("addressReplies",
            "addressReplies", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: AddressReplyListResponse?) {
    // A top-level null is refused, and callers that need nulls must wrap the adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressReplies")
    listOfAddressReplyAdapter.toJson(writer, value.addressReplies)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AddressReplyListResponse").append(')') }
}
