/*
 * Supplies the NotificationUpdateService by resolving an ApplicationStateObserver and passing it
 * to ServicesModule.provideNotificationUpdateService. Its input type is the one
 * ServicesModule_ProvideApplicationStateFactory produces, and its output type is the one the
 * notification channel state factory consumes.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elridex.core.utils.ApplicationStateObserver;
import nl.elridex.services.services.notification.NotificationUpdateService;

public final class ServicesModule_ProvideNotificationUpdateServiceFactory implements Factory<NotificationUpdateService> {
  private final ServicesModule module;

  private final Provider<ApplicationStateObserver> applicationStateObserverProvider;

  public ServicesModule_ProvideNotificationUpdateServiceFactory(ServicesModule module,
      Provider<ApplicationStateObserver> applicationStateObserverProvider) {
    this.module = module;
    this.applicationStateObserverProvider = applicationStateObserverProvider;
  }

  @Override
  public NotificationUpdateService get() {
    // The observer is fetched at call time rather than in the constructor, so this factory can be
    // created before the observer is available.
    return provideNotificationUpdateService(module, applicationStateObserverProvider.get());
  }

  public static ServicesModule_ProvideNotificationUpdateServiceFactory create(
      ServicesModule module,
      Provider<ApplicationStateObserver> applicationStateObserverProvider) {
    return new ServicesModule_ProvideNotificationUpdateServiceFactory(module, applicationStateObserverProvider);
  }

  public static NotificationUpdateService provideNotificationUpdateService(ServicesModule instance,
      ApplicationStateObserver applicationStateObserver) {
    // Throws on a null service rather than passing null on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationUpdateService(applicationStateObserver));
  }
}
