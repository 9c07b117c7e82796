/*
 * Defines the fixed set of analytics identifiers the app tracks. Each enum entry pairs a Kotlin
 * name with a lowercase value built from segments joined by ' | ', from one segment such as
 * 'account' up to five such as 'notificaties | mijnpost | aanmelden | activatie | geslaagd'.
 * Callers hand an entry to AnalyticsUseCase, as the companion does for incoming links. The
 * companion takes the Intent that opened the app, checks its data URI with
 * Utils.isUrlValidElriDexUrl, logs the path and src parameter, and tracks Inkomendecampagneurl as
 * an action. Nothing is kept between calls; the only shared state is constant strings.
 */
package nl.elridex.app.tracking

import android.content.Intent
import android.net.Uri
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.utils.Utils
import nl.elridex.core.logging.ElriDexLogger

/**
 * Each value is fixed at compile time, and entry names follow its segments only loosely, so
 * matching a logged string means comparing against value, not name. Declaration order sets
 * ordinal() and the order of values(), so inserting an entry in the middle renumbers every later
 * entry.
 */
enum class AnalyticsKey(val value: String) {
    /**
     * Two-segment keys like this one give area, then screen or event: 'aankoop', then 'overzicht'.
     */
    AankoopOverzicht("aankoop | overzicht"),
    /**
     * The card entries put a leading 'card' segment before the mijnpost path, giving four
     * segments, with the last naming the event, such as 'doorgeklikt' or 'opnieuwaanvragen'.
     */
    CardMijnpostUitgeschrevenGesloten("card | mijnpost | uitgeschreven | gesloten"),
    CardMijnpostUitschrijvenDoorgeklikt("card | mijnpost | uitschrijven | doorgeklikt"),
    CardMijnpostUitschrijvenOpnieuwaanvragen("card | mijnpost | uitschrijven | opnieuwaanvragen"),
    CardMijnpostValidatieDoorgeklikt("card | mijnpost | validatie | doorgeklikt"),
    CardMijnpostValidatieOpnieuwaanvragen("card | mijnpost | validatie | opnieuwaanvragen"),
    /**
     * Signup keys nest four deep (mijnpost, aanmelden, sub-step, screen), so the activatie entries
     * differ only in their final segment.
     */
    MijnpostAanmeldenActivatieCodeinvoer("mijnpost | aanmelden | activatie | codeinvoer"),
    MijnpostAanmeldenActivatieGeslaagd("mijnpost | aanmelden | activatie | geslaagd"),
    MijnpostAanmeldenActivatieUitleg("mijnpost | aanmelden | activatie | uitleg"),
    MijnpostAanmeldenAdresvalidatie("mijnpost | aanmelden | adresvalidatie"),
    MijnpostAanmeldenAdresvalidatieGeslaagd("mijnpost | aanmelden | adresvalidatie | geslaagd"),
    MijnpostAanmeldenAdresvalidatieUitleg("mijnpost | aanmelden | adresvalidatie | uitleg"),
    MijnpostAanmeldenVraagtoestemming("mijnpost | aanmelden | vraagtoestemming"),
    /**
     * The value splits 'adres | afmelden' into two segments, while the entries that follow join
     * them as 'adresafmelden', so these similar-looking names produce different prefixes.
     */
    MijnpostAdresAfmeldenCodeUitleg("mijnpost | adres | afmelden | code | uitleg"),
    MijnpostAdresafmeldenAfgemeld("mijnpost | adresafmelden | afgemeld"),
    MijnpostAdresafmeldenCodeaangevraagd("mijnpost | adresafmelden | codeaangevraagd"),
    MijnpostAdresafmeldenCodeaanvragen("mijnpost | adresafmelden | codeaanvragen"),
    MijnpostAdresafmeldenCodeinvoer("mijnpost | adresafmelden | codeinvoer"),
    MijnpostAfmeldenAfgemeld("mijnpost | afmelden | afgemeld"),
    MijnpostAfmeldenBevestiging("mijnpost | afmelden | bevestiging"),
    MijnpostAfmeldenUitleg("mijnpost | afmelden | uitleg"),
    MijnpostNietbeschikbaar("mijnpost | nietbeschikbaar"),
    /**
     * This key has the same path as MijnpostAanmeldenActivatieGeslaagd with a 'notificaties'
     * segment in front, making it five segments long.
     */
    NotificatiesMijnpostAanmeldenActivatieGeslaagd("notificaties | mijnpost | aanmelden | activatie | geslaagd"),
    Account("account"),
    AccountNotificatiesInstellingen("account | notificaties | instellingen"),
    AccountProfiel("account | profiel"),
    AccountProfielAanpassen("account | profiel | aanpassen"),
    AccountProfielAanpassenAangepast("account | profiel | aanpassen | aangepast"),
    AccountProfielExtraemailadressenAanpassen("account | profiel | extraemailadressen | aanpassen"),
    AccountProfielExtraemailadressenToegevoegd("account | profiel | extraemailadressen | toegevoegd"),
    AccountProfielExtraemailadressenVerwijderd("account | profiel | extraemailadressen | verwijderd"),
    AccountQrcode("account | qrcode"),
    AccountUitlegHerrouteren("account | uitleg | herrouteren"),
    AccountUitlegMijnpost("account | uitleg | mijnpost"),
    AccountUitlegVersturen("account | uitleg | versturen"),
    /**
     * These keys repeat the 'adresverzoek' segments behind 'adreskeuze', so 'adreskeuze |
     * adresverzoek | detail' and AdresverzoekDetail's 'adresverzoek | detail' are separate
     * strings.
     */
    AdreskeuzeAdresverzoekAlleadressen("adreskeuze | adresverzoek | alleadressen"),
    AdreskeuzeAdresverzoekDetail("adreskeuze | adresverzoek | detail"),
    AdreskeuzeAdresverzoekGeannuleerd("adreskeuze | adresverzoek | geannuleerd"),
    AdreskeuzeAdresverzoekGekozen("adreskeuze | adresverzoek | gekozen"),
    AdreskeuzeAdresverzoekGeopend("adreskeuze | adresverzoek | geopend"),
    AdreskeuzeAdresverzoekOverzicht("adreskeuze | adresverzoek | overzicht"),
    AdresverzoekAdres("adresverzoek | adres"),
    AdresverzoekAdresDeel("adresverzoek | adres | deel"),
    AdresverzoekAdresVerwijder("adresverzoek | adres | verwijder"),
    AdresverzoekAlleadressen("adresverzoek | alleadressen"),
    AdresverzoekDetail("adresverzoek | detail"),
    AdresverzoekDetailDeel("adresverzoek | detail | deel"),
    AdresverzoekDetailVerwijder("adresverzoek | detail | verwijder"),
    /**
     * Download has a bare key plus one key per file format, with csv and vcf added as a third
     * segment.
     */
    AdresverzoekDownload("adresverzoek | download"),
    AdresverzoekDownloadCsv("adresverzoek | download | csv"),
    AdresverzoekDownloadVcf("adresverzoek | download | vcf"),
    AdresverzoekMaken("adresverzoek | maken"),
    AdresverzoekMakenTip("adresverzoek | maken | tip"),
    AdresverzoekMakenDeel("adresverzoek | maken | deel"),
    AdresverzoekMakenWhatsapp("adresverzoek | maken | whatsapp"),
    AdresverzoekOverzicht("adresverzoek | overzicht"),
    AdreszoekerZoekoppostcode("adreszoeker | zoekoppostcode"),
    AdreszoekerZoekopstraat("adreszoeker | zoekopstraat"),
    AppInstellingen("app | instellingen"),
    /**
     * The authentication keys differ only in their second segment: gestart, geannuleerd, gefaald,
     * geslaagd or uitgelogd.
     */
    AuthenticatieGestart("authenticatie | gestart"),
    AuthenticatieGeannuleerd("authenticatie | geannuleerd"),
    AuthenticatieGefaald("authenticatie | gefaald"),
    AuthenticatieGeslaagd("authenticatie | geslaagd"),
    AuthenticatieUitgelogd("authenticatie | uitgelogd"),
    Barcodescanner("barcodescanner"),
    BarcodescannerGeannuleerd("barcodescanner | geannuleerd"),
    BarcodescannerScannenGefaald("barcodescanner | scannen | gefaald"),
    BarcodescannerScannenGeslaagd("barcodescanner | scannen | geslaagd"),
    BestellingDetail("bestelling | detail"),
    BestellingOverzicht("bestelling | overzicht"),
    /**
     * The payment status keys share 'betaling | status' and vary the third segment over five
     * outcomes.
     */
    BetalingBankenlijst("betaling | bankenlijst"),
    BetalingBankenlijstLadenmislukt("betaling | bankenlijst | ladenmislukt"),
    BetalingNaarbank("betaling | naarbank"),
    BetalingStatusGeannuleerd("betaling | status | geannuleerd"),
    BetalingStatusGeslaagd("betaling | status | geslaagd"),
    BetalingStatusGeweigerd("betaling | status | geweigerd"),
    BetalingStatusMislukt("betaling | status | mislukt"),
    BetalingStatusVerwerken("betaling | status | verwerken"),
    BezorgvoorkeurUitleg("bezorgvoorkeur | uitleg"),
    /**
     * Single-word entries have values equal to the lowercased name, so Deeplink becomes
     * 'deeplink'.
     */
    Deeplink("deeplink"),
    Downloadapp("downloadapp"),
    /**
     * The name splits Drukte and Meter, but the value keeps them as one segment, 'druktemeter'.
     */
    DrukteMeterUitleg("druktemeter | uitleg"),
    /**
     * The segment is repeated here: 'downloadapp | downloadapp' is a different string from
     * Downloadapp's 'downloadapp'.
     */
    DownloadappDownloadapp("downloadapp | downloadapp"),
    /**
     * 'feedbackbutton' is one lowercase segment, although the name has Feedback and Button as two
     * words.
     */
    FeedbackButtonBedankt("feedbackbutton | bedankt"),
    FeedbackButtonPositief("feedbackbutton | positief"),
    FeedbackButtonNegatief("feedbackbutton | negatief"),
    FeedbackButtonStart("feedbackbutton | start"),
    HerrouterenAnderadresBevestigen("herrouteren | anderadres | bevestigen"),
    HerrouterenAnderadresTijdkiezen("herrouteren | anderadres | tijdkiezen"),
    HerrouterenGeslaagd("herrouteren | geslaagd"),
    HerrouterenOpties("herrouteren | opties"),
    HerrouterenPakketautomaatBevestigen("herrouteren | pakketautomaat | bevestigen"),
    HerrouterenPostnllocatieBevestigen("herrouteren | postnllocatie | bevestigen"),
    HerrouterenPostnllocatieKaart("herrouteren | postnllocatie | kaart"),
    HerrouterenPostnllocatieLijst("herrouteren | postnllocatie | lijst"),
    /**
     * Segments may contain spaces, because 'veilige plek' is one segment, so splitting a value on
     * ' | ' rather than on spaces recovers its path.
     */
    HerrouterenVeiligePlekLijst("herrouteren | veilige plek | lijst"),
    HerrouterenVeiligePlekToelichting("herrouteren | veilige plek | toelichting"),
    /**
     * The IDin prefix becomes lowercase 'idin', so IDinUitlegIDin yields 'idin | uitleg | idin'.
     */
    IDinUitlegControle("idin | uitleg | controle"),
    IDinUitlegIDin("idin | uitleg | idin"),
    IDinBankenlijst("idin | bankenlijst"),
    /**
     * The name ends in Mislukt but the value ends in 'ladenmislukt'. IDinNaarBankMislukt likewise
     * carries 'idin | naarbank | ladenmislukt'.
     */
    IDinBankenlijstMislukt("idin | bankenlijst | ladenmislukt"),
    IDinNaarBank("idin | naarbank"),
    IDinNaarBankMislukt("idin | naarbank | ladenmislukt"),
    IDinStatusGeslaagd("idin | status | geslaagd"),
    IDinStatusGeannuleerd("idin | status | geannuleerd"),
    IDinStatusGeweigerd("idin | status | geweigerd"),
    IDinStatusMislukt("idin | status | mislukt"),
    IDinStatusVerlopen("idin | status | verlopen"),
    InklaringsKostenGeklikt("inklaringskosten | geklikt"),
    /**
     * logExternalCampaignLinkActionIfValid records this key for every incoming link that passes
     * validation, with no src or path attached.
     */
    Inkomendecampagneurl("inkomendecampagneurl"),
    Instantzoekzending("instantzoekzending"),
    InstantzoekzendingDownloadapp("instantzoekzending | downloadapp"),
    /**
     * The card-sending keys use 'kaartjeversturen' as one segment. Voorkant has two child keys,
     * draaien and verwijderen, one level deeper.
     */
    KaartjeVersturenAchterkantopmaak("kaartjeversturen | achterkantopmaak"),
    KaartjeVersturenAchterkanttekst("kaartjeversturen | achterkanttekst"),
    KaartjeVersturenBankkeuze("kaartjeversturen | bankkeuze"),
    KaartjeVersturenBetalingoverzicht("kaartjeversturen | betalingoverzicht"),
    KaartjeVersturenIntro("kaartjeversturen | intro"),
    KaartjeVersturenKaartKeuze("kaartjeversturen | kaartkeuze"),
    KaartjeVersturenKadergekozen("kaartjeversturen | kadergekozen"),
    KaartjeVersturenKleurgekozen("kaartjeversturen | kleurgekozen"),
    KaartjeVersturenLettertypegekozen("kaartjeversturen | lettertypegekozen"),
    KaartjeVersturenOntvangergegevens("kaartjeversturen | ontvangergegevens"),
    KaartjeVersturenPreview("kaartjeversturen | preview"),
    KaartjeVersturenPreviewDetail("kaartjeversturen | preview | detail"),
    KaartjeVersturenVerzendergegevens("kaartjeversturen | verzendergegevens"),
    KaartjeVersturenVoorkant("kaartjeversturen | voorkant"),
    KaartjeVersturenVoorkantDraaien("kaartjeversturen | voorkant | draaien"),
    KaartjeVersturenVoorkantVerwijderen("kaartjeversturen | voorkant | verwijderen"),
    Landselectie("landselectie"),
    LandselectieGeselecteerd("landselectie | geselecteerd"),
    MijnpostOpenurl("mijnpost | openurl"),
    MijnpostOverzicht("mijnpost | overzicht"),
    MijnpostPoststuk("mijnpost | poststuk"),
    MijnpostPoststukDelen("mijnpost | poststuk | delen"),
    MijnpostVeelgesteldevragen("mijnpost | veelgesteldevragen"),
    MijnpostVoegtoeaankalender("mijnpost | voegtoeaankalender"),
    NotificatiesInstellingenPakketten("notificaties | instellingen | pakketten"),
    NotificatiesInstellingenMijnpost("notificaties | instellingen | mijnpost"),
    /**
     * The onboarding steps share 'onboarding | stap'. The TourStap entries near the end reuse
     * several step names, such as trackntrace, under a 'tour' root, so both sets exist as distinct
     * values.
     */
    OnboardingStapCookies("onboarding | stap | cookies"),
    OnboardingStapHerrouteren("onboarding | stap | herrouteren"),
    OnboardingStapPakketlabel("onboarding | stap | pakketlabel"),
    OnboardingStapPostzegelcode("onboarding | stap | postzegelcode"),
    OnboardingStapTrackNTrace("onboarding | stap | trackntrace"),
    PakketgameGeopend("pakketgame | geopend"),
    PakketgameGesloten("pakketgame | gesloten"),
    PakketgameDeelScore("pakketgame | deelscore"),
    PakketgameGameover("pakketgame | gameover"),
    Pakketlabel("pakketlabel"),
    PakketlabelDownload("pakketlabel | download"),
    PersoonlijkepostzegelAankoopoverzicht("persoonlijkepostzegel | aankoopoverzicht"),
    PersoonlijkepostzegelAantalselectie("persoonlijkepostzegel | aantalselectie"),
    PersoonlijkepostzegelAdresgegevens("persoonlijkepostzegel | adresgegevens"),
    PersoonlijkepostzegelBankselectie("persoonlijkepostzegel | bankselectie"),
    PersoonlijkepostzegelEditor("persoonlijkepostzegel | editor"),
    PersoonlijkepostzegelPostzegeltype("persoonlijkepostzegel | postzegeltype"),
    PersoonlijkepostzegelUitleg("persoonlijkepostzegel | uitleg"),
    Postcodezoeker("postcodezoeker"),
    PostcodezoekerAfgerond("postcodezoeker | afgerond"),
    PostnllocatieDetail("postnllocatie | detail"),
    PostnllocatieKaart("postnllocatie | kaart"),
    PostnllocatieLijst("postnllocatie | lijst"),
    Postzegelcode("postzegelcode"),
    Postzegeltarieven("postzegeltarieven"),
    PromotieDoorgeklikt("promotie | doorgeklikt"),
    PromotieSluiten("promotie | sluiten"),
    ServiceDisclaimer("service | disclaimer"),
    TrackingInstellingenscherm("tracking | instellingenscherm"),
    TrackingToestemming("tracking | toestemming"),
    TrackingToestemmingscherm("tracking | toestemmingscherm"),
    Uitgaandeurl("uitgaandeurl"),
    /**
     * These three names carry a prefix that their values omit: each value starts with 'feedback',
     * and PopularHours maps to 'feedback | druktemeter'.
     */
    LorroviaFeedbackGeneral("feedback | algemeen"),
    LorroviaFeedbackPopularHours("feedback | druktemeter"),
    LorroviaFeedbackNotification("feedback | notificatie"),
    VeelgesteldevragenFoodinfo("veelgesteldevragen | foodinfo"),
    VeelgesteldevragenMijnpostPostnietontvangen("veelgesteldevragen | mijnpost | postnietontvangen"),
    VeelgesteldevragenMijnpostPostvananderen("veelgesteldevragen | mijnpost | postvananderen"),
    /**
     * The value ends in 'vervaagd' without the 'post' the name carries, unlike neighbours such as
     * 'postweigeren'.
     */
    VeelgesteldevragenMijnpostPostvervaagd("veelgesteldevragen | mijnpost | vervaagd"),
    VeelgesteldevragenMijnpostPostweigeren("veelgesteldevragen | mijnpost | postweigeren"),
    VeelgesteldevragenMijnpostWelkepost("veelgesteldevragen | mijnpost | welkepost"),
    VeelgesteldevragenMijnpostWerktniet("veelgesteldevragen | mijnpost | werktniet"),
    VeelgesteldevragenMijnpostWijzigadres("veelgesteldevragen | mijnpost | wijzigadres"),
    VeelgesteldevragenMijnpostZakelijk("veelgesteldevragen | mijnpost | zakelijk"),
    /**
     * The segment 'niet op afgesproken plek' contains spaces, like 'veilige plek' before it.
     */
    VeelgesteldevragenVeiligeplekNietopafgesprokenplek("veelgesteldevragen | veilige plek | niet op afgesproken plek"),
    VeelgesteldevragenWelkepostzegels("veelgesteldevragen | welkepostzegels"),
    Versturen("versturen"),
    VersturenCatalogus("versturen | catalogus"),
    VersturenPakketlabelAdres("versturen | pakketlabel | adres"),
    VersturenPakketlabelAdresgegevens("versturen | pakketlabel | adresgegevens"),
    VersturenPakketlabelGewichtselectie("versturen | pakketlabel | gewichtselectie"),
    VersturenPakketlabelTypezending("versturen | pakketlabel | typezending"),
    VersturenPakketlabelUitleg("versturen | pakketlabel | uitleg"),
    VersturenPostzegelcode("versturen | postzegelcode"),
    VersturenPostzegelcodeUitleg("versturen | postzegelcode | uitleg"),
    VersturenVoorbereideorder("versturen | voorbereideorder"),
    /**
     * The shipment keys start with 'zending', and action outcomes use paired gefaald/geslaagd
     * suffixes, as with hernoemen, verplaatsen, verwijderen and retournaarpostnllocatie.
     */
    ZendingBarcode("zending | barcode"),
    ZendingDelenGeopend("zending | delen | geopend"),
    ZendingDetail("zending | detail"),
    ZendingDetailDownloadapp("zending | detail | downloadapp"),
    ZendingHandigBijAfhalen("zending | handigbijafhalen"),
    ZendingHernoemenGefaald("zending | hernoemen | gefaald"),
    ZendingHernoemenGeslaagd("zending | hernoemen | geslaagd"),
    ZendingKiesBezorgtijdOfPlaats("zending | kiesbezorgtijdofplaats"),
    /**
     * Its child ZendingNietgevondenVerwijderd comes after ZendingInformatieMist, so declaration
     * order does not strictly group entries by prefix.
     */
    ZendingNietgevonden("zending | nietgevonden"),
    ZendingInformatieMist("zending | informatiemist"),
    ZendingNietgevondenVerwijderd("zending | nietgevonden | verwijderd"),
    ZendingNotificatie("zending | notificatie"),
    ZendingNotificatieAllezendingen("zending | notificatie | allezendingen"),
    ZendingOpgeslagenOverzicht("zending | opgeslagen | overzicht"),
    ZendingOverzicht("zending | overzicht"),
    ZendingRetournaarpostnllocatie("zending | retournaarpostnllocatie"),
    ZendingRetournaarpostnllocatieGefaald("zending | retournaarpostnllocatie | gefaald"),
    ZendingRetournaarpostnllocatieGeslaagd("zending | retournaarpostnllocatie | geslaagd"),
    ZendingRetoursturen("zending | retoursturen"),
    ZendingTripinformatie("zending | tripinformatie"),
    ZendingVerplaatsenGefaald("zending | verplaatsen | gefaald"),
    ZendingVerplaatsenGeslaagd("zending | verplaatsen | geslaagd"),
    ZendingVerwijderenGefaald("zending | verwijderen | gefaald"),
    ZendingVerwijderenGeslaagd("zending | verwijderen | geslaagd"),
    ZendingZoeken("zending | zoeken"),
    ZendingZoekenInternationaal("zending | zoeken | internationaal"),
    /**
     * The segment order is reversed compared with ZendingZoeken, so 'zoeken | zending' and
     * 'zending | zoeken' are two distinct keys.
     */
    ZoekenZending("zoeken | zending"),
    /**
     * 'zendingwidget' is a single segment, separate from the 'zending' root used above.
     */
    ZendingWidgetInstalleer("zendingwidget | installeer"),
    ZendingWidgetUitleg("zendingwidget | uitleg"),
    /**
     * This line ends with a comma because more entries follow; the list is closed by the semicolon
     * after TourStapWidget.
     */
    ChatbotChatvenster("chatbot | chatvenster"),

