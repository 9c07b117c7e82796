// Stand-in for Salesforce Marketing Cloud SDK's notification manager (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves here: only the members this app calls.
package com.salesforce.marketingcloud.notifications;

import android.content.Context;
import androidx.core.app.NotificationCompat;

public final class NotificationManager {
    private NotificationManager() {
    }

    /** Builds the notification the SDK posts for a push message. */
    public interface NotificationBuilder {
        NotificationCompat.Builder setupNotificationBuilder(Context context, NotificationMessage notificationMessage);
    }
}
