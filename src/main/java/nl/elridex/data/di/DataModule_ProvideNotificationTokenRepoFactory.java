/*
 * Creates a NotificationTokenRepo by passing a PreferenceService to
 * DataModule.provideNotificationTokenRepo. get resolves the preference service and forwards it
 * through the static helper, which throws NullPointerException on a null result. The preference
 * repo factory in this package takes the same PreferenceService type, so both repos share one
 * preference source if that provider returns a shared instance.
 */
package nl.elridex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import nl.elridex.data.storage.source.preferences.PreferenceService;
import nl.elridex.domain.repository.local.NotificationTokenRepo;

public final class DataModule_ProvideNotificationTokenRepoFactory implements Factory<NotificationTokenRepo> {
  private final DataModule module;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public DataModule_ProvideNotificationTokenRepoFactory(DataModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public NotificationTokenRepo get() {
    return provideNotificationTokenRepo(module, preferenceServiceProvider.get());
  }

  public static DataModule_ProvideNotificationTokenRepoFactory create(DataModule module,
      javax.inject.Provider<PreferenceService> preferenceServiceProvider) {
    // The javax.inject provider is adapted with Providers.asDaggerProvider so that both overloads
    // share one constructor.
    return new DataModule_ProvideNotificationTokenRepoFactory(module, Providers.asDaggerProvider(preferenceServiceProvider));
  }

  public static DataModule_ProvideNotificationTokenRepoFactory create(DataModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    return new DataModule_ProvideNotificationTokenRepoFactory(module, preferenceServiceProvider);
  }

  public static NotificationTokenRepo provideNotificationTokenRepo(DataModule instance,
      PreferenceService preferenceService) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationTokenRepo(preferenceService));
  }
}