    // Keys of the onboarding, consent and tour screens of the later generation, which reads this enum as tracking.analytics.AnalyticsKey
    AdvertisementConsent("advertisement consent"),
    /**
     * Consent choices hang off the bare consent key as a second segment, written as spaced words
     * such as 'liever niet'.
     */
    AdvertisementConsentAccepteer("advertisement consent | accepteer"),
    AdvertisementConsentLieverNiet("advertisement consent | liever niet"),
    AdvertisementConsentMeerInfo("advertisement consent | meer info"),
    /**
     * This key adds 'photo picker' under the existing barcodescanner root, next to the scanning
     * keys declared earlier.
     */
    BarcodescannerPhotoPicker("barcodescanner | photo picker"),
    ChatbotScreen("chatbot | screen"),
    /**
     * MyMail becomes the single segment 'mymail', with accepteren, meer info and weigeren as
     * second segments.
     */
    MyMailConsent("mymail consent"),
    MyMailConsentAccepteren("mymail consent | accepteren"),
    MyMailConsentMeerInfo("mymail consent | meer info"),
    MyMailConsentWeigeren("mymail consent | weigeren"),
    OnboardingLandkeuze("onboarding | landkeuze"),
    /**
     * The name glues error onto landkeuze, but the value gives 'error' its own third segment.
     */
    OnboardingLandkeuzeerror("onboarding | landkeuze | error"),
    TermsAndConditionsConsent("terms and conditions consent"),
    TermsAndConditionsConsentMeerInfo("terms and conditions consent | meer info"),
    TermsAndConditionsConsentUitloggen("terms and conditions consent | uitloggen"),
    /**
     * These entries mirror the onboarding stap keys under 'tour' and add bezorgvoorkeuren,
     * mijnpost and widget.
     */
    TourStapBezorgvoorkeuren("tour | stap | bezorgvoorkeuren"),
    TourStapHerrouteren("tour | stap | herrouteren"),
    TourStapMijnPost("tour | stap | mijnpost"),
    TourStapPakketlabel("tour | stap | pakketlabel"),
    TourStapPostzegelcode("tour | stap | postzegelcode"),
    TourStapTrackNTrace("tour | stap | trackntrace"),
    /**
     * The semicolon ends the entry list and is required because the enum body continues with a
     * companion object.
     */
    TourStapWidget("tour | stap | widget");

