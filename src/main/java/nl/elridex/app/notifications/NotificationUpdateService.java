/*
 * Contract for creating notification channels, refreshing their state, and exposing whether each
 * channel is enabled, both as a stream and as a one-off check.
 */
package nl.elridex.app.notifications;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import nl.elridex.core.notification.ElriDexNotificationChannel;

public interface NotificationUpdateService {

    Flow<List<NotificationChannelState>> getNotificationChannelState();

    boolean isNotificationChannelEnabled(ElriDexNotificationChannel channel);

    void setupNotificationChannels();

    void updateNotificationChannelState();
}
