/*
 * Converts ShipmentStatus to and from a JSON object with Moshi, using one delegate adapter per
 * property type, each taken from the Moshi instance at construction. fromJson walks the object key
 * by key, matches each name by its index in options, and holds each value in a local. It then
 * builds the result either through the plain constructor or, when the bit mask shows that
 * customsFees was never read, through a reflectively found constructor that takes the mask and
 * fills in defaults. isInternational and isDelivered are the only keys whose absence is an error;
 * every other property stays null when absent. toJson writes all eighteen keys in the same order
 * as options.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.services.services.api.json.MessageJson

public class ShipmentStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShipmentStatus>() {
    /**
     * The index order here is what the when in fromJson relies on: selectName returns the position
     * of a matching name, from shipmentType at 0 to returnEligibility at 17, or -1 otherwise.
     * Reordering, inserting or removing a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shipmentType", "barcode",
            "country", "postalCode", "isInternational", "webUrl", "phase", "enroute", "isDelivered",
            "delivery", "dimensions", "weight", "extraInformation", "notifications", "customsFees",
            "formatted", "deliveryLocation", "returnEligibility")

    /**
     * Each delegate is looked up once per adapter instance. emptySet means no qualifier
     * annotations, and the last argument names the property for Moshi's diagnostics.
     */
    private val nullableShipmentTypeAdapter: JsonAdapter<ShipmentType?> =
            moshi.adapter(ShipmentType::class.java, emptySet(), "shipmentType")

    /**
     * Shared by all six string properties (barcode, country, postalCode, webUrl, dimensions,
     * weight), although only the first name is passed.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "barcode")

    /**
     * Shared by isInternational and isDelivered, the two properties that fromJson refuses to leave
     * null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isInternational")

    private val nullableShipmentPhaseAdapter: JsonAdapter<ShipmentPhase?> =
            moshi.adapter(ShipmentPhase::class.java, emptySet(), "phase")

    private val nullableEnrouteAdapter: JsonAdapter<Enroute?> = moshi.adapter(Enroute::class.java,
            emptySet(), "enroute")

    private val nullableDeliveryAdapter: JsonAdapter<Delivery?> = moshi.adapter(Delivery::class.java,
            emptySet(), "delivery")

    /**
     * newParameterizedType keeps the element type, so Moshi picks an adapter for
     * List<ExtraInformation> rather than a raw List.
     */
    private val nullableListOfExtraInformationAdapter: JsonAdapter<List<ExtraInformation>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ExtraInformation::class.java),
            emptySet(), "extraInformation")

    private val nullableListOfMessageJsonAdapter: JsonAdapter<List<MessageJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MessageJson::class.java),
            emptySet(), "notifications")

    private val nullableCustomsFeesAdapter: JsonAdapter<CustomsFees?> =
            moshi.adapter(CustomsFees::class.java, emptySet(), "customsFees")

    private val nullableFormattedStatusAdapter: JsonAdapter<FormattedStatus?> =
            moshi.adapter(FormattedStatus::class.java, emptySet(), "formatted")

    private val nullableDeliveryPartyAdapter: JsonAdapter<DeliveryParty?> =
            moshi.adapter(DeliveryParty::class.java, emptySet(), "deliveryLocation")

    private val nullableReturnEligibilityAdapter: JsonAdapter<ReturnEligibility?> =
            moshi.adapter(ReturnEligibility::class.java, emptySet(), "returnEligibility")

    @Volatile
    private var constructorRef: Constructor<ShipmentStatus>? = null

    override fun toString(): String {
        // Capacity 36 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 14
        // for "ShipmentStatus" and 1 for the closing parenthesis.
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append("ShipmentStatus").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ShipmentStatus {
        reader.beginObject()
        var shipmentType: ShipmentType? = null
        var barcode: String? = null
        var country: String? = null
        var postalCode: String? = null
        // The Booleans are nullable locals so that an absent key can be told apart from false when
        // the result is built.
        var isInternational: Boolean? = null
        var webUrl: String? = null
        var phase: ShipmentPhase? = null
        var enroute: Enroute? = null
        var isDelivered: Boolean? = null
        var delivery: Delivery? = null
        var dimensions: String? = null
        var weight: String? = null
        var extraInformation: List<ExtraInformation>? = null
        var notifications: List<MessageJson>? = null
        var customsFees: CustomsFees? = null
        // Starts as -1, with all 32 bits set; each set bit marks a constructor parameter, by
        // position, that should take its default. Only bit 14 (customsFees) is ever cleared.
        var mask0 = -1
        var formatted: FormattedStatus? = null
        var deliveryLocation: DeliveryParty? = null
        var returnEligibility: ReturnEligibility? = null
        while (reader.hasNext()) {
            // If a known key appears twice, the later value overwrites the earlier one. For
            // customsFees, clearing the bit again changes nothing.
            when (reader.selectName(options)) {
                0 -> shipmentType = nullableShipmentTypeAdapter.fromJson(reader)
                1 -> barcode = nullableStringAdapter.fromJson(reader)
                2 -> country = nullableStringAdapter.fromJson(reader)
                3 -> postalCode = nullableStringAdapter.fromJson(reader)
                4 -> {
                    // An explicit JSON null is rejected here with unexpectedNull, whereas a
                    // missing key is reported only after the loop, by missingProperty.
                    isInternational = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInternational", "isInternational", reader)
                }
                5 -> webUrl = nullableStringAdapter.fromJson(reader)
                6 -> phase = nullableShipmentPhaseAdapter.fromJson(reader)
                7 -> enroute = nullableEnrouteAdapter.fromJson(reader)
                8 -> {
                    isDelivered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDelivered", "isDelivered", reader)
                }
                9 -> delivery = nullableDeliveryAdapter.fromJson(reader)
                10 -> dimensions = nullableStringAdapter.fromJson(reader)
                11 -> weight = nullableStringAdapter.fromJson(reader)
                12 -> extraInformation = nullableListOfExtraInformationAdapter.fromJson(reader)
                13 -> notifications = nullableListOfMessageJsonAdapter.fromJson(reader)
                14 -> customsFees = nullableCustomsFeesAdapter.fromJson(reader)
                    .apply {
                        // apply also runs when the value read is JSON null, so "customsFees": null
                        // still clears bit 14 and passes null instead of the default.
                        mask0 = mask0 and 0xFFFFBFFF.toInt() // The inverse of 0x00004000.
                    }
                15 -> formatted = nullableFormattedStatusAdapter.fromJson(reader)
                16 -> deliveryLocation = nullableDeliveryPartyAdapter.fromJson(reader)
                17 -> returnEligibility = nullableReturnEligibilityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value are consumed so the reader stays in step;
                    // skipValue passes over nested objects and arrays whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, with customsFees present, -1 with 0x00004000 cleared equals 0xFFFFBFFF, so
        // the plain constructor runs. With customsFees absent, mask0 stays -1 and the else branch
        // lets the constructor supply its default.
        if (mask0 == 0xFFFFBFFF.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ShipmentStatus(
                shipmentType = shipmentType,
                barcode = barcode,
                country = country,
                postalCode = postalCode,
                isInternational = isInternational ?: throw Util.missingProperty("isInternational", "isInternational", reader),
                webUrl = webUrl,
                phase = phase,
                enroute = enroute,
                isDelivered = isDelivered ?: throw Util.missingProperty("isDelivered", "isDelivered", reader),
                delivery = delivery,
                dimensions = dimensions,
                weight = weight,
                extraInformation = extraInformation,
                notifications = notifications,
                customsFees = customsFees,
                formatted = formatted,
                deliveryLocation = deliveryLocation,
                returnEligibility = returnEligibility
            )
        } else {
            // The signature lists the parameters in declaration order, with the Booleans as
            // primitive boolean and both lists erased to List, then the Int mask and the
            // DEFAULT_CONSTRUCTOR_MARKER class. It must match the default-argument constructor
            // exactly, or getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                ShipmentStatus::class.java.getDeclaredConstructor(
                    ShipmentType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    ShipmentPhase::class.java,
                    Enroute::class.java,
                    Boolean::class.javaPrimitiveType,
                    Delivery::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    CustomsFees::class.java,
                    FormattedStatus::class.java,
                    DeliveryParty::class.java,
                    ReturnEligibility::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The required Booleans are checked before the reflective call, as on the direct path.
            // mask0 tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                shipmentType,
                barcode,
                country,
                postalCode,
                isInternational ?: throw Util.missingProperty("isInternational", "isInternational", reader),
                webUrl,
                phase,
                enroute,
                isDelivered ?: throw Util.missingProperty("isDelivered", "isDelivered", reader),
                delivery,
                dimensions,
                weight,
                extraInformation,
                notifications,
                customsFees,
                formatted,
                deliveryLocation,
                returnEligibility,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * Null values are refused; wrapping the adapter with nullSafe() lets a null be written as JSON
     * null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: ShipmentStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, in options order; whether null-valued ones appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("shipmentType")
        nullableShipmentTypeAdapter.toJson(writer, value_.shipmentType)
        writer.name("barcode")
        nullableStringAdapter.toJson(writer, value_.barcode)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("isInternational")
        booleanAdapter.toJson(writer, value_.isInternational)
        writer.name("webUrl")
        nullableStringAdapter.toJson(writer, value_.webUrl)
        writer.name("phase")
        nullableShipmentPhaseAdapter.toJson(writer, value_.phase)
        writer.name("enroute")
        nullableEnrouteAdapter.toJson(writer, value_.enroute)
        writer.name("isDelivered")
        booleanAdapter.toJson(writer, value_.isDelivered)
        writer.name("delivery")
        nullableDeliveryAdapter.toJson(writer, value_.delivery)
        writer.name("dimensions")
        nullableStringAdapter.toJson(writer, value_.dimensions)
        writer.name("weight")
        nullableStringAdapter.toJson(writer, value_.weight)
        writer.name("extraInformation")
        nullableListOfExtraInformationAdapter.toJson(writer, value_.extraInformation)
        writer.name("notifications")
        nullableListOfMessageJsonAdapter.toJson(writer, value_.notifications)
        writer.name("customsFees")
        nullableCustomsFeesAdapter.toJson(writer, value_.customsFees)
        writer.name("formatted")
        nullableFormattedStatusAdapter.toJson(writer, value_.formatted)
        writer.name("deliveryLocation")
        nullableDeliveryPartyAdapter.toJson(writer, value_.deliveryLocation)
        writer.name("returnEligibility")
        nullableReturnEligibilityAdapter.toJson(writer, value_.returnEligibility)
        writer.endObject()
    }
}
