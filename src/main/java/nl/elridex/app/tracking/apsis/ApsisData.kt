/*
 * Wraps each value sent to Apsis with its fixed key, one subclass per kind of value, and turns it
 * into a key/value pair through toPair. Most subclasses pair the key with the value unchanged.
 * PostalCode keeps only digits, LoginData sends the result of SHA256Util.hash on its value, and
 * RandomNumber formats its number as text when built.
 */
package nl.elridex.app.tracking.apsis

import nl.elridex.core.utils.SHA256Util

sealed class ApsisData<T>(val name: String, val value: T) {

    open fun toPair(): Pair<String, T> = Pair(name, value)

    class PostalCode(postalCode: String) : ApsisData<String>("postcode", postalCode) {
        override fun toPair(): Pair<String, String> {
            // Reads the property value, the raw postal code, because the local is not yet in scope
            // here; the first run of digits is kept, so "1234 AB" gives "1234", and input without
            // digits gives an empty string.
            val value =
                Regex("\\d+").find(value)?.value ?: ""
            return Pair(name, value)
        }
    }

    class ShipmentDaysSinceDelivered(nofDaysSinceShipped: Int) :
        ApsisData<Int>("dagensindsbezorgd", nofDaysSinceShipped)

    class ShipmentDeliveredToday(deliveredToday: Boolean) :
        ApsisData<Boolean>("vandaagbezorgd", deliveredToday)

    class ShipmentHourOfDay(hourDelivered: Int) : ApsisData<Int>("uurvandag", hourDelivered)

    class ShipmentEpochTime(epochTime: Int) : ApsisData<Int>("epochbezorgdatumtijd", epochTime)

    class ShipmentDayOfTheWeek(dayOfTheWeek: Int) : ApsisData<Int>("dagvanweek", dayOfTheWeek)

    class ShipmentType(type: String) : ApsisData<String>("zendingtype", type)

    class ShipmentDestinationCountry(country: String) :
        ApsisData<String>("bestemmingland", country)

    class ShipmentRerouteOptionsAvailable(available: Boolean) :
        ApsisData<Boolean>("herrouteeroptiesbeschikbaar", available)

    class ShipmentPhaseTitle(phaseTitle: Int) :
        ApsisData<Int>("fasenaam", phaseTitle)

    class ShipmentPhaseMessage(phaseMessage: String) :
        ApsisData<String>("fasebericht", phaseMessage)

    class ShipmentTimeFrameType(timeFrame: String) :
        ApsisData<String>("tijdvaktype", timeFrame)

    class ShipmentBarcodeType(barcodeType: String) :
        ApsisData<String>("barcodetype", barcodeType)

    class ShipmentBarcode(barcode: String) :
        ApsisData<String>("barcode", barcode)

    class ShipmentDelivered(delivered: Boolean) :
        ApsisData<Boolean>("zendingafgeleverd", delivered)

    class AddressRequestReceivedRepliesAmount(receivedRepliesAmount: Int) :
        ApsisData<Int>("aantalontvangenadressen", receivedRepliesAmount)

    class GdprConsent(categories: String) :
        ApsisData<String>("gdpr-permission-categories", categories)

    class LoginData(value: String) : ApsisData<String>("uid", value) {
        fun hashEmail(email: String): String {
            // orEmpty turns a null hash result into an empty string, so the pair never carries
            // null.
            return SHA256Util.hash(email).orEmpty()
        }

        override fun toPair(): Pair<String, String> {
            return Pair(name, hashEmail(value))
        }
    }

    /**
     * Scales random by 99999999, floors it and zero-pads to eight digits: 0.5 gives "49999999",
     * 0.000001 gives "00000099".
     */
    class RandomNumber(random: Double) :
        ApsisData<String>("randomnumber", String.format("%08d", Math.floor(random * 99999999).toInt()))
}
