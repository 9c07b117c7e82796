/*
 * Reads and writes LocalSendOrderItem as a JSON object with one key per constructor parameter.
 * Reading collects each known key into a local and records in a bit mask which defaulted
 * parameters were present. It then calls the Kotlin default-arguments constructor, which is found
 * once by reflection and cached. Writing hands all eight fields, null or not, to their adapters in
 * a fixed key order.
 */
package nl.elridex.features.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import nl.elridex.app.tracking.AnalyticsProductCategory
import nl.elridex.services.services.api.json.CountryJson
import nl.elridex.services.services.api.json.send.CustomsDeclarationType
import nl.elridex.services.services.api.json.send.SendAddress

class LocalSendOrderItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalSendOrderItem>() {
    /**
     * selectName returns the index of a key in this list, so the branches in fromJson must follow
     * the same numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "productId",
            "productCode",
            "productType",
            "sender",
            "recipient",
            "countryJson",
            "customsDeclaration",
            "country"
        )
    /**
     * Shared by productId and productCode, both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "productId")
    private val analyticsProductCategoryAdapter: JsonAdapter<AnalyticsProductCategory> = moshi
        .adapter(AnalyticsProductCategory::class.java, emptySet(), "productType")
    /**
     * Shared by sender and recipient.
     */
    private val nullableSendAddressAdapter: JsonAdapter<SendAddress?> = moshi
        .adapter(SendAddress::class.java, emptySet(), "sender")
    private val nullableCountryJsonAdapter: JsonAdapter<CountryJson?> = moshi
        .adapter(CountryJson::class.java, emptySet(), "countryJson")
    private val nullableCustomsDeclarationTypeAdapter: JsonAdapter<CustomsDeclarationType?> =
        moshi.adapter(CustomsDeclarationType::class.java, emptySet(), "customsDeclaration")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "country")

    /**
     * Holds the default-arguments constructor, looked up on the first read and reused after that.
     * Two threads reading at the same time may both look it up, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<LocalSendOrderItem>? = null

    override fun fromJson(reader: JsonReader): LocalSendOrderItem {
        reader.beginObject()
        var productId: String? = null
        var productCode: String? = null
        var productType: AnalyticsProductCategory? = null
        var sender: SendAddress? = null
        var recipient: SendAddress? = null
        var countryJson: CountryJson? = null
        var customsDeclaration: CustomsDeclarationType? = null
        var country: String? = null
        // A cleared bit marks an optional parameter that was read and so keeps its value instead of the default
        var mask: Int = 0xffffffff.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is an error here, while a missing key is reported only
                    // after the whole object has been read.
                    productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productId",
                        "productId",
                        reader
                    )
                }
                1 -> {
                    productCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productCode",
                        "productCode",
                        reader
                    )
                }
                2 -> productType = analyticsProductCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productType",
                    "productType",
                    reader
                )
                // sender and recipient have no default, so an absent key leaves them null and they
                // need no mask bit.
                3 -> sender = nullableSendAddressAdapter.fromJson(reader)
                4 -> recipient = nullableSendAddressAdapter.fromJson(reader)
                5 -> {
                    countryJson = nullableCountryJsonAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // replaces the default.
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    customsDeclaration = nullableCustomsDeclarationTypeAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter list must match the constructor Kotlin generates for default arguments:
        // the eight properties, then the Int mask and the marker type.
        val localConstructorRef = constructorRef
            ?: LocalSendOrderItem::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, AnalyticsProductCategory::class.java, SendAddress::class.java, SendAddress::class.java, CountryJson::class.java, CustomsDeclarationType::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Required properties are checked only here, so a missing one throws missingProperty
        // naming the reader's path; the trailing null fills the marker parameter.
        return localConstructorRef.newInstance(
            productId ?: throw Util.missingProperty("productId", "productId", reader),
            productCode ?: throw Util.missingProperty("productCode", "productCode", reader),
            productType ?: throw Util.missingProperty("productType", "productType", reader),
            sender,
            recipient,
            countryJson,
            customsDeclaration,
            country,
            mask,
            null
        )
    }

    /**
     * A null value is refused rather than written; the message says to wrap the adapter with
     * nullSafe to write nulls.
     */
    override fun toJson(writer: JsonWriter, value_: LocalSendOrderItem?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("productCode")
        stringAdapter.toJson(writer, value_.productCode)
        writer.name("productType")
        analyticsProductCategoryAdapter.toJson(writer, value_.productType)
        writer.name("sender")
        nullableSendAddressAdapter.toJson(writer, value_.sender)
        writer.name("recipient")
        nullableSendAddressAdapter.toJson(writer, value_.recipient)
        writer.name("countryJson")
        nullableCountryJsonAdapter.toJson(writer, value_.countryJson)
        writer.name("customsDeclaration")
        nullableCustomsDeclarationTypeAdapter.toJson(writer, value_.customsDeclaration)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(" + "LocalSendOrderItem" + ')'.toString()
}
