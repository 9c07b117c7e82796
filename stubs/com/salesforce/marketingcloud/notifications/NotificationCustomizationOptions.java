// Stand-in for Salesforce Marketing Cloud SDK's notification options (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves here: only the members this app calls.
package com.salesforce.marketingcloud.notifications;

public final class NotificationCustomizationOptions {
    private final NotificationManager.NotificationBuilder notificationBuilder;

    private NotificationCustomizationOptions(NotificationManager.NotificationBuilder notificationBuilder) {
        this.notificationBuilder = notificationBuilder;
    }

    /** The app builds every notification itself with [notificationBuilder]. */
    public static NotificationCustomizationOptions create(NotificationManager.NotificationBuilder notificationBuilder) {
        return new NotificationCustomizationOptions(notificationBuilder);
    }

    public NotificationManager.NotificationBuilder getNotificationBuilder() {
        return notificationBuilder;
    }
}
