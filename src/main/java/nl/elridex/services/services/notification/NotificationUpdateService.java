/*
 * Contract for creating notification channels and tracking their states. Callers can read a
 * current list of channel states or collect a Flow of updates. They can also query a single
 * channel or get an analytics setting value for it.
 */
package nl.elridex.services.services.notification;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import nl.elridex.core.notification.ElriDexNotificationChannel;

public interface NotificationUpdateService {
    List<NotificationChannelState> getNotificationChannelState();

    Flow<List<NotificationChannelState>> getNotificationChannelStateFlow();

    /**
     * Takes both the channel and a notificationsEnabled flag, so the result can reflect either
     * one, including Denied.
     */
    NotificationSettingState getNotificationStatusForAnalytics(ElriDexNotificationChannel elriDexNotificationChannel, boolean notificationsEnabled);

    boolean isNotificationChannelEnabled(ElriDexNotificationChannel elriDexNotificationChannel);

    /**
     * Creates the channels whose state the other methods report.
     */
    void setupNotificationChannels();

    /**
     * Refreshes the stored channel states that the getter and the Flow expose.
     */
    void updateNotificationChannelState();
}
