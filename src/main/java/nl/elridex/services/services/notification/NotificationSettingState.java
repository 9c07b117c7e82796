/*
 * Three-valued notification setting, each value mapped to a fixed lowercase string for analytics.
 */
package nl.elridex.services.services.notification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationSettingState {
    True("true"),
    False("false"),
    Denied("denied");

    private static final EnumEntries<NotificationSettingState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The analytics string differs from the constant name only in case: Denied maps to denied, not
     * Denied.
     */
    private final String analyticsName;

    NotificationSettingState(String analyticsName) {
        this.analyticsName = analyticsName;
    }

    public static EnumEntries<NotificationSettingState> getEntries() {
        return $ENTRIES;
    }

    public final String getAnalyticsName() {
        return this.analyticsName;
    }
}
