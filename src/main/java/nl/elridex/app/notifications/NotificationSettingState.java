/*
 * Three notification setting states, each carrying the lowercase string reported to analytics
 * through getAnalyticsName.
 */
package nl.elridex.app.notifications;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationSettingState {
    True("true"),
    False("false"),
    Denied("denied");
    
    /**
     * Built once from values(), so getEntries returns the same shared EnumEntries object on every
     * call instead of copying the array each time.
     */
    private static final EnumEntries<NotificationSettingState> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String analyticsName;

    private NotificationSettingState(String analyticsName) {
        this.analyticsName = analyticsName;
    }

    public static kotlin.enums.EnumEntries<nl.elridex.app.notifications.NotificationSettingState> getEntries() {
        return ENTRIES;
    }

    public final String getAnalyticsName() {
        return this.analyticsName;
    }
}