    /**
     * Members here are called on the type, as
     * AnalyticsKey.logExternalCampaignLinkActionIfValid(...), and entries such as
     * Inkomendecampagneurl resolve here without qualification.
     */
    companion object {

        /**
         * This evaluates to 'AnalyticsKey' and serves only as the logger tag.
         */
        private val TAG = AnalyticsKey::class.java.simpleName

        /**
         * This is the name of the query parameter read from incoming link URIs: for a link ending
         * in '?src=fb', getQueryParameter returns 'fb'.
         */
        val EXTERNAL_LINK_SOURCE_PARAMETER = "src"
        val EXTERNAL_LINK_SOURCE_VALUE_FACEBOOK = "fb"

        /**
         * Checks whether the provided intent contains the relevant data in order to register the external link
         * action. This link action log should log back to adobe to keep track of the amount of incoming external
         * links.
         *
         * @see isUrlValidElriDexUrl
         * @see Inkomendecampagneurl
         *
         * @param intent The intent related to the app being opened
         *
         * @param analyticsService The instance of the analytics service to be used
         */
        fun logExternalCampaignLinkActionIfValid(
                intent: Intent,
                analyticsService: AnalyticsUseCase
        ) {
            // An Intent without a data URI, such as a plain launcher start, returns here with
            // nothing logged or tracked.
            val data: Uri = intent.data ?: return

            // Only URIs accepted by Utils.isUrlValidElriDexUrl count as campaign links; a rejected
            // URI ends the call without output.
            if (Utils.isUrlValidElriDexUrl(data)) {
                // This is null when the link has no src parameter. Android's Uri.getQueryParameter
                // throws UnsupportedOperationException for opaque URIs, so this line depends on
                // the URI being hierarchical.
                val source: String? = data.getQueryParameter(EXTERNAL_LINK_SOURCE_PARAMETER)

                // Path and src reach only the log line below, and print as 'null' when absent.
                val path: String? = data.path
                ElriDexLogger.info(TAG) { "Log to adobe: external link action, path= $path src= $source" }

                // The action carries just the key, so every valid link counts as one
                // Inkomendecampagneurl action regardless of its src or path.
                analyticsService.trackAction(Inkomendecampagneurl)
            }
        }
    }
}
