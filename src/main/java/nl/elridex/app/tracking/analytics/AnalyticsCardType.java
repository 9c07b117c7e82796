/*
 * Names promotion and sign-in cards, each paired with the lowercase string that getAnalyticsString
 * returns.
 */
package nl.elridex.app.tracking.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsCardType {

    KaartjeVersturenPromo("kaartjeversturenpromo"),
    AdresVerzoekPromo("adresverzoekpromo"),
    ZendingLijstInloggen("zendinglijstinloggen"),
    WinkelWagenGevuldPromo("winkelwagengevuldpromo"),
    PostzegelCodePromo("postzegelcodepromo"),
    /**
     * The string here is not the lowercased constant name, and the same holds for DeliveryDayPromo
     * and ShipmentWidgetPromo, so any lookup by string must go through getAnalyticsString rather
     * than name().
     */
    OnlineConsignmentPromo("onlinefrankerenpromo"),
    PakketGamePromo("pakketgamepromo"),
    DeliveryDayPromo("dagvandebezorgerpromo"),
    VersturenLijstInloggen("versturenlijstinloggen"),
    MijnPostOverzicht("mijnpostoverzicht"),
    ZendingdetailInloggen("zendingdetailinloggen"),
    AccountInloggen("accountinloggen"),
    DrukteMeterPromo("druktemeterpromo"),
    ShipmentWidgetPromo("zendingwidgetpromo");

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries<AnalyticsCardType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String analyticsString;

    AnalyticsCardType(String analyticsString) {
        this.analyticsString = analyticsString;
    }

    public static EnumEntries<AnalyticsCardType> getEntries() {
        return $ENTRIES;
    }

    public final String getAnalyticsString() {
        return this.analyticsString;
    }

}
