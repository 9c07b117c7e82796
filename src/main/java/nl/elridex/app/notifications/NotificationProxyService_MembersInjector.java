/*
 * Static setters that Dagger calls to fill the notification handler and token repository fields of
 * a NotificationProxyService. They write the fields directly, so those fields cannot be private,
 * and they stay null until these methods run.
 */
package nl.elridex.app.notifications;

import nl.elridex.domain.repository.local.NotificationTokenRepo;

public abstract class NotificationProxyService_MembersInjector {
  public static void injectNotificationHandlerService(NotificationProxyService instance,
      NotificationHandlerService notificationHandlerService) {
    instance.notificationHandlerService = notificationHandlerService;
  }

  public static void injectNotificationTokenRepo(NotificationProxyService instance,
      NotificationTokenRepo notificationTokenRepo) {
    instance.notificationTokenRepo = notificationTokenRepo;
  }
}
