/*
 * Produces a Flow of NotificationChannelState lists from a NotificationUpdateService, delegating
 * to AppModule.provideNotificationChannelState. get() resolves the service each time and returns
 * the flow object, and a null flow throws.
 */
package nl.elridex.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import nl.elridex.app.notifications.NotificationChannelState;
import nl.elridex.app.notifications.NotificationUpdateService;

public final class AppModule_ProvideNotificationChannelStateFactory implements Factory<Flow<List<NotificationChannelState>>> {
  private final AppModule module;

  private final Provider<NotificationUpdateService> notificationUpdateServiceProvider;

  public AppModule_ProvideNotificationChannelStateFactory(AppModule module,
      Provider<NotificationUpdateService> notificationUpdateServiceProvider) {
    this.module = module;
    this.notificationUpdateServiceProvider = notificationUpdateServiceProvider;
  }

  @Override
  public Flow<List<NotificationChannelState>> get() {
    // Only the flow is created here. The list of channel states appears when a collector consumes
    // it, not during this call.
    return provideNotificationChannelState(module, notificationUpdateServiceProvider.get());
  }

  public static AppModule_ProvideNotificationChannelStateFactory create(AppModule module,
      Provider<NotificationUpdateService> notificationUpdateServiceProvider) {
    return new AppModule_ProvideNotificationChannelStateFactory(module, notificationUpdateServiceProvider);
  }

  public static Flow<List<NotificationChannelState>> provideNotificationChannelState(
      AppModule instance, NotificationUpdateService notificationUpdateService) {
    // Throws NullPointerException if the module returns null instead of a flow.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationChannelState(notificationUpdateService));
  }
}
