/*
 * Three notification-permission states, each carrying the lowercase string that getAnalyticsName
 * returns instead of the constant's own name.
 */
package nl.elridex.app.tracking;

public enum NotificationSettingState {
    True("true"),
    False("false"),
    Denied("denied");

    private final String analyticsName;

    NotificationSettingState(String analyticsName) {
        this.analyticsName = analyticsName;
    }

    public final String getAnalyticsName() {
        return analyticsName;
    }
}
