/*
 * Lists the purchase, address-request and mail events that can be sent through AdjustService, each
 * with a fixed id string that getId returns. getEntries returns the constants in declaration order
 * as an immutable list.
 */
package nl.elridex.app.tracking.ads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdjustEventType {

    PURCHASE_PHOTOCARD("pqgn36"),

    PURCHASE_SELFIESTAMP("1o7dt4"),

    PURCHASE_STAMPCODE("wq51jk"),

    PURCHASE_PARCEL("soa2i8"),

    ADDRESS_REQUEST_SEND("ahajxp"),

    ADDRESS_REQUEST_VISITED("iwswaa"),

    MYMAIL_REQUESTED("i37bc6"),

    MYMAIL_CODE_ENTERED("llijmo");

    private static final EnumEntries<AdjustEventType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String id;

    AdjustEventType(String id) {
        this.id = id;
    }

    public static EnumEntries<AdjustEventType> getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return this.id;
    }

}
