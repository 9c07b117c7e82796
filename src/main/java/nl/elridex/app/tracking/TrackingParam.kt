/*
 * Defines the keyed values that get attached to analytics events. Each nested class fixes one key
 * string and wraps the value handed to its constructor. TrackingParam passes key, value and an
 * optional paymentKey up to OpenTrackingParam. Most classes go through SimpleTrackingParam, which
 * leaves the value's string form to the base, while BooleanTrackingParam and a few single classes
 * override trackingParam to build their own string. Some constructors reshape their input before
 * storing it, such as the barcode prefix and the address-change flag, and TrackingServiceImpl
 * sends TrackingToestemming each time consent is saved.
 */
package nl.elridex.app.tracking

import android.content.Intent
import nl.elridex.core.notification.ElriDexNotificationChannel
import nl.elridex.core.tracking.NotificationChannelSettingTrackingParam
import nl.elridex.core.tracking.OpenTrackingParam
import nl.elridex.core.tracking.TrackingConsent
import nl.elridex.core.tracking.TrackingConsentCategory
import org.threeten.bp.Instant

/**
 * Overrides key and value while also forwarding them to OpenTrackingParam's constructor, so this
 * class and its base report the same key and value; subclasses only choose the key and, where
 * needed, how trackingParam turns the value into a string.
 */
abstract class TrackingParam<T : Any?>(override val key: String, override val value: T, paymentKey: String? = null) : OpenTrackingParam<T>(key, value, paymentKey) {

    /**
     * Huidigedatum keeps the Instant itself and HuidigedatumEpoch keeps a Long, so a caller
     * wanting both forms supplies each separately.
     */
    class Huidigedatum(value: Instant?) : SimpleTrackingParam("huidigedatum", value)
    class HuidigedatumEpoch(value: Long?) : SimpleTrackingParam("huidigedatum.epoch", value)
    class AppNaam(value: String?) : SimpleTrackingParam("app.naam", value)
    class AppLandcode(value: String) : SimpleTrackingParam("app.landcode", value)
    class AppLanguageCode(value: String) : SimpleTrackingParam("app.taalcode", value)
    class InloggenStatus(value: Boolean) : TrackingParam<Boolean>("inloggen.status", value) {
        /**
         * The non-null Boolean is reported as a word rather than as true or false: true gives
         * "loggedin" and false gives "anonymous".
         */
        override val trackingParam: String get() = if (value == true) "loggedin" else "anonymous"
    }
    /**
     * The stored value is the type's string property, not the AuthenticationType object.
     */
    class AuthenticatieType(value: AuthenticationType) : SimpleTrackingParam("authenticatie.type", value.string)
    class AuthenticatieSessie(value: String?) : SimpleTrackingParam("authenticatie.sessie", value)
    class AccountHash(accountNumber: String?) : SimpleTrackingParam("account.hash", accountNumber)
    class AdresverzoekAantalVerzoeken(quantity: Int) : SimpleTrackingParam("adresverzoek.aantalverzoeken", quantity)
    class Uitgaandeurl(value: String?) : SimpleTrackingParam("uitgaandeurl", value)
    /** Whether the saved changes moved the profile's primary address. */
    class ProfielAdresAangepast(profile: nl.elridex.services.services.api.json.ProfileJson?, changes: nl.elridex.services.services.api.json.ProfilePatchRequest) :
        SimpleTrackingParam("profiel.adresaangepast", profile?.primaryAddress?.postalCode != changes.postalCode || profile?.primaryAddress?.houseNumber != changes.houseNumber)
    class LocatieId(value: String?) : SimpleTrackingParam("locatie.id", value)
    class ZendingWidgetAantal(quantity: Int) : SimpleTrackingParam("zendingwidget.aantal", quantity)
    class PakketGameScore(gameScore: Int) : SimpleTrackingParam("pakketgame.score", gameScore)
    class PakketGameSpeeltijdMinuten(minutes: Int) : SimpleTrackingParam("pakketgame.speeltijd.minuten", minutes)
    class LorroviaFormId(value: String?) : SimpleTrackingParam("lorrovia.formid", value)
    class TrackingToestemming(value: TrackingConsent?) : TrackingParam<TrackingConsent?>("tracking.toestemming", value) {

