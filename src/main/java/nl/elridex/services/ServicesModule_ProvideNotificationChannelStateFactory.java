/*
 * Supplies a Flow of NotificationChannelState lists by resolving a NotificationUpdateService and
 * passing it to ServicesModule.provideNotificationChannelState. The service comes from a provider.
 * ServicesModule_ProvideNotificationUpdateServiceFactory builds that type from an
 * ApplicationStateObserver, so resolving this flow through it also resolves the observer.
 */
package nl.elridex.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import nl.elridex.services.services.notification.NotificationChannelState;
import nl.elridex.services.services.notification.NotificationUpdateService;

public final class ServicesModule_ProvideNotificationChannelStateFactory implements Factory<Flow<List<NotificationChannelState>>> {
  private final ServicesModule module;

  private final Provider<NotificationUpdateService> notificationUpdateServiceProvider;

  public ServicesModule_ProvideNotificationChannelStateFactory(ServicesModule module,
      Provider<NotificationUpdateService> notificationUpdateServiceProvider) {
    this.module = module;
    this.notificationUpdateServiceProvider = notificationUpdateServiceProvider;
  }

  @Override
  public Flow<List<NotificationChannelState>> get() {
    // The service is resolved on every get(), and this factory keeps neither the flow nor the
    // service between calls.
    return provideNotificationChannelState(module, notificationUpdateServiceProvider.get());
  }

  public static ServicesModule_ProvideNotificationChannelStateFactory create(
      ServicesModule module,
      Provider<NotificationUpdateService> notificationUpdateServiceProvider) {
    return new ServicesModule_ProvideNotificationChannelStateFactory(module, notificationUpdateServiceProvider);
  }

  public static Flow<List<NotificationChannelState>> provideNotificationChannelState(
      ServicesModule instance, NotificationUpdateService notificationUpdateService) {
    // Only the Flow reference is null-checked; the lists it emits are not inspected here.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationChannelState(notificationUpdateService));
  }
}
