/*
 * Converts CustomsFees to and from JSON with Moshi. Every field accepts JSON null except
 * onlinePaymentAvailable, which may be absent but must not be null. While reading, fromJson
 * records in mask0 whether onlinePaymentAvailable was seen. If it was, fromJson calls the
 * constructor directly. If not, it looks up Kotlin's synthetic defaults constructor once, caches
 * it in constructorRef and passes the mask so that the class default of false applies. toJson
 * hands all eight fields, null or not, to their adapters in a fixed order.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.OffsetDateTime

class CustomsFeesJsonAdapter(moshi: Moshi) : JsonAdapter<CustomsFees>() {
  /**
   * Each name's position here is its case number in the when inside fromJson, and index 1 also
   * matches mask bit 1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("status", "onlinePaymentAvailable",
          "customsFeesPaymentAvailableTill", "amount", "processed", "paymentDate",
          "informationDueDate", "url")

  private val nullableCustomsFeesStatusAdapter: JsonAdapter<CustomsFeesStatus?> =
      moshi.adapter(CustomsFeesStatus::class.java, emptySet(), "status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "onlinePaymentAvailable")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "customsFeesPaymentAvailableTill")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "amount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "processed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<CustomsFees>? = null

  override fun fromJson(reader: JsonReader): CustomsFees {
    var status: CustomsFeesStatus? = null
    // Starts as false, the class default. When the key is absent, the defaults constructor
    // replaces this value anyway, because mask bit 1 stays set.
    var onlinePaymentAvailable: Boolean? = false
    var customsFeesPaymentAvailableTill: OffsetDateTime? = null
    var amount: Long? = null
    var processed: Boolean? = null
    var paymentDate: OffsetDateTime? = null
    var informationDueDate: OffsetDateTime? = null
    var url: String? = null
    // A set bit means "use the default for this parameter", and all bits start set. Only bit 1
    // (value 2), for parameter index 1 (onlinePaymentAvailable), is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          status = nullableCustomsFeesStatusAdapter.fromJson(reader)
        }
        1 -> {
          // A JSON null throws here, while an absent key falls back to the default through the
          // mask.
          onlinePaymentAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onlinePaymentAvailable", "onlinePaymentAvailable", reader)
          // Clears bit 1, so -1 becomes 0xfffffffd, which is -3.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          customsFeesPaymentAvailableTill = nullableOffsetDateTimeAdapter.fromJson(reader)
        }
        3 -> {
          amount = nullableLongAdapter.fromJson(reader)
        }
        4 -> {
          processed = nullableBooleanAdapter.fromJson(reader)
        }
        5 -> {
          paymentDate = nullableOffsetDateTimeAdapter.fromJson(reader)
        }
        6 -> {
          informationDueDate = nullableOffsetDateTimeAdapter.fromJson(reader)
        }
        7 -> {
          url = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // If the key was present, mask0 is -3 and the constructor is called directly. If it was
    // absent, mask0 stays -1 and the reflective path runs.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CustomsFees(
          status = status,
          onlinePaymentAvailable = onlinePaymentAvailable!!,
          customsFeesPaymentAvailableTill = customsFeesPaymentAvailableTill,
          amount = amount,
          processed = processed,
          paymentDate = paymentDate,
          informationDueDate = informationDueDate,
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CustomsFees> = this.constructorRef ?:
          CustomsFees::class.java.getDeclaredConstructor(CustomsFeesStatus::class.java,
          Boolean::class.javaPrimitiveType, OffsetDateTime::class.java, Long::class.javaObjectType,
          Boolean::class.javaObjectType, OffsetDateTime::class.java, OffsetDateTime::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the eight values, then the mask, then a marker argument
      // passed as null. With bit 1 set, it uses false for onlinePaymentAvailable.
      localConstructor.newInstance(
          status,
          onlinePaymentAvailable,
          customsFeesPaymentAvailableTill,
          amount,
          processed,
          paymentDate,
          informationDueDate,
          url,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomsFees?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableCustomsFeesStatusAdapter.toJson(writer, value_.status)
    writer.name("onlinePaymentAvailable")
    booleanAdapter.toJson(writer, value_.onlinePaymentAvailable)
    writer.name("customsFeesPaymentAvailableTill")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.customsFeesPaymentAvailableTill)
    writer.name("amount")
    nullableLongAdapter.toJson(writer, value_.amount)
    writer.name("processed")
    nullableBooleanAdapter.toJson(writer, value_.processed)
    writer.name("paymentDate")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.paymentDate)
    writer.name("informationDueDate")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.informationDueDate)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * The capacity 33 is 21 characters for the prefix, 11 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("CustomsFees").append(')')
  }
}