        override val trackingParam: String get() {
            // Yields 't' only when the consent has an entry for the category and that entry is
            // accepted; a null consent, a missing entry or a declined entry all give 'f'.
            fun getTrackingConsentCharacter(category: TrackingConsentCategory) = value
                ?.trackingConsentList
                ?.get(category)
                ?.accepted?.let { accepted ->
                    if (accepted) 't' else 'f'
                } ?: 'f'

            // Falls back to the current time when there is no consent or it has no timestamp, so
            // the string always carries a ts field in epoch milliseconds.
            val timestamp = (value?.timestamp() ?: Instant.now()).toEpochMilli()

            // Only positions 09, 10 and 12 depend on the consent, while allow, 08 and 11 are
            // fixed. For example, a timestamp of 1000 ms with analytics accepted, promotions
            // declined and no ads entry gives "ts:1000,allow:f,08:t,09:t,10:f,11:f,12:f".
            return "ts:$timestamp,allow:f,08:t,09:${getTrackingConsentCharacter(TrackingConsentCategory.ANALYTICS)},10:${getTrackingConsentCharacter(TrackingConsentCategory.PROMOTIONS)},11:f,12:${getTrackingConsentCharacter(TrackingConsentCategory.ADS)}"
        }
    }
    class BetalingBedrag(value: Any?) : SimpleTrackingParam("betaling.bedrag", value)
    class Bron(value: Any?) : SimpleTrackingParam("bron", value)
    class FunnelMijnpostStap(value: Any?) : SimpleTrackingParam("funnel.mijnpost.stap", value)
    class MijnpostBriefAfzendercode(value: Any?) : SimpleTrackingParam("mijnpost.brief.afzendercode", value)
    class MijnpostBriefBarcode(value: Any?) : SimpleTrackingParam("mijnpost.brief.barcode", value)
    class MijnpostBriefGetoond(value: Any?) : SimpleTrackingParam("mijnpost.brief.getoond", value)
    class MijnpostBriefKalenderTitel(value: Any?) : SimpleTrackingParam("mijnpost.brief.kalender.titel", value)
    class MijnpostBriefUrl(value: Any?) : SimpleTrackingParam("mijnpost.brief.url", value)
    class MijnpostCodeValidatieFaalReden(value: Any?) : SimpleTrackingParam("mijnpost.codevalidatie.faalreden", value)
    class MijnpostFaalreden(value: Any?) : SimpleTrackingParam("mijnpost.faalreden", value)
    class MijnpostKnopGedrukt(value: Any?) : SimpleTrackingParam("mijnpost.knopgedrukt", value)
    class NotificatiesMijnpost(value: Any?) : SimpleTrackingParam("notificaties.mijnpost", value)
    // shipmentdetail: the shipment notifications setting, the shipment's mailbox and its barcode's type
    class NotificatiesPakketten(value: Any?) : SimpleTrackingParam("notificaties.pakketten", value)
    class Mailbox(box: String?) : SimpleTrackingParam("zending.mailbox", box)
    /**
     * Only barcodes longer than three characters give a value, namely their first two characters
     * in upper case. For example, "3sab12" becomes "3S", while "ab1" or a null barcode store null.
     */
    class ZendingBarcodeType(barcode: String?) : SimpleTrackingParam("zending.barcodetype", barcode?.takeIf { it.length > 3 }?.substring(0, 2)?.uppercase())
    class Postcode(value: Any?) : SimpleTrackingParam("postcode", value)
    class ZendingLand(value: Any?) : SimpleTrackingParam("zending.land", value)
    class ZendingoverzichtAantallen(value: Any?) : SimpleTrackingParam("zendingoverzicht.aantallen", value)
    class ZendingoverzichtPromoties(value: Any?) : SimpleTrackingParam("zendingoverzicht.promoties", value)
    class Herrouteermoment(rerouteMoment: Any?) : SimpleTrackingParam("herrouteermoment", rerouteMoment)
    class HerrouterenBeschikbareopties(value: Any?) : SimpleTrackingParam("herrouteren.beschikbareopties", value)
    class HerrouterenGekozenoptie(herrouterenGekozenoptie: Any?) : SimpleTrackingParam("herrouteren.gekozenoptie", herrouterenGekozenoptie)
    /**
     * A null setting is reported the same as false, as "False", by BooleanTrackingParam.
     */
    class DarkmodeAan(value: Boolean?) : BooleanTrackingParam("darkmode.aan", value)
    class ABTestActieveTestVarianten(value: String) : SimpleTrackingParam("abtest.actievevarianten", value)
    /**
     * The string form of the channel list comes from NotificationChannelSettingTrackingParam, not
     * from this file.
     */
    class NotificationChannelPermissions(value: List<ElriDexNotificationChannel>) : NotificationChannelSettingTrackingParam("notificaties.toestemming.kanalen", value)
    class TrackingCode(value: Intent?) : TrackingParam<Intent?>("&&campaign", value) {

