/*
 * Reads and writes AkamaiRefreshSequenceData as a JSON object with two members,
 * sequenceNumberCounter and entries. The list goes through Moshi's list adapter, so each element
 * is handled by the AkamaiRefreshSequenceDataEntry adapter. fromJson tracks in mask which of the
 * two defaulted parameters were present and calls the primary constructor only when both were.
 * Otherwise it uses Kotlin's defaults constructor, looked up by reflection and kept in
 * constructorRef.
 */
package nl.elridex.services.services.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class AkamaiRefreshSequenceDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AkamaiRefreshSequenceData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sequenceNumberCounter", "entries")

  /**
   * Uses the boxed Int type, so the counter can hold null, which matches the boxed Int parameter
   * requested for the defaults constructor.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "sequenceNumberCounter")

  private val listOfAkamaiRefreshSequenceDataEntryAdapter:
      JsonAdapter<List<AkamaiRefreshSequenceDataEntry>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, AkamaiRefreshSequenceDataEntry::class.java), emptySet(), "entries")

  @Volatile
  private var constructorRef: Constructor<AkamaiRefreshSequenceData>? = null

  override fun fromJson(reader: JsonReader): AkamaiRefreshSequenceData {
    var mask = -1
    var sequenceNumberCounter: Int? = null
    var entries: List<AkamaiRefreshSequenceDataEntry>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Clearing bit 0 records that the counter was present even when its value is JSON null,
          // so an explicit null is kept instead of being replaced by the default.
          sequenceNumberCounter = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          // Unlike the counter, a null list is rejected, so entries is non-null whenever bit 1 is
          // cleared; this is what makes the cast in the direct branch hold.
          entries = listOfAkamaiRefreshSequenceDataEntryAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("entries", "entries", reader)
          mask = mask and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, so only JSON with both members takes the direct
    // call. For example, JSON with just entries leaves 0xfffffffe, and the counter gets its
    // declared default.
    return if (mask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      AkamaiRefreshSequenceData(
          sequenceNumberCounter = sequenceNumberCounter,
          entries = entries as List<nl.elridex.services.services.user.AkamaiRefreshSequenceDataEntry>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AkamaiRefreshSequenceData> = this.constructorRef ?:
          AkamaiRefreshSequenceData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // An absent entries arrives here as null, which the constructor ignores because bit 1 of
      // mask is still set.
      localConstructor.newInstance(
          sequenceNumberCounter,
          entries,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AkamaiRefreshSequenceData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sequenceNumberCounter")
    nullableIntAdapter.toJson(writer, value_.sequenceNumberCounter)
    writer.name("entries")
    listOfAkamaiRefreshSequenceDataEntryAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }

  /**
   * 47 is 21 characters of prefix, 25 of type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("AkamaiRefreshSequenceData").append(')')
  }
}
