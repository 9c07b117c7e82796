/*
 * Converts AkamaiRefreshSequenceDataEntry to and from a JSON object with Moshi. fromJson walks the
 * object's members and sends each known name to one of five delegate adapters, chosen by the
 * name's index in options. It also records in mask which defaulted parameters were read. When
 * every defaulted parameter was present, the primary constructor is called directly. Otherwise
 * Kotlin's defaults constructor is found by reflection, cached in constructorRef, and told through
 * mask which defaults to apply. toJson writes all eleven members in constructor order.
 */
package nl.elridex.services.services.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class AkamaiRefreshSequenceDataEntryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AkamaiRefreshSequenceDataEntry>() {
  /**
   * selectName returns a name's index in this list, so the order here fixes the branch numbers in
   * fromJson; a name that is not listed gives -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("sequenceNumber", "sessionId", "processId", "timeStamp", "timeStampEnd", "traceId",
      "refreshCompleted", "refreshSuccessful", "refreshError", "refreshTokenStart", "refreshTokenEnd")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sequenceNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "timeStampEnd")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "refreshCompleted")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "refreshSuccessful")

  @Volatile
  private var constructorRef: Constructor<AkamaiRefreshSequenceDataEntry>? = null

  override fun fromJson(reader: JsonReader): AkamaiRefreshSequenceDataEntry {
    // Starts as false rather than null because it is passed to a primitive boolean parameter of
    // the defaults constructor, where null would make newInstance throw. When the member is
    // absent, its mask bit tells that constructor to ignore this value.
    var refreshCompleted: Boolean? = false
    // Starts with all bits set. Clearing a bit marks that the parameter at that zero-based
    // position was read: traceId is the sixth parameter, so its bit is 5 (0x20).
    var mask = -1
    var sequenceNumber: Int? = null
    var sessionId: String? = null
    var processId: String? = null
    var timeStamp: String? = null
    var timeStampEnd: String? = null
    var traceId: String? = null
    var refreshSuccessful: Boolean? = null
    var refreshError: String? = null
    var refreshTokenStart: String? = null
    var refreshTokenEnd: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null property fails here through unexpectedNull. A repeated name
          // simply overwrites the earlier value.
          sequenceNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "sequenceNumber", "sequenceNumber", reader)
        }
        1 -> {
          sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
              "sessionId", reader)
        }
        2 -> {
          processId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("processId",
              "processId", reader)
        }
        3 -> {
          timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
              "timeStamp", reader)
        }
        4 -> {
          timeStampEnd = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          traceId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          refreshCompleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "refreshCompleted", "refreshCompleted", reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          refreshSuccessful = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }
        8 -> {
          refreshError = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000100.inv()
        }
        // This branch clears no mask bit because refreshTokenStart has no default, so if it is
        // absent, missingProperty below throws instead.
        9 -> {
          refreshTokenStart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "refreshTokenStart", "refreshTokenStart", reader)
        }
        10 -> {
          refreshTokenEnd = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000400.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffa0f is -1 with exactly bits 4 to 8 and bit 10 cleared, so it matches only when all
    // six defaulted members appeared. For example, JSON with the required members plus only
    // traceId leaves 0xffffffdf and takes the reflective branch.
    return if (mask == 0xfffffa0f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      AkamaiRefreshSequenceDataEntry(
          sequenceNumber = sequenceNumber ?: throw Util.missingProperty("sequenceNumber",
              "sequenceNumber", reader),
          sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
          processId = processId ?: throw Util.missingProperty("processId", "processId", reader),
          timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader),
          timeStampEnd = timeStampEnd,
          traceId = traceId,
          refreshCompleted = refreshCompleted as Boolean,
          refreshSuccessful = refreshSuccessful,
          refreshError = refreshError,
          refreshTokenStart = refreshTokenStart ?: throw
              Util.missingProperty("refreshTokenStart", "refreshTokenStart", reader),
          refreshTokenEnd = refreshTokenEnd
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AkamaiRefreshSequenceDataEntry> =
          this.constructorRef ?: AkamaiRefreshSequenceDataEntry::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The trailing mask tells the defaults constructor which parameters to replace with their
      // declared defaults, where a set bit means use the default. The final null fills the marker
      // parameter that only sets this constructor's signature apart. Required members are still
      // checked here, so a missing one throws on both branches.
      localConstructor.newInstance(
          sequenceNumber ?: throw Util.missingProperty("sequenceNumber", "sequenceNumber", reader),
          sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
          processId ?: throw Util.missingProperty("processId", "processId", reader),
          timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader),
          timeStampEnd,
          traceId,
          refreshCompleted,
          refreshSuccessful,
          refreshError,
          refreshTokenStart ?: throw Util.missingProperty("refreshTokenStart", "refreshTokenStart",
              reader),
          refreshTokenEnd,
          mask,
          null
      )
    }
  }

  /**
   * Throws on a null value instead of writing JSON null, so nullable positions need the nullSafe
   * wrapper. A null optional member is written as null or dropped, according to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AkamaiRefreshSequenceDataEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sequenceNumber")
    intAdapter.toJson(writer, value_.sequenceNumber)
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("processId")
    stringAdapter.toJson(writer, value_.processId)
    writer.name("timeStamp")
    stringAdapter.toJson(writer, value_.timeStamp)
    writer.name("timeStampEnd")
    nullableStringAdapter.toJson(writer, value_.timeStampEnd)
    writer.name("traceId")
    nullableStringAdapter.toJson(writer, value_.traceId)
    writer.name("refreshCompleted")
    booleanAdapter.toJson(writer, value_.refreshCompleted)
    writer.name("refreshSuccessful")
    nullableBooleanAdapter.toJson(writer, value_.refreshSuccessful)
    writer.name("refreshError")
    nullableStringAdapter.toJson(writer, value_.refreshError)
    writer.name("refreshTokenStart")
    stringAdapter.toJson(writer, value_.refreshTokenStart)
    writer.name("refreshTokenEnd")
    nullableStringAdapter.toJson(writer, value_.refreshTokenEnd)
    writer.endObject()
  }

  /**
   * The capacity of 52 is the text's exact length: 21 for the prefix, 30 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("AkamaiRefreshSequenceDataEntry").append(')')
  }
}
