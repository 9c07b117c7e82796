/*
 * Enumerates the triggers that can be sent as named events, each holding the exact string that
 * getEventName returns. Most names are the constant name with a lower-case first letter.
 * AkamaiMigrationCompleted and Generic do not follow that pattern, so the string argument alone
 * decides what is sent, and renaming a constant leaves its event name unchanged.
 */
package nl.elridex.app.tracking.analytics.lorrovia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Lorrovia campaign triggers, each mapped to the event name sent to Lorrovia.
 */
public enum LorroviaEvent {

    /**
     * Its event name neither matches nor derives from the constant name, so code that expects the
     * constant name to be sent will find a different string.
     */
    AkamaiMigrationCompleted("ABAkamaiMigratie"),

    // The older shipment screens' campaign triggers.
    ClosureFlow("closureFlow"),
    CustomerSatisfactionReceived("customerSatisfactionReceived"),
    CustomerSatisfactionTrackAndTrace("customerSatisfactionTrackAndTrace"),
    KgPilot2021("kgPilot2021"),
    OpenedShipmentFromPushNotification("openedShipmentFromPushNotification"),
    OpenedShipmentPreAnnounced("openedShipmentPreAnnounced"),
    PopularHoursPostOffice("popularHoursPostOffice"),
    ReceivedShipmentDeliveredAtDeliveryAddress("receivedShipmentDeliveredAtDeliveryAddress"),
    ReceivedShipmentDeliveredAtNeighbour("receivedShipmentDeliveredAtNeighbour"),
    ReceivedShipmentDeliveredAtRetail("receivedShipmentDeliveredAtRetail"),

    CatalogueOverviewOpened("catalogueOverviewOpened"),

    Generic("lorroviaGeneric"),

    MymailOverviewOpened("mymailOverviewOpened"),

    MyMailUnsubscribedAddress("myMailUnsubscribedAddress"),

    MyMailUnsubscribedCurrentUser("myMailUnsubscribedCurrentUser"),

    ReceivedFiveOrMoreShipmentsInTwoWeeks("receivedFiveOrMoreShipmentsInTwoWeeks"),

    RerouteCompleted("rerouteCompleted"),

    RerouteOptionsDismissed("rerouteOptionsDismissed");

    /**
     * Built once from values(), so getEntries returns the same declaration-ordered list on every
     * call.
     */
    private static final EnumEntries<LorroviaEvent> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Fixed per constant at construction; no code here changes it.
     */
    private final String eventName;

    LorroviaEvent(String eventName) {
        this.eventName = eventName;
    }

    public static EnumEntries<LorroviaEvent> getEntries() {
        return $ENTRIES;
    }

    /**
     * Name Lorrovia uses to pick the campaign; it must match the configured value.
     */
    public final String getEventName() {
        return this.eventName;
    }

}
