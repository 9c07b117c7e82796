/*
 * Supplies a NotificationHandlerService by calling AppModule.provideNotificationHandlerService on
 * each get(). It takes no dependencies and keeps no cached instance, and a null result from the
 * module throws NullPointerException.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.elridex.app.notifications.NotificationHandlerService;

public final class AppModule_ProvideNotificationHandlerServiceFactory implements Factory<NotificationHandlerService> {
  private final AppModule module;

  public AppModule_ProvideNotificationHandlerServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationHandlerService get() {
    return provideNotificationHandlerService(module);
  }

  public static AppModule_ProvideNotificationHandlerServiceFactory create(AppModule module) {
    return new AppModule_ProvideNotificationHandlerServiceFactory(module);
  }

  public static NotificationHandlerService provideNotificationHandlerService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationHandlerService());
  }
}
