/*
 * Reads and writes Shipment objects as JSON objects with Moshi, handing each property to a
 * sub-adapter obtained from the Moshi instance at construction. fromJson matches names against a
 * fixed option list, collects the values into locals and tracks in a bit mask which of three
 * defaulted parameters were present. When all three were read it calls the Shipment constructor
 * directly. Otherwise it looks up and caches the synthetic default-argument constructor and passes
 * it the mask, so the absent parameters take their defaults. toJson writes all eighteen properties
 * in the same fixed order.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.Instant

public class ShipmentJsonAdapter(moshi: Moshi) : JsonAdapter<Shipment>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this order, and inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("objectStoredLocal",
      "objectLastRetrieved", "key", "settings", "title", "sortingKey", "status", "sender",
      "recipient", "partyCode", "productCode", "reroute", "productOptionNotifications",
      "isReturnShipment", "customerFeedback", "customsFees", "receiverAddressType",
      "deliveryPreference")

  /**
   * Shared by objectStoredLocal, partyCode and productCode; the trailing name is passed to Moshi
   * only for its diagnostics.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "objectStoredLocal")

  private val nullableInstantAdapter: JsonAdapter<Instant?> =
      moshi.adapter(Instant::class.java, emptySet(), "objectLastRetrieved")

  /**
   * Used for key, title and sortingKey; a JSON null for any of them is rejected in fromJson
   * instead of being stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val settingsAdapter: JsonAdapter<Settings> =
      moshi.adapter(Settings::class.java, emptySet(), "settings")

  private val shipmentStatusAdapter: JsonAdapter<ShipmentStatus> =
      moshi.adapter(ShipmentStatus::class.java, emptySet(), "status")

  /**
   * Shared by sender and recipient, both of which may be null.
   */
  private val nullablePartyAdapter: JsonAdapter<Party?> =
      moshi.adapter(Party::class.java, emptySet(), "sender")

  private val nullableRerouteStatusViewAdapter: JsonAdapter<RerouteStatusView?> =
      moshi.adapter(RerouteStatusView::class.java, emptySet(), "reroute")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "productOptionNotifications")

  /**
   * Built for the primitive boolean type, so fromJson checks its nullable result for null before
   * storing it in isReturnShipment.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isReturnShipment")

  private val nullableCustomerFeedbackAdapter: JsonAdapter<CustomerFeedback?> =
      moshi.adapter(CustomerFeedback::class.java, emptySet(), "customerFeedback")

  private val nullableCustomsFeesAdapter: JsonAdapter<CustomsFees?> =
      moshi.adapter(CustomsFees::class.java, emptySet(), "customsFees")

  private val receiverAddressTypeAdapter: JsonAdapter<ReceiverAddressType> =
      moshi.adapter(ReceiverAddressType::class.java, emptySet(), "receiverAddressType")

  private val nullableDeliveryPreferenceAdapter: JsonAdapter<DeliveryPreference?> =
      moshi.adapter(DeliveryPreference::class.java, emptySet(), "deliveryPreference")

  /**
   * Caches the default-argument constructor found by reflection so the lookup normally runs once
   * per adapter; concurrent first calls may each do the lookup, and volatile makes the stored
   * reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Shipment>? = null

  /**
   * Identifies the adapter in debug output; 30 is only the initial capacity of the builder.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Shipment").append(')') }

  public override fun fromJson(reader: JsonReader): Shipment {
    // Starts with every bit set. Bits 13, 15 and 16, the parameter positions of isReturnShipment,
    // customsFees and receiverAddressType, are cleared when those names are read, and any bit
    // still set marks a parameter whose default must be used.
    var mask0 = -1
    // Placeholder for the primitive parameter; when its mask bit stays set, the synthetic
    // constructor ignores this false and applies the default.
    var isReturnShipment: Boolean = false
    var receiverAddressType: ReceiverAddressType? = null
    reader.beginObject()
    var objectStoredLocal: String? = null
    var objectLastRetrieved: Instant? = null
    var key: String? = null
    var settings: Settings? = null
    var title: String? = null
    var sortingKey: String? = null
    var status: ShipmentStatus? = null
    var sender: Party? = null
    var recipient: Party? = null
    var partyCode: String? = null
    var productCode: String? = null
    var reroute: RerouteStatusView? = null
    var productOptionNotifications: List<String>? = null
    var customerFeedback: CustomerFeedback? = null
    var customsFees: CustomsFees? = null
    var deliveryPreference: DeliveryPreference? = null
    while (reader.hasNext()) {
      // Names absent from the JSON never reach a branch, so their locals stay null and are
      // resolved after the loop.
      when (reader.selectName(options)) {
        0 -> objectStoredLocal = nullableStringAdapter.fromJson(reader)
        1 -> objectLastRetrieved = nullableInstantAdapter.fromJson(reader)
        // An explicit JSON null for a required property fails here with unexpectedNull, while a
        // property that is missing fails later with missingProperty.
        2 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        3 -> settings = settingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings",
            "settings", reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        5 -> sortingKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortingKey",
            "sortingKey", reader)
        6 -> status = shipmentStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        7 -> sender = nullablePartyAdapter.fromJson(reader)
        8 -> recipient = nullablePartyAdapter.fromJson(reader)
        9 -> partyCode = nullableStringAdapter.fromJson(reader)
        10 -> productCode = nullableStringAdapter.fromJson(reader)
        11 -> reroute = nullableRerouteStatusViewAdapter.fromJson(reader)
        12 -> productOptionNotifications = nullableListOfStringAdapter.fromJson(reader)
        13 -> {
          isReturnShipment = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isReturnShipment", "isReturnShipment", reader)
          // Clears bit 13 only after a non-null boolean was read, so the value read replaces the
          // default.
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> customerFeedback = nullableCustomerFeedbackAdapter.fromJson(reader)
        15 -> {
          customsFees = nullableCustomsFeesAdapter.fromJson(reader)
          // Clears bit 15 even when the JSON value is null, so an explicit null is passed through
          // instead of the default.
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          receiverAddressType = receiverAddressTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("receiverAddressType", "receiverAddressType", reader)
          // Clears bit 16 only after a non-null value is assigned, which is why the
          // direct-constructor path can cast receiverAddressType to non-null.
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> deliveryPreference = nullableDeliveryPreferenceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the reader is positioned at the next
          // property.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is the starting mask with bits 13, 15 and 16 cleared, meaning all three defaulted
    // properties were read. Example: JSON without customsFees leaves 0xfffedfff, which differs, so
    // the reflective path runs with bit 15 set and customsFees takes its default.
    if (mask0 == 0xfffe5fff.toInt()) {
      // All parameters with reflection defaults are assigned in this call.
      return Shipment(
        objectStoredLocal = objectStoredLocal,
        objectLastRetrieved = objectLastRetrieved,
        key = key ?: throw Util.missingProperty("key", "key", reader),
        settings = settings ?: throw Util.missingProperty("settings", "settings", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        sortingKey = sortingKey ?: throw Util.missingProperty("sortingKey", "sortingKey", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        sender = sender,
        recipient = recipient,
        partyCode = partyCode,
        productCode = productCode,
        reroute = reroute,
        productOptionNotifications = productOptionNotifications,
        isReturnShipment = isReturnShipment,
        customerFeedback = customerFeedback,
        customsFees = customsFees,
        receiverAddressType = receiverAddressType as ReceiverAddressType,
        deliveryPreference = deliveryPreference
      )
    } else {
      // Reflection with default parameters..
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef

      if (localConstructor == null) {
        // Parameter types must match the synthetic constructor exactly: the eighteen properties in
        // declaration order, then an int mask and the DefaultConstructorMarker type. A mismatch
        // makes getDeclaredConstructor throw NoSuchMethodException.
        localConstructor = Shipment::class.java.getDeclaredConstructor(String::class.java,
            Instant::class.java, String::class.java, Settings::class.java, String::class.java,
            String::class.java, ShipmentStatus::class.java, Party::class.java, Party::class.java,
            String::class.java, String::class.java, RerouteStatusView::class.java,
            List::class.java, Boolean::class.javaPrimitiveType, CustomerFeedback::class.java,
            CustomsFees::class.java, ReceiverAddressType::class.java,
            DeliveryPreference::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // The mask and a null marker are appended after the eighteen values; a missing required
        // property still throws missingProperty while the arguments are evaluated, before the
        // constructor runs.
        this.constructorRef = localConstructor
      }
      // Call the constructor but pass our own mask value at the end.
      return localConstructor.newInstance(
        objectStoredLocal,
        objectLastRetrieved,
        key ?: throw Util.missingProperty("key", "key", reader),
        settings ?: throw Util.missingProperty("settings", "settings", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        sortingKey ?: throw Util.missingProperty("sortingKey", "sortingKey", reader),
        status ?: throw Util.missingProperty("status", "status", reader),
        sender,
        recipient,
        partyCode,
        productCode,
        reroute,
        productOptionNotifications,
        isReturnShipment,
        customerFeedback,
        customsFees,
        receiverAddressType,
        deliveryPreference,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Shipment?) {
    // The parameter is nullable only to satisfy the JsonAdapter signature; null is refused instead
    // of being written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written in the same order as the options list, including the nullable
    // ones, which their nullable adapters handle.
    writer.beginObject()
    writer.name("objectStoredLocal")
    nullableStringAdapter.toJson(writer, value_.objectStoredLocal)
    writer.name("objectLastRetrieved")
    nullableInstantAdapter.toJson(writer, value_.objectLastRetrieved)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("settings")
    settingsAdapter.toJson(writer, value_.settings)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("sortingKey")
    stringAdapter.toJson(writer, value_.sortingKey)
    writer.name("status")
    shipmentStatusAdapter.toJson(writer, value_.status)
    writer.name("sender")
    nullablePartyAdapter.toJson(writer, value_.sender)
    writer.name("recipient")
    nullablePartyAdapter.toJson(writer, value_.recipient)
    writer.name("partyCode")
    nullableStringAdapter.toJson(writer, value_.partyCode)
    writer.name("productCode")
    nullableStringAdapter.toJson(writer, value_.productCode)
    writer.name("reroute")
    nullableRerouteStatusViewAdapter.toJson(writer, value_.reroute)
    writer.name("productOptionNotifications")
    nullableListOfStringAdapter.toJson(writer, value_.productOptionNotifications)
    writer.name("isReturnShipment")
    booleanAdapter.toJson(writer, value_.isReturnShipment)
    writer.name("customerFeedback")
    nullableCustomerFeedbackAdapter.toJson(writer, value_.customerFeedback)
    writer.name("customsFees")
    nullableCustomsFeesAdapter.toJson(writer, value_.customsFees)
    writer.name("receiverAddressType")
    receiverAddressTypeAdapter.toJson(writer, value_.receiverAddressType)
    writer.name("deliveryPreference")
    nullableDeliveryPreferenceAdapter.toJson(writer, value_.deliveryPreference)
    writer.endObject()
  }
}