        override val trackingParam: String? get() {
            // Reads the Intent's data URI and prefers the "pst" query parameter over "trc", so a
            // URI carrying both trc=A and pst=B yields "B". The result is null when the Intent,
            // its data or both parameters are absent.
            return value?.data?.getQueryParameter("pst") ?: value?.data?.getQueryParameter("trc")
        }
    }

    // The shipment detail screen's parameters (7.x)
    class ZendingKlantcode(code: String?) : SimpleTrackingParam("zending.klantcode", code)
    class ZendingPostcode(code: String?) : SimpleTrackingParam("zending.postcode", code)
    class ZendingBarcode(barcode: String?) : SimpleTrackingParam("zending.barcode", barcode)
    class ZendingTelaat(isTooLate: Boolean) : BooleanTrackingParam("zending.telaat", isTooLate)
    class ZendingHerrouteeroptiesBeschikbaar(isAvailable: Boolean) : BooleanTrackingParam("zending.herrouteeropties.beschikbaar", isAvailable)
    class ZendingKanteruggestuurdworden(isSendBackAvailable: Boolean) : BooleanTrackingParam("zending.kanteruggestuurdworden", isSendBackAvailable)
    class ZendingTijdvak(timeFrame: Any?) : SimpleTrackingParam("zending.tijdvak", timeFrame)
    class ZendingTijdvakType(timeFrameType: Any?) : SimpleTrackingParam("zending.tijdvak.type", timeFrameType)
    class ZendingType(shipmentType: String?) : SimpleTrackingParam("zending.type", shipmentType)
    class ZendingExtrainformatie(isInformationExtra: Any?) : SimpleTrackingParam("zending.extrainformatie", isInformationExtra)
    class ZendingFaseBericht(phaseMessage: String?) : SimpleTrackingParam("zending.fase.bericht", phaseMessage)
    class ZendingFaseNaam(phaseName: Any?) : SimpleTrackingParam("zending.fase.naam", phaseName)
    class ZendingLandherkomst(country: String?) : SimpleTrackingParam("zending.landherkomst", country)
    class ZendingPostcodeverzender(senderPostalCode: String?) : SimpleTrackingParam("zending.postcodeverzender", senderPostalCode)
    class ZendingNotificaties(status: Any?) : SimpleTrackingParam("zending.notificaties", status)
    class ZendingBezorgvoorkeur(isSet: Boolean) : BooleanTrackingParam("zending.bezorgvoorkeur", isSet)

    /**
     * Accepts a value of any type and does not override trackingParam, so formatting is left to
     * OpenTrackingParam; paymentKey stays null unless a subclass passes one.
     */
    abstract class SimpleTrackingParam(key: String, value: Any?, paymentKey: String? = null) : TrackingParam<Any?>(key, value, paymentKey)

    abstract class BooleanTrackingParam(key: String, value: Boolean?) : TrackingParam<Boolean?>(key = key, value = value) {

        // Capitalised strings; both false and null map to "False".
        override val trackingParam get() = when (value) {
            true -> "True"
            else -> "False"
        }
    }

    class KaartjeVersturenNaam(cardType: Any?) : SimpleTrackingParam("kaartjeversturen.naam", cardType)
    /**
     * Unlike KaartjeVersturenNaam above, this param and the five after it pass their key a second
     * time as paymentKey; every other param in this file leaves paymentKey null.
     */
    class KaartjeversturenAantalontvangers(value: Any?) : SimpleTrackingParam("kaartjeversturen.aantalontvangers", value, "kaartjeversturen.aantalontvangers")
    class KaartjeversturenBezorgdagenintoekomst(value: Any?) : SimpleTrackingParam("kaartjeversturen.bezorgdagenintoekomst", value, "kaartjeversturen.bezorgdagenintoekomst")
    class KaartjeversturenKader(value: Any?) : SimpleTrackingParam("kaartjeversturen.kader", value, "kaartjeversturen.kader")
    class KaartjeversturenKleur(value: Any?) : SimpleTrackingParam("kaartjeversturen.kleur", value, "kaartjeversturen.kleur")
    class KaartjeversturenLettertype(value: Any?) : SimpleTrackingParam("kaartjeversturen.lettertype", value, "kaartjeversturen.lettertype")
    class KaartjeversturenTekstlengte(value: Any?) : SimpleTrackingParam("kaartjeversturen.tekstlengte", value, "kaartjeversturen.tekstlengte")
    class VersturenAdresType(value: Any?) : SimpleTrackingParam("versturen.adrestype", value)
    class WinkelmandProductaantal(value: Any?) : SimpleTrackingParam("winkelmand.productaantal", value)
}
