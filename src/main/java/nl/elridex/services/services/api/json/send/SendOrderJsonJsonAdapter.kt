/*
 * Converts SendOrderJson to and from JSON objects with Moshi, passing each property to a delegate
 * adapter that is built once in the constructor from the given Moshi. Reading matches keys against
 * a fixed name table, keeps the last value seen for a repeated key and skips unknown keys. The
 * object is only built after the closing brace, so a missing required field is reported there. id,
 * orderNumber, items and totalPrice are required, and the other three properties may be null or
 * absent.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.elridex.services.services.api.json.send.OrderItem
import org.threeten.bp.OffsetDateTime

public class SendOrderJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendOrderJson>() {
  /**
   * Key order here fixes the indices that selectName returns in fromJson, so inserting or
   * reordering a name means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "orderDate",
      "orderNumber", "orderStatus", "items", "orderOption", "totalPrice")

  /**
   * Shared by id and orderNumber; the trailing name only labels lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "orderDate")

  private val nullableSendOrderStatusJsonAdapter: JsonAdapter<SendOrderStatusJson?> =
      moshi.adapter(SendOrderStatusJson::class.java, emptySet(), "orderStatus")

  private val listOfOrderItemAdapter: JsonAdapter<List<OrderItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderItem::class.java), emptySet(),
      "items")

  private val nullableSendOrderOptionJsonAdapter: JsonAdapter<SendOrderOptionJson?> =
      moshi.adapter(SendOrderOptionJson::class.java, emptySet(), "orderOption")

  /**
   * Primitive int adapter; the Int? local in fromJson only tracks whether totalPrice was seen.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalPrice")

  /**
   * Capacity 35 is the exact length of "GeneratedJsonAdapter(SendOrderJson)": 21 + 13 + 1.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SendOrderJson").append(')') }

  public override fun fromJson(reader: JsonReader): SendOrderJson {
    reader.beginObject()
    var id: String? = null
    var orderDate: OffsetDateTime? = null
    var orderNumber: String? = null
    var orderStatus: SendOrderStatusJson? = null
    var items: List<OrderItem>? = null
    var orderOption: SendOrderOptionJson? = null
    var totalPrice: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field fails here at once, while an absent key
          // fails later in the constructor call below.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> orderDate = nullableOffsetDateTimeAdapter.fromJson(reader)
        2 -> {
          orderNumber = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("orderNumber", "orderNumber", reader)
        }
        3 -> orderStatus = nullableSendOrderStatusJsonAdapter.fromJson(reader)
        4 -> {
          items = listOfOrderItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
        }
        5 -> orderOption = nullableSendOrderOptionJsonAdapter.fromJson(reader)
        6 -> {
          totalPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
              "totalPrice", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole unknown value, nested or not, so the next hasNext and
          // selectName calls start at the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"a","orderNumber":"7","items":[],"totalPrice":500} yields an order with null
    // orderDate, orderStatus and orderOption; dropping "items" throws missingProperty here.
    return SendOrderJson(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        orderDate = orderDate,
        orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber",
            reader),
        orderStatus = orderStatus,
        items = items ?: throw Util.missingProperty("items", "items", reader),
        orderOption = orderOption,
        totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader)
      )
  }

  /**
   * Every property name is written, in the same order as the options table; for null nullable
   * values, whether the name appears depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: SendOrderJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("orderDate")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.orderDate)
    writer.name("orderNumber")
    stringAdapter.toJson(writer, value_.orderNumber)
    writer.name("orderStatus")
    nullableSendOrderStatusJsonAdapter.toJson(writer, value_.orderStatus)
    writer.name("items")
    listOfOrderItemAdapter.toJson(writer, value_.items)
    writer.name("orderOption")
    nullableSendOrderOptionJsonAdapter.toJson(writer, value_.orderOption)
    writer.name("totalPrice")
    intAdapter.toJson(writer, value_.totalPrice)
    writer.endObject()
  }
}
