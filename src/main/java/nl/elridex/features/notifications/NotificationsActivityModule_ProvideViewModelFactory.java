/*
 * Gets a NotificationsViewModel from a NotificationsActivityModule using the activity and
 * NotificationService, and throws through Dagger's null check if the module yields null.
 */
package nl.elridex.features.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.services.services.notification.NotificationService;

public abstract class NotificationsActivityModule_ProvideViewModelFactory implements Factory<NotificationsViewModel> {
    public static NotificationsViewModel provideViewModel(NotificationsActivityModule instance, NotificationsActivity activity, NotificationService notificationService) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity, notificationService));
    }
}
