/*
 * Converts DomainProfileInformation to and from a JSON object with Moshi. Reading matches each
 * field name against the options table by index and decodes the value through one shared nullable
 * string adapter. Writing emits both names in a fixed order, and null values are written too.
 */
package nl.elridex.services.services.dynamicui.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DomainProfileInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DomainProfileInformation>() {
  /**
   * The index order here is what the branches in fromJson rely on: 0 is accountHash and 1 is
   * emailHash.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountHash", "emailHash")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accountHash")

  public override fun fromJson(reader: JsonReader): DomainProfileInformation {
    var accountHash: String? = null
    var emailHash: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, and a missing name leaves that field null.
      when (reader.selectName(options)) {
        0 -> accountHash = nullableStringAdapter.fromJson(reader)
        1 -> emailHash = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DomainProfileInformation(
        accountHash = accountHash,
        emailHash = emailHash
    )
  }

  public override fun toJson(writer: JsonWriter, value: DomainProfileInformation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountHash")
    nullableStringAdapter.toJson(writer, value.accountHash)
    writer.name("emailHash")
    nullableStringAdapter.toJson(writer, value.emailHash)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DomainProfileInformation").append(')') }
}
