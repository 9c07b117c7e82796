/*
 * Builds a NotificationUpdateService for injection by fetching an ApplicationStateObserver from
 * its provider and passing it to AppModule.provideNotificationUpdateService, rejecting a null
 * result.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.elridex.app.notifications.NotificationUpdateService;
import nl.elridex.core.utils.ApplicationStateObserver;

public final class AppModule_ProvideNotificationUpdateServiceFactory implements Factory<NotificationUpdateService> {
  private final AppModule module;

  private final Provider<ApplicationStateObserver> applicationStateObserverProvider;

  public AppModule_ProvideNotificationUpdateServiceFactory(AppModule module,
      Provider<ApplicationStateObserver> applicationStateObserverProvider) {
    this.module = module;
    this.applicationStateObserverProvider = applicationStateObserverProvider;
  }

  @Override
  public NotificationUpdateService get() {
    // The observer is fetched from its provider on each get call, and the factory keeps no service
    // instance between calls.
    return provideNotificationUpdateService(module, applicationStateObserverProvider.get());
  }

  public static AppModule_ProvideNotificationUpdateServiceFactory create(AppModule module,
      Provider<ApplicationStateObserver> applicationStateObserverProvider) {
    return new AppModule_ProvideNotificationUpdateServiceFactory(module, applicationStateObserverProvider);
  }

  public static NotificationUpdateService provideNotificationUpdateService(AppModule instance,
      ApplicationStateObserver applicationStateObserver) {
    // A null from the module method raises a NullPointerException here rather than reaching the
    // class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationUpdateService(applicationStateObserver));
  }
}
