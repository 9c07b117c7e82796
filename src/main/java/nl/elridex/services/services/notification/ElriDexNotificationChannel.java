/*
 * Defines the app's two notification channels. Each one pairs a fixed channel id with a string
 * resource for its display name and an importance level, and both channels share the same
 * importance value.
 */
package nl.elridex.services.services.notification;

import nl.elridex.services.R$string;

public enum ElriDexNotificationChannel {
    MYMAIL("MYMAIL", R$string.notification_channel_mymail, 3),
    SHIPMENTS("SHIPMENTS", R$string.notification_channel_shipments, 3);
    
    private final String channelId;
    /**
     * Holds a string resource id, not text, so a Context is needed to turn it into the visible
     * label.
     */
    private final int channelName;
    private final int importance;

    ElriDexNotificationChannel(String channelId, int channelName, int importance) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.importance = importance;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final int getChannelName() {
        return this.channelName;
    }

    public final int getImportance() {
        return this.importance;
    }
}
