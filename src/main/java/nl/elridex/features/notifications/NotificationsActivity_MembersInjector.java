/*
 * Injects a NotificationsActivity by writing its fields directly: one method sets the
 * NotificationsViewModel, the other the NotificationUpdateService; they touch separate fields, so
 * their order does not matter.
 */
package nl.elridex.features.notifications;

import nl.elridex.services.services.notification.NotificationUpdateService;

public final class NotificationsActivity_MembersInjector {
    public static void injectViewModel(NotificationsActivity instance,
                                       NotificationsViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectNotificationUpdateService(NotificationsActivity instance,
                                                       NotificationUpdateService notificationUpdateService) {
        instance.notificationUpdateService = notificationUpdateService;
    }
}
